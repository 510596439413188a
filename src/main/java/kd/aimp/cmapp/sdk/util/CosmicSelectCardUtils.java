/*
 * Serializes a SelectCardVO into a JSON array holding one object with the given type and a
 * one-element content array.
 */
package kd.aimp.cmapp.sdk.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.aimp.cmapp.sdk.cui.clarify.dto.SelectCardVO;

/**
 * 卡片工具集
 *
 */
public class CosmicSelectCardUtils {


    /**
     * 拼接cuiJson
     *
     * @param selectCardVO 卡片对象
     * @param type         选卡类型
     */
    public static String buildCui(SelectCardVO selectCardVO, String type) {
        //cui
        JSONArray cuiArray = new JSONArray();
        JSONObject cuiJson = new JSONObject();
        cuiJson.put("type", type);
        //对象
        JSONArray content = new JSONArray();
        // Round-tripping through a string turns the bean into a plain JSONObject, using fastjson's
        // property mapping.
        content.add(JSONObject.parseObject(JSONObject.toJSONString(selectCardVO)));
        cuiJson.put("content", content);
        //cui
        cuiArray.add(cuiJson);
        return cuiArray.toJSONString();
    }

}
