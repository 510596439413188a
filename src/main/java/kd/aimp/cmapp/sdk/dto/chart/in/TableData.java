/*
 * Holds tabular chart input on top of BaseData: the column descriptions, a nested list of values
 * and a chart type string.
 */
package kd.aimp.cmapp.sdk.dto.chart.in;

import java.util.List;

/**
 * 表格数据集
 */
public class TableData extends BaseData {
    /**
     * 字段数据
     */
    private List<FieldData> fieldData;

    /**
     * 字段值集合
     */
    private List<List<Object>> fieldValues;


    /**
     * 图表类型
     */
    private String chartType;

    /**
     * The accessor pair is named fields, so getter-based serialisers expose this list under
     * fields, not fieldData.
     */
    public List<FieldData> getFields() {
        return fieldData;
    }

    public void setFields(List<FieldData> fieldData) {
        this.fieldData = fieldData;
    }

    public List<List<Object>> getFieldValues() {
        return fieldValues;
    }

    public void setFieldValues(List<List<Object>> fieldValues) {
        this.fieldValues = fieldValues;
    }

    public String getChartType() {
        return chartType;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }
}
