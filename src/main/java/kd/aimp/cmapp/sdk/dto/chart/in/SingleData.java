/*
 * Input data for a single metric, adding to BaseData a metric name and a value typed Object, so
 * numbers, strings or null pass through as given.
 */
package kd.aimp.cmapp.sdk.dto.chart.in;

/**
 * 单指标数据
 */
public class SingleData extends BaseData {

    /**
     * 指标名称
     */
    private String metricName;

    /**
     * 指标值
     */
    private Object metricValue;

    public String getMetricName() {
        return metricName;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public Object getMetricValue() {
        return metricValue;
    }

    public void setMetricValue(Object metricValue) {
        this.metricValue = metricValue;
    }
}
