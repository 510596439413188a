package kd.aimp.cmapp.sdk.chart.handler;

import kd.aimp.cmapp.sdk.dto.chart.in.BaseData;

/**
 * @description: 图表处理接口
 */
public interface CosmicChartHandler<T extends BaseData> {

    /**
     * 构建图表类标签
     *
     * @param t 数据
     * @return 图标类标签
     */
    String buildChart(T t);
}
