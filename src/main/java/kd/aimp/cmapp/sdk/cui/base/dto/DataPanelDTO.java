/*
 * Mutable bean for one data panel item holding a title, a value and a unit, all strings;
 * DataPanelVO.from copies each of these three fields into a view object.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

/**
 * 数据面板项
 */
public class DataPanelDTO {

    /**
     * 标题
     */
    private String title;

    /**
     * 数值
     */
    private String value;

    /**
     * 单位
     */
    private String unit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
