/*
 * Builds a chart string for a GPT action. The "chartType" parameter selects both a handler from
 * CosmicChartHandlerFactory and the DTO class that the "chartData" JSON is parsed into. An
 * optional "chartUrl" overrides the URL carried in the data, and the handler renders the chart.
 * The result holds the chart twice: raw under "chart", and wrapped in a CmappMsg tagged
 * "metricResult" under "CMAPP_MSG". A type with no handler, or empty data, returns null rather
 * than a map.
 */
package kd.aimp.cmapp.sdk.action;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import kd.aimp.cmapp.sdk.chart.handler.CosmicChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.CosmicChartHandlerFactory;
import kd.aimp.cmapp.sdk.dto.CmappMsg;
import kd.aimp.cmapp.sdk.dto.chart.in.BaseData;
import kd.aimp.cmapp.sdk.dto.chart.in.CompareData;
import kd.aimp.cmapp.sdk.dto.chart.in.CosmicUlData;
import kd.aimp.cmapp.sdk.dto.chart.in.RankData;
import kd.aimp.cmapp.sdk.dto.chart.in.SingleData;
import kd.aimp.cmapp.sdk.dto.chart.in.TableData;
import kd.aimp.cmapp.sdk.enums.ChartType;
import kd.bos.form.gpt.IGPTAction;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.StringUtils;

/**
 * 组件
 *
 */
public class CosmicChartAction implements IGPTAction {
    private static final Log log = LogFactory.getLog(CosmicChartAction.class);

    @Override
    public Map<String, String> invokeAction(String action, Map<String, String> map) {
        log.info("CosmicChartAction-invokeAction-key:{},map:{}", action, JSONObject.toJSONString(map));

        String type = map.get("chartType");
        // The handler lookup comes first, so a bad type is reported before the data is checked.
        CosmicChartHandler<BaseData> handler = CosmicChartHandlerFactory.getHandler(type);
        if (null == handler) {
            log.error("CosmicChartAction-invokeAction-error,no handler,type:{}", type);
            return null;
        }
        String data = map.get("chartData");
        if (StringUtils.isEmpty(data)) {
            log.error("CosmicChartAction-invokeAction-error,no data,type:{}", type);
            return null;
        }
        BaseData baseData = toBaseData(type, data);
        // A non-empty "chartUrl" replaces the parsed URL. When it is absent or empty, orElseGet
        // writes back the URL already in the data, leaving it unchanged; for example, chartUrl ""
        // keeps the URL from chartData.
        baseData.setUrl(Optional.ofNullable(map.get("chartUrl")).filter(StringUtils::isNotEmpty).orElseGet(baseData::getUrl));
        String chartStr = handler.buildChart(baseData);
        log.info("CosmicChartAction-invokeAction-result:{}", chartStr);
        Map<String, String> result = new HashMap<>();
        result.put("chart", chartStr);
        // The same chart text is wrapped again as a CmappMsg and serialized to JSON for the second
        // result key.
        result.put("CMAPP_MSG", JSONObject.toJSONString(new CmappMsg("metricResult", chartStr)));
        return result;
    }

    /**
     * Maps a chart type name to its DTO class. Any ChartType not listed in the switch is parsed as
     * TableData. ChartType.valueOf throws IllegalArgumentException for a name that is not a
     * constant.
     */
    private static BaseData toBaseData(String type, String data) {
        BaseData bd;
        switch (ChartType.valueOf(type)) {
            case single:
                bd = JSONObject.parseObject(data, SingleData.class);
                break;
            case compare:
                bd = JSONObject.parseObject(data, CompareData.class);
                break;
            case rank:
                bd = JSONObject.parseObject(data, RankData.class);
                break;
            case select:
                bd = JSONObject.parseObject(data, CosmicUlData.class);
                break;
            default:
                bd = JSONObject.parseObject(data, TableData.class);
                break;
        }
        return bd;
    }
}
