/*
 * Represents one task item on a task card: its label text, a require flag and a value.
 * TaskCardHandler builds the card's item list by passing each TaskItemDTO through the static from
 * method. That method copies the three fields through the nested builder. A null DTO gives a null
 * item, so the resulting list can contain null entries rather than failing.
 */
package kd.aimp.cmapp.sdk.cui.task.vo;

import java.util.Objects;

import kd.aimp.cmapp.sdk.cui.task.dto.TaskItemDTO;

/**
 * <p/>Description: 任务需要完成的内容 VO
 */
public class TaskItemVO {
    /**
     * 文字
     */
    private String text;

    /**
     * 是否必填
     */
    private boolean require;

    /**
     * 值
     */
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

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

    /**
     * Leaves text and value null and require false.
     */
    public TaskItemVO() {
    }

    public TaskItemVO(String text, boolean require, String value) {
        this.text = text;
        this.require = require;
        this.value = value;
    }

    /**
     * Quotes text and value, so a null prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "TaskItemVO{" +
                "text='" + text + '\'' +
                ", require=" + require +
                ", value='" + value + '\'' +
                '}';
    }

    public static TaskItemVOBuilder builder() {
        return new TaskItemVOBuilder();
    }

    /**
     * require defaults to false when not set.
     */
    public static class TaskItemVOBuilder {
        private String text;
        private boolean require;
        private String value;

        public TaskItemVOBuilder text(String text) {
            this.text = text;
            return this;
        }

        public TaskItemVOBuilder require(boolean require) {
            this.require = require;
            return this;
        }

        public TaskItemVOBuilder value(String value) {
            this.value = value;
            return this;
        }

        public TaskItemVO build() {
            return new TaskItemVO(text, require, value);
        }
    }

    /**
     * A null DTO returns null instead of throwing, which keeps the stream in TaskCardHandler going
     * but leaves a null at that item's position.
     */
    public static TaskItemVO from(TaskItemDTO dto) {
        if (Objects.isNull(dto)) {
            return null;
        }
        return TaskItemVO.builder()
                .text(dto.getText())
                .require(dto.isRequire())
                .value(dto.getValue())
                .build();
    }
}
