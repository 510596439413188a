/*
 * Holds one comparison between a base metric and a compared metric, each with a name and an
 * untyped value, plus a comparison type stored as a string. The type starts as the name of
 * Type.normal; the other Type constant is ratio.
 */
package kd.aimp.cmapp.sdk.dto.chart.in;

/**
 * 对比数据集
 */
public class CompareData extends BaseData {

    /**
     * 对比的基准指标
     */
    private String baseMetricName;

    /**
     * 对比基准指标的值
     */
    private Object baseMetricValue;

    /**
     * 对比的指标
     */
    private String compareMetricName;

    /**
     * 对比指标的值
     */
    private Object compareMetricValue;

    /**
     * 对比类型
     */
    private String type = Type.normal.name();

    public String getBaseMetricName() {
        return baseMetricName;
    }

    public void setBaseMetricName(String baseMetricName) {
        this.baseMetricName = baseMetricName;
    }

    public Object getBaseMetricValue() {
        return baseMetricValue;
    }

    /**
     * Typed as Object, so numbers, strings or null are all stored as given.
     */
    public void setBaseMetricValue(Object baseMetricValue) {
        this.baseMetricValue = baseMetricValue;
    }

    public String getCompareMetricName() {
        return compareMetricName;
    }

    public void setCompareMetricName(String compareMetricName) {
        this.compareMetricName = compareMetricName;
    }

    public Object getCompareMetricValue() {
        return compareMetricValue;
    }

    public void setCompareMetricValue(Object compareMetricValue) {
        this.compareMetricValue = compareMetricValue;
    }


    public String getType() {
        return type;
    }

    /**
     * The value is stored as given with no check against Type; passing Type.ratio.name() stores
     * the string ratio.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 对比类型
     */
    public enum Type {
        /**
         * 同比
         */
        ratio,
        /**
         * 对比
         */
        normal,
    }
}
