/*
 * Extracts dates from a natural-language question. TimeExtractionProcess parses "question" against
 * an optional base day taken from "currentDate" in yyyyMMdd form. The date maps it finds are
 * returned as a JSON array under "datas". An empty question, or any failure inside the try,
 * including a malformed currentDate, returns an empty map.
 */
package kd.aimp.cmapp.sdk.action;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.util.TimeExtractionProcess;
import kd.bos.form.gpt.IGPTAction;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.StringUtils;

/**
 * 时间提取
 */
public class CosmicTimeExtractionAction implements IGPTAction {

    private static final Log log = LogFactory.getLog(CosmicTimeExtractionAction.class);


    @Override
    public Map<String, String> invokeAction(String action, Map<String, String> map) {
        log.info("CosmicTimeExtractionAction-invokeAction-key:{},map:{}", action, JSONObject.toJSONString(map));
        Map<String, String> result = new HashMap<>();
        String question = map.get("question");

        if (StringUtils.isNotEmpty(question)) {
            try {
                String currentTime = map.get("currentDate");
                // Without currentDate, the process receives null as its base day. A value in any
                // other layout throws and is caught below.
                LocalDate baseDay = StringUtils.isEmpty(currentTime) ? null : LocalDate.parse(currentTime, DateTimeFormatter.ofPattern("yyyyMMdd"));
                TimeExtractionProcess process = new TimeExtractionProcess(question, baseDay);
                List<Map<String, String>> dates = process.getDates();
                result.put("datas", JSONObject.toJSONString(dates));
            } catch (Exception e) {
                log.error("CosmicTimeExtractionAction-invokeAction-error", e);
            }
        }
        log.info("CosmicTimeExtractionAction-invokeAction-result:{}", JSONObject.toJSONString(result));
        return result;
    }
}
