/*
 * Mutable bean for one option: a display string and a value typed Object, read and written only
 * through the getters and setters.
 */
package kd.aimp.cmapp.sdk.cui.rank.dto;

/**
 * 选项
 */
public class OptionDTO {

    /**
     * 选项显示文本
     */
    private String text;

    /**
     * 选项值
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
