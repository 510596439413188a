/*
 * View-side copy of a data panel item with the same three string fields as DataPanelDTO; from
 * converts a DTO into this form.
 */
package kd.aimp.cmapp.sdk.cui.base.vo;

import java.util.Objects;

import kd.aimp.cmapp.sdk.cui.base.dto.DataPanelDTO;

/**
 * 数据面板项
 */
public class DataPanelVO {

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

    /**
     * Null in gives null out. Fields are copied unchanged.
     */
    public static DataPanelVO from(DataPanelDTO dto) {
        if (Objects.isNull(dto)) {
            return null;
        }
        // A new object is built on each call, so later setter calls on the DTO don't reach it; the
        // String values are shared but cannot change.
        DataPanelVO vo = new DataPanelVO();
        vo.setTitle(dto.getTitle());
        vo.setValue(dto.getValue());
        vo.setUnit(dto.getUnit());
        return vo;
    }
}
