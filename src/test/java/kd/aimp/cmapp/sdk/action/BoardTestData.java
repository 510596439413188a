package kd.aimp.cmapp.sdk.action;

import com.alibaba.fastjson.JSONObject;

import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import kd.bos.form.gpt.IGPTAction;

/** The rows and the configuration folder (src/test/resources/bosdata) that the board tests share. */
final class BoardTestData {
    static final String SALES = "{\"sales\":{\"fieldNames\":[\"region\",\"amount\",\"rate\"],"
            + "\"values\":[[\"华东\",1234567,0.125],[\"华南\",98765,0.5]]}}";

    private BoardTestData() {
    }

    static JSONObject run(IGPTAction action, String type, String fieldData) {
        try {
            System.setProperty("bos.data", Paths.get(BoardTestData.class.getResource("/bosdata").toURI()).toString());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        Map<String, String> params = new HashMap<>();
        params.put("fieldData", fieldData);
        params.put("type", type);
        params.put("title", "销售");
        params.put("order", "desc");
        params.put("total", "5");
        params.put("targetTitle", "目标");
        Map<String, String> result = action.invokeAction("convert", params);
        return result.isEmpty() ? null : JSONObject.parseObject(result.get("data"));
    }
}
