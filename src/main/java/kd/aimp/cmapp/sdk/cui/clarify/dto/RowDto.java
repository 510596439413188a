/*
 * Mutable bean for one row of a choice card: a display string and a selection value typed Object,
 * so any value type fits.
 */
package kd.aimp.cmapp.sdk.cui.clarify.dto;

/**
 * 选择卡片的一行数据
 */
public class RowDto {

    /**
     * 显示文本
     */
    private String text;

    /**
     * 选择值
     */
    private Object value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
