/*
 * Describes a multi-intention card as a list of input fields, a list of operation buttons and a
 * disabled flag, on top of the title and alt kept by BaseVO. The flag is stored as a primitive,
 * and every constructor and setter of the card that takes a Boolean maps null to false through
 * Boolean.TRUE.equals. The nested builder gathers title, alt, flag, fields and operations and
 * always goes through the five-argument constructor, so a built card gets its title and alt passed
 * to the parent.
 */
package kd.aimp.cmapp.sdk.cui.multiIntention.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;

public class MultiIntentionVO extends BaseVO {
    /**
     * Primitive, so it can never be null; for example setDisabled(null) leaves it false.
     */
    private boolean               disabled;

    private List<FieldVO>         fields;

    private List<OperationBtnVO>  operations;

    public MultiIntentionVO() {
    }

    /**
     * Leaves title and alt to BaseVO's no-argument constructor.
     */
    public MultiIntentionVO(Boolean disabled, List<FieldVO> fields,
                            List<OperationBtnVO> operations) {
        this.disabled = Boolean.TRUE.equals(disabled);
        this.fields = fields;
        this.operations = operations;
    }

    public MultiIntentionVO(String title, String alt, Boolean disabled,
                            List<FieldVO> fields, List<OperationBtnVO> operations) {
        super(title, alt);
        this.disabled = Boolean.TRUE.equals(disabled);
        this.fields = fields;
        this.operations = operations;
    }

    /**
     * Returns the primitive boxed as a Boolean, so the result is never null.
     */
    public Boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = Boolean.TRUE.equals(disabled);
    }

    public List<FieldVO> getFields() {
        return fields;
    }

    public void setFields(List<FieldVO> fields) {
        this.fields = fields;
    }

    public List<OperationBtnVO> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationBtnVO> operations) {
        this.operations = operations;
    }

    public static MultiIntentionVOBuilder builder() {
        return new MultiIntentionVOBuilder();
    }

    public static class MultiIntentionVOBuilder {

        private String               title;

        private String               alt;

        /**
         * Kept as a Boolean, so an unset flag is null here; build() passes it to the constructor,
         * which turns null into false.
         */
        private Boolean              disabled;

        private List<FieldVO>        fields;

        private List<OperationBtnVO> operations;

        MultiIntentionVOBuilder() {
        }

        public MultiIntentionVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public MultiIntentionVOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public MultiIntentionVOBuilder disabled(Boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public MultiIntentionVOBuilder fields(List<FieldVO> fields) {
            this.fields = fields;
            return this;
        }

        public MultiIntentionVOBuilder operations(List<OperationBtnVO> operations) {
            this.operations = operations;
            return this;
        }

        public MultiIntentionVO build() {
            // Routes through the constructor that calls super(title, alt), so title and alt reach
            // BaseVO even when they are null.
            return new MultiIntentionVO(title, alt,this.disabled, this.fields, this.operations);
        }

        @Override
        public String toString() {
            return "MultiIntentionVO.MultiIntentionVOBuilder(disabled=" + this.disabled + ", fields=" + this.fields + ", operations="
                    + this.operations + ")";
        }
    }
}
