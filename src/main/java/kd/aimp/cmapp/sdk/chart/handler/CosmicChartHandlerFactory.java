/*
 * Resolves a chart handler from a chart type name or enum value. A static map, filled once at
 * class load from every ChartType, stores each type's handler class name. Lookups return the
 * singleton that TypesContainer holds or registers for that name.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.aimp.cmapp.sdk.dto.chart.in.BaseData;
import kd.aimp.cmapp.sdk.enums.ChartType;
import kd.bos.dataentity.TypesContainer;
import kd.bos.util.StringUtils;

/**
 * @description: 图表处理工厂类
 */
public class CosmicChartHandlerFactory {

    private CosmicChartHandlerFactory() {
    }

    private static final Map<String, String> CHART_HANDLER_MAP = new ConcurrentHashMap<>();

    static {
        for (ChartType chartType : ChartType.values()) {
            CHART_HANDLER_MAP.put(chartType.name(), chartType.getHandler().getTypeName());
        }
    }

    public static CosmicChartHandler<BaseData> getHandler(String chartType) {
        if (StringUtils.isEmpty(chartType)) {
            return null;
        }
        // The name is lower-cased before valueOf, so "BAR" finds the bar constant. A name with no
        // matching constant makes valueOf throw IllegalArgumentException instead of returning
        // null.
        return getHandler(ChartType.valueOf(chartType.toLowerCase()));
    }

    public static CosmicChartHandler<BaseData> getHandler(ChartType chartType) {
        // A null or unmapped type gives null.
        if (null != chartType && CHART_HANDLER_MAP.containsKey(chartType.name())) {
            return (CosmicChartHandler<BaseData>) TypesContainer.getOrRegisterSingletonInstance(CHART_HANDLER_MAP.get(chartType.name()));
        }
        return null;
    }
}
