/*
 * Carries the input for a task card: title and alt in BaseDTO, a disabled flag, an optional title
 * tag and the list of task items. TaskCardHandler reads every field when building a TaskVO, so the
 * shape here mirrors TaskVO field for field. Instances come from the setters, the five-argument
 * constructor or the nested builder. The builder calls that constructor and passes the list and
 * tag objects by reference without copying them.
 */
package kd.aimp.cmapp.sdk.cui.task.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;

public class TaskDTO extends BaseDTO {

    /**
     * 是否禁用
     */
    private boolean disabled;


    /**
     * Optional; a null tag gives the card a null titleTagVO.
     */
    private TitleTagDTO titleTag;

    /**
     * Must be non-null before TaskCardHandler runs, since it streams this list directly; null
     * items are tolerated and map to null.
     */
    private List<TaskItemDTO> data;

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public List<TaskItemDTO> getData() {
        return data;
    }

    public void setData(List<TaskItemDTO> data) {
        this.data = data;
    }


    public TitleTagDTO getTitleTag() {
        return titleTag;
    }

    public void setTitleTag(TitleTagDTO titleTag) {
        this.titleTag = titleTag;
    }

    public TaskDTO() {
    }

    public TaskDTO(String title, String alt, boolean disabled, List<TaskItemDTO> data, TitleTagDTO titleTag) {
        super(title, alt);
        this.disabled = disabled;
        this.data = data;
        this.titleTag = titleTag;
    }

    /**
     * Prints only this class's fields; title and alt from BaseDTO are not included.
     */
    @Override
    public String toString() {
        return "TaskDTO{" +
                "disabled=" + disabled +
                ", data=" + data +
                ", titleTag=" + titleTag +
                '}';
    }

    public static TaskDTOBuilder builder() {
        return new TaskDTOBuilder();
    }

    /**
     * Fields left unset build as null, and disabled defaults to false.
     */
    public static class TaskDTOBuilder {
        private String title;
        private String alt;
        private boolean disabled;
        private List<TaskItemDTO> data;
        private TitleTagDTO titleTag;

        public TaskDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public TaskDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public TaskDTOBuilder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public TaskDTOBuilder data(List<TaskItemDTO> data) {
            this.data = data;
            return this;
        }

        public TaskDTOBuilder titleTag(TitleTagDTO titleTag) {
            this.titleTag = titleTag;
            return this;
        }

        public TaskDTO build() {
            return new TaskDTO(title, alt, disabled, data, titleTag);
        }
    }
}
