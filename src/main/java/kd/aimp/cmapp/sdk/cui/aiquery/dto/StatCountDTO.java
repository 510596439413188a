/*
 * Mutable bean pairing a value with its unit, both kept as strings and read or written only
 * through the getters and setters.
 */
package kd.aimp.cmapp.sdk.cui.aiquery.dto;

/**
 * 统计数量
 */
public class StatCountDTO {

    /**
     * 数值
     */
    private String value;

    /**
     * 单位
     */
    private String unit;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
