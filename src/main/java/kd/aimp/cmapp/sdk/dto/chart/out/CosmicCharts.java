/*
 * Axis chart output that adds x axis, y axis and series settings on top of CosmicComposite, each a
 * string-keyed map rather than a typed bean.
 */
package kd.aimp.cmapp.sdk.dto.chart.out;

import java.util.Map;

/**
 * 坐标图表
 */
public class CosmicCharts extends CosmicComposite {

    private Map<String, Object> xAxis;

    private Map<String, Object> yAxis;

    /**
     * series is a single map, not a list of maps.
     */
    private Map<String, Object> series;

    public Map<String, Object> getXAxis() {
        return xAxis;
    }

    public void setXAxis(Map<String, Object> xAxis) {
        this.xAxis = xAxis;
    }

    public Map<String, Object> getYAxis() {
        return yAxis;
    }

    public void setYAxis(Map<String, Object> yAxis) {
        this.yAxis = yAxis;
    }

    public Map<String, Object> getSeries() {
        return series;
    }

    public void setSeries(Map<String, Object> series) {
        this.series = series;
    }
}
