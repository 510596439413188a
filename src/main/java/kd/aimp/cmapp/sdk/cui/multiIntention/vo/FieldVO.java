/*
 * Holds one input field of a multi-intention card: its key, a tag, placeholder text, a type
 * string, selectable options, the current value with its text form, and the dispatch entries
 * attached to it. It is a plain mutable bean with getters and setters. A nested fluent builder
 * collects the same eight values and hands them to the all-arguments constructor in one call. No
 * value is checked or defaulted, so anything left unset stays null. List arguments are stored as
 * the references passed in, so later changes by the caller show through.
 */
package kd.aimp.cmapp.sdk.cui.multiIntention.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.multiIntention.dto.TagDTO;
import kd.aimp.cmapp.sdk.cui.rank.dto.OptionDTO;

public class FieldVO {
    private String           field;

    private TagDTO           tag;

    private String           placeholder;

    private String           type;

    private List<OptionDTO>  options;

    /**
     * Typed as Object so the field can hold whatever value its type string calls for; valueText is
     * kept separately and is never derived from it.
     */
    private Object           value;

    private String           valueText;

    private List<DispatchVO> dispatch;

    public FieldVO() {
    }

    /**
     * Assigns each argument directly, with no null checks or copies; the builder relies on this
     * constructor and passes its values in this same order.
     */
    public FieldVO(String field, TagDTO tag, String placeholder,
                   String type, List<OptionDTO> options, Object value, String valueText,
                   List<DispatchVO> dispatch) {
        this.field = field;
        this.tag = tag;
        this.placeholder = placeholder;
        this.type = type;
        this.options = options;
        this.value = value;
        this.valueText = valueText;
        this.dispatch = dispatch;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public TagDTO getTag() {
        return tag;
    }

    public void setTag(TagDTO tag) {
        this.tag = tag;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<OptionDTO> getOptions() {
        return options;
    }

    public void setOptions(List<OptionDTO> options) {
        this.options = options;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public List<DispatchVO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchVO> dispatch) {
        this.dispatch = dispatch;
    }

    /**
     * Each call returns a new, empty builder, so builders are not shared between callers.
     */
    public static IntentionFieldVOBuilder builder() {
        return new IntentionFieldVOBuilder();
    }

    public static class IntentionFieldVOBuilder {

        private String           field;

        private TagDTO           tag;

        private String           placeholder;

        private String           type;

        private List<OptionDTO>  options;

        private Object           value;

        private String           valueText;

        private List<DispatchVO> dispatch;

        /**
         * Package-private, so code outside this package gets a builder only through
         * FieldVO.builder().
         */
        IntentionFieldVOBuilder() {
        }

        /**
         * Every builder setter returns this so calls can be chained; calling one twice keeps the
         * last value.
         */
        public IntentionFieldVOBuilder field(String field) {
            this.field = field;
            return this;
        }

        public IntentionFieldVOBuilder tag(TagDTO tag) {
            this.tag = tag;
            return this;
        }

        public IntentionFieldVOBuilder placeholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public IntentionFieldVOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public IntentionFieldVOBuilder options(List<OptionDTO> options) {
            this.options = options;
            return this;
        }

        public IntentionFieldVOBuilder value(Object value) {
            this.value = value;
            return this;
        }

        public IntentionFieldVOBuilder valueText(String valueText) {
            this.valueText = valueText;
            return this;
        }

        public IntentionFieldVOBuilder dispatch(List<DispatchVO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new FieldVO from the builder's current
         * values, and those objects share the same list references.
         */
        public FieldVO build() {
            return new FieldVO(this.field, this.tag, this.placeholder, this.type, this.options, this.value, this.valueText,
                    this.dispatch);
        }

        @Override
        public String toString() {
            return "IntentionFieldVO.IntentionFieldVOBuilder(field=" + this.field + ", tag=" + this.tag + ", placeholder=" + this.placeholder
                    + ", type=" + this.type + ", options=" + this.options + ", value=" + this.value + ", valueText=" + this.valueText
                    + ", dispatch=" + this.dispatch + ")";
        }
    }
}
