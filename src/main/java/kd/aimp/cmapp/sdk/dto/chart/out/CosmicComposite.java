/*
 * Serialises the runtime object, subclasses included, to a JSON string with fastjson.
 */
package kd.aimp.cmapp.sdk.dto.chart.out;

import com.alibaba.fastjson.JSONObject;

public class CosmicComposite {

    public String toJsonStr() {
        return JSONObject.toJSONString(this);
    }

}
