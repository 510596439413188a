/*
 * Describes what a caller supplies for a multi-field card: a title and alt passed to BaseDTO, an
 * optional global disabled flag, the fields to collect and custom operation buttons.
 * MultiIntentionCUIHandler turns it into a MultiIntentionVO. There a null disabled keeps the card
 * enabled, and a null or empty operations list keeps the default skip and confirm buttons.
 */
package kd.aimp.cmapp.sdk.cui.multiIntention.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ButtonDTO;

public class MultiIntentionDTO extends BaseDTO {
    /**
     * 全局禁用开关
     */
    private Boolean disabled;
    /**
     * 字段列表
     */
    private List<FieldDTO> fields;
    /**
     * 操作列表
     */
    private List<ButtonDTO> operations;

    /**
     * Passes title and alt to the BaseDTO constructor. build() always goes through this
     * constructor, so it passes null for any title or alt that was never set.
     */
    public MultiIntentionDTO(String title,
                             String alt,
                             Boolean disabled,
                             List<FieldDTO> fields,
                             List<ButtonDTO> operations) {
        super(title, alt);
        this.disabled = disabled;
        this.fields = fields;
        this.operations = operations;
    }

    /**
     * Implicitly calls BaseDTO's no-argument constructor, so title and alt are whatever that
     * constructor leaves.
     */
    public MultiIntentionDTO(Boolean disabled,
                             List<FieldDTO> fields,
                             List<ButtonDTO> operations) {
        this.disabled = disabled;
        this.fields = fields;
        this.operations = operations;
    }

    public MultiIntentionDTO() {
    }

    /**
     * Returns the wrapper as stored, so it may be null. The handler treats null as no override of
     * the card's default enabled state.
     */
    public Boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public List<FieldDTO> getFields() {
        return fields;
    }

    public void setFields(List<FieldDTO> fields) {
        this.fields = fields;
    }

    public List<ButtonDTO> getOperations() {
        return operations;
    }

    public void setOperations(List<ButtonDTO> operations) {
        this.operations = operations;
    }

    public static MultiIntentionDTOBuilder builder() {
        return new MultiIntentionDTOBuilder();
    }

    /**
     * Builder with a package-private constructor. Each method stores its argument and returns
     * this, and unset values stay null.
     */
    public static class MultiIntentionDTOBuilder {
        private String title;
        private String alt;
        private Boolean disabled;
        private List<FieldDTO> fields;
        private List<ButtonDTO> operations;

        MultiIntentionDTOBuilder() {
        }

        public MultiIntentionDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public MultiIntentionDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public MultiIntentionDTOBuilder disabled(Boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public MultiIntentionDTOBuilder fields(List<FieldDTO> fields) {
            this.fields = fields;
            return this;
        }

        public MultiIntentionDTOBuilder operations(List<ButtonDTO> operations) {
            this.operations = operations;
            return this;
        }

        public MultiIntentionDTO build() {
            return new MultiIntentionDTO(title, alt, disabled, fields, operations);
        }

        @Override
        public String toString() {
            // Lists only the disabled flag, fields and operations held so far.
            return "MultiIntentionDTO.MultiIntentionDTOBuilder(disabled=" + disabled + ", fields=" + fields
                    + ", operations=" + operations + ")";
        }
    }
}
