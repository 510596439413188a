/*
 * Carries one input field of a multi-field card: its key, label, placeholder, type, options, raw
 * value, display text and the request used when a value is picked. An instance comes from the
 * eight-argument constructor, from the no-argument constructor plus Lombok setters, or from the
 * nested builder, whose build() passes every collected value to that constructor.
 * MultiIntentionCUIHandler reads each getter to copy the field into a FieldVO and turns
 * requestOptions into a click dispatch.
 */
package kd.aimp.cmapp.sdk.cui.multiIntention.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.RequestDTO;
import kd.aimp.cmapp.sdk.cui.rank.dto.OptionDTO;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for each of the eight fields. No validation runs, so any
 * field may be null, and options is held by reference, not copied.
 */
@Getter
@Setter
public class FieldDTO {

    /**
     * 字段名称
     */
    private String field;
    /**
     * 标签
     */
    private TagDTO tag;
    /**
     * 占位信息
     */
    private String placeholder;
    /**
     * 字段类型
     */
    private String type;
    /**
     * 选项值列表
     */
    private List<OptionDTO> options;
    /**
     * 字段值
     */
    private Object value;
    /**
     * 字段显示值(如果数据库值不直接显示给前端的话)
     */
    private String valueText;
    /**
     * 选择时的请求选项
     */
    private RequestDTO requestOptions;

    /**
     * Assigns the arguments as given. build() passes its values in this parameter order, so any
     * reordering here must be matched there.
     */
    public FieldDTO(String field,
                    TagDTO tag,
                    String placeholder,
                    String type,
                    List<OptionDTO> options,
                    Object value,
                    String valueText,
                    RequestDTO requestOptions) {
        this.field = field;
        this.tag = tag;
        this.placeholder = placeholder;
        this.type = type;
        this.options = options;
        this.value = value;
        this.valueText = valueText;
        this.requestOptions = requestOptions;
    }

    /**
     * Leaves every field null, to be filled later through the generated setters.
     */
    public FieldDTO() {
    }

    public static IntentionFieldDTOBuilder builder() {
        return new IntentionFieldDTOBuilder();
    }

    /**
     * Hand-written builder holding the same eight values. Each method stores its argument and
     * returns this for chaining, and any value never set stays null in the built object.
     */
    public static class IntentionFieldDTOBuilder {
        private String field;
        private TagDTO tag;
        private String placeholder;
        private String type;
        private List<OptionDTO> options;
        private Object value;
        private String valueText;
        private RequestDTO requestOptions;

        /**
         * Package-private, so callers outside this package get a builder through
         * FieldDTO.builder().
         */
        IntentionFieldDTOBuilder() {
        }

        public IntentionFieldDTOBuilder field(String field) {
            this.field = field;
            return this;
        }

        public IntentionFieldDTOBuilder tag(TagDTO tag) {
            this.tag = tag;
            return this;
        }

        public IntentionFieldDTOBuilder placeholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public IntentionFieldDTOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public IntentionFieldDTOBuilder options(List<OptionDTO> options) {
            this.options = options;
            return this;
        }

        public IntentionFieldDTOBuilder value(Object value) {
            this.value = value;
            return this;
        }

        public IntentionFieldDTOBuilder valueText(String valueText) {
            this.valueText = valueText;
            return this;
        }

        public IntentionFieldDTOBuilder requestOptions(RequestDTO requestOptions) {
            this.requestOptions = requestOptions;
            return this;
        }

        /**
         * Creates a new FieldDTO on each call, so one builder can produce several instances, which
         * share their lists and objects by reference.
         */
        public FieldDTO build() {
            return new FieldDTO(field, tag, placeholder, type, options, value, valueText, requestOptions);
        }

        /**
         * Reports the values currently held by the builder, not those of any FieldDTO built from
         * it.
         */
        @Override
        public String toString() {
            return "IntentionFieldDTO.IntentionFieldDTOBuilder(field=" + field + ", tag=" + tag + ", placeholder="
                    + placeholder + ", type=" + type + ", options=" + options + ", value=" + value + ", valueText="
                    + valueText + ", requestOptions=" + requestOptions + ")";
        }
    }
}
