/*
 * Mutable bean for one task item holding its text, a required flag and a value string.
 */
package kd.aimp.cmapp.sdk.cui.task.dto;

/**
 * 任务项
 */
public class TaskItemDTO {

    /**
     * 任务项文本
     */
    private String text;

    /**
     * 是否必须
     */
    private boolean require;

    /**
     * 任务项值
     */
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The flag is a primitive boolean, so an item never set defaults to false, meaning not
     * required.
     */
    public boolean isRequire() {
        return require;
    }

    public void setRequire(boolean require) {
        this.require = require;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
