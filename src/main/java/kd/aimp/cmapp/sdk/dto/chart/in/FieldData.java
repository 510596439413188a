/*
 * Describes one column of chart data: its field key, display name, whether it is numeric, an
 * optional number format and an optional field type.
 */
package kd.aimp.cmapp.sdk.dto.chart.in;

/**
 * 字段数据
 */
public class FieldData {
    /**
     * 字段
     */
    private String field;

    /**
     * 字段显示名称
     */
    private String fieldName;

    /**
     * 是否数据列
     */
    private boolean numerical;

    /**
     * 数字格式化规则
     */
    private String numberFormat;


    private String fieldType;

    /**
     * All fields start null except numerical, which as a primitive starts false.
     */
    public FieldData() {
    }

    /**
     * Leaves numberFormat and fieldType null; the setters add them.
     */
    public FieldData(String field, String fieldName, boolean numerical) {
        this.field = field;
        this.fieldName = fieldName;
        this.numerical = numerical;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Returns a primitive, so a column never marked reads as non-numeric rather than null.
     */
    public boolean isNumerical() {
        return numerical;
    }

    public void setNumerical(boolean numerical) {
        this.numerical = numerical;
    }

    public String getNumberFormat() {
        return numberFormat;
    }

    public void setNumberFormat(String numberFormat) {
        this.numberFormat = numberFormat;
    }

    /**
     * 字段类型，可为空
     */
    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }
}
