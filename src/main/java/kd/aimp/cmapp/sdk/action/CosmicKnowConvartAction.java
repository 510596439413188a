/*
 * Turns a JSON list of knowledge entries into a selection chart. The "knowledge" parameter is
 * parsed into Knowledge objects, each entry's chunk becomes one option of a CosmicUlData, and the
 * select chart handler renders it. The "field", "fieldName" and "multi" parameters are copied onto
 * the data unchanged. The result puts the chart under "chart" and also wraps it in a CmappMsg
 * under "CMAPP_MSG". Empty input, or a list that parses to nothing, returns null.
 */
package kd.aimp.cmapp.sdk.action;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.chart.handler.CosmicChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.CosmicChartHandlerFactory;
import kd.aimp.cmapp.sdk.dto.CmappMsg;
import kd.aimp.cmapp.sdk.dto.Knowledge;
import kd.aimp.cmapp.sdk.dto.chart.in.BaseData;
import kd.aimp.cmapp.sdk.dto.chart.in.CosmicUlData;
import kd.aimp.cmapp.sdk.enums.ChartType;
import kd.bos.form.gpt.IGPTAction;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.CollectionUtils;
import kd.bos.util.StringUtils;

public class CosmicKnowConvartAction implements IGPTAction {

    private static final Log log = LogFactory.getLog(CosmicKnowConvartAction.class);

    @Override
    public Map<String, String> invokeAction(String action, Map<String, String> map) {
        log.info("CosmicKnowConvartAction-invokeAction-key:{},map:{}", action, JSONObject.toJSONString(map));
        String know = map.get("knowledge");
        String field = map.get("field");
        String fieldName = map.get("fieldName");
        // Boolean.parseBoolean gives true only for "true" in any letter case. An absent value or
        // any other text gives false.
        boolean multi = Boolean.parseBoolean(map.get("multi"));
        if (StringUtils.isEmpty(know)) {
            log.error("CosmicKnowConvartAction-invokeAction-error,no knowledge");
            return null;
        }
        List<Knowledge> knowledges = JSONArray.parseArray(know, Knowledge.class);
        // This covers both a parse that yields null and an empty array such as "[]".
        if (CollectionUtils.isEmpty(knowledges)) {
            log.error("CosmicKnowConvartAction-invokeAction-error,no knowledge,know:{}", know);
            return null;
        }

        CosmicUlData cosmicUlData = convert(knowledges, field, fieldName, multi);
        // The handler is always the one for ChartType.select, so the request carries no chart
        // type.
        CosmicChartHandler<BaseData> handler = CosmicChartHandlerFactory.getHandler(ChartType.select);
        String chartStr = handler.buildChart(cosmicUlData);
        log.info("CosmicKnowConvartAction-invokeAction-result:{}", chartStr);
        Map<String, String> result = new HashMap<>();
        result.put("chart", chartStr);
        result.put("CMAPP_MSG", JSONObject.toJSONString(new CmappMsg("metricResult", chartStr)));
        return result;
    }

    /**
     * Options keep the list order. Each option gets only a name, the entry's chunk text; other
     * SelectValue fields are not set here.
     */
    private static CosmicUlData convert(List<Knowledge> knowledges, String field, String fieldName, boolean multi) {
        List<CosmicUlData.SelectValue> selectValues = knowledges.stream().map(know -> {
            CosmicUlData.SelectValue selectValue = new CosmicUlData.SelectValue();
            selectValue.setName(know.getChunk());
            return selectValue;
        }).collect(Collectors.toList());
        CosmicUlData data = new CosmicUlData();
        data.setField(field);
        data.setFieldName(fieldName);
        data.setMulti(multi);
        data.setValues(selectValues);
        return data;
    }
}
