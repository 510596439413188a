/*
 * Holds the built task card: title and alt in BaseVO, a disabled flag, the list of TaskItemVO
 * items and an optional TitleTagVO. TaskCardHandler fills every field through the nested builder,
 * converting items and tag from their DTO forms. The list and tag are stored as given, so later
 * changes to that list show through the card. Values not set stay null, and disabled stays false.
 */
package kd.aimp.cmapp.sdk.cui.task.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;

/**
 * <p/>Description: 任务列表
 */
public class TaskVO extends BaseVO {

    /**
     * 是否禁用
     */
    private boolean disabled;

    /**
     * 数据列表
     */
    private List<TaskItemVO> data;

    /**
     * Null when the source TaskDTO had no title tag.
     */
    private TitleTagVO titleTagVO;

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Entries can be null where the matching TaskItemDTO was null.
     */
    public List<TaskItemVO> getData() {
        return data;
    }

    public void setData(List<TaskItemVO> data) {
        this.data = data;
    }

    public TitleTagVO getTitleTagVO() {
        return titleTagVO;
    }

    public void setTitleTagVO(TitleTagVO titleTagVO) {
        this.titleTagVO = titleTagVO;
    }

    public TaskVO() {
    }

    /**
     * Stores the list reference itself, without a copy.
     */
    public TaskVO(String title, String alt, boolean disabled, List<TaskItemVO> data, TitleTagVO titleTagVO) {
        super(title, alt);
        this.disabled = disabled;
        this.data = data;
        this.titleTagVO = titleTagVO;
    }

    /**
     * Prints only this class's fields; title and alt from BaseVO are left out.
     */
    @Override
    public String toString() {
        return "TaskVO{" +
                "disabled=" + disabled +
                ", data=" + data +
                ", titleTagVO=" + titleTagVO +
                '}';
    }

    public static TaskVOBuilder builder() {
        return new TaskVOBuilder();
    }

    /**
     * Passes every collected value to the five-argument constructor; unset references stay null
     * and disabled stays false.
     */
    public static class TaskVOBuilder {
        private String title;
        private String alt;
        private boolean disabled;
        private List<TaskItemVO> data;
        private TitleTagVO titleTagVO;

        public TaskVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public TaskVOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public TaskVOBuilder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public TaskVOBuilder data(List<TaskItemVO> data) {
            this.data = data;
            return this;
        }

        public TaskVOBuilder titleTagVO(TitleTagVO titleTagVO) {
            this.titleTagVO = titleTagVO;
            return this;
        }

        public TaskVO build() {
            return new TaskVO(title, alt, disabled, data, titleTagVO);
        }
    }
}
