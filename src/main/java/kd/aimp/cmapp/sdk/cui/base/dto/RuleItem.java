/*
 * Holds the settings of one validation rule, from flags and a regex to numeric bounds, allowed
 * values and nested field rules, with no defaults, so anything not supplied stays null. The
 * @JsonSerialize annotation makes Jackson write it through RuleItemSerialization rather than as a
 * plain bean. Instances come from the eleven-argument constructor, the setters, or the nested
 * builder, whose build feeds that constructor.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.base.serialization.RuleItemSerialization;

/**
 * 校验规则
 */
@JsonSerialize(using = RuleItemSerialization.class)
public class RuleItem {

    /** 类型 */
    private String type;

    /** 是否必填 */
    private Boolean required;

    /** 正则校验公式 */
    private String pattern;

    /** 最小值 */
    private BigDecimal min;

    /** 最大值 */
    private BigDecimal max;

    /** 长度 */
    private BigDecimal len;

    /** 枚举 */
    private List<Object> enumList;

    /** 是否校验空白 */
    private Boolean whitespace;

    /** 对象属性的校验 */
    private Map<String, Object> fields;

    /** 验证的选项 */
    private ValidateOption options;

    /** 默认字段 */
    private Object defaultField;
    /**
     * Leaves all eleven fields null; fill them with the setters.
     */
    public RuleItem() {
    }

    /**
     * Argument order matters: min, max and len are all BigDecimal and required and whitespace are
     * both Boolean, so a swap compiles silently and stores values in the wrong fields.
     */
    public RuleItem(String type, Boolean required, String pattern, BigDecimal min, BigDecimal max, BigDecimal len, List<Object> enumList, Boolean whitespace, Map<String, Object> fields, ValidateOption options, Object defaultField) {
        this.type = type;
        this.required = required;
        this.pattern = pattern;
        this.min = min;
        this.max = max;
        this.len = len;
        this.enumList = enumList;
        this.whitespace = whitespace;
        this.fields = fields;
        this.options = options;
        this.defaultField = defaultField;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the raw Boolean, so an unset flag reads as null, not false.
     */
    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Bounds are BigDecimal, so fractional values such as 0.5 are kept exactly rather than rounded
     * through a double.
     */
    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public BigDecimal getLen() {
        return len;
    }

    public void setLen(BigDecimal len) {
        this.len = len;
    }

    /**
     * Returns the stored list itself; changes through it alter this rule.
     */
    public List<Object> getEnumList() {
        return enumList;
    }

    public void setEnumList(List<Object> enumList) {
        this.enumList = enumList;
    }

    public Boolean getWhitespace() {
        return whitespace;
    }

    public void setWhitespace(Boolean whitespace) {
        this.whitespace = whitespace;
    }

    /**
     * Values are typed Object, so the map accepts any value without a compile-time check.
     */
    public Map<String, Object> getFields() {
        return fields;
    }

    public void setFields(Map<String, Object> fields) {
        this.fields = fields;
    }

    /**
     * Returns the stored options object itself, not a copy.
     */
    public ValidateOption getOptions() {
        return options;
    }

    public void setOptions(ValidateOption options) {
        this.options = options;
    }

    /**
     * Typed Object, so any value is accepted; what it holds depends on the caller.
     */
    public Object getDefaultField() {
        return defaultField;
    }

    public void setDefaultField(Object defaultField) {
        this.defaultField = defaultField;
    }
    /**
     * Starts a builder with every field null.
     */
    public static RuleItemBuilder builder() {
        return new RuleItemBuilder();
    }
    /**
     * Unlike CommonCUIVO's builder, this one sets no defaults; each method stores one field and
     * returns the builder for chaining.
     */
    public static class RuleItemBuilder {
        private String type;
        private Boolean required;
        private String pattern;
        private BigDecimal min;
        private BigDecimal max;
        private BigDecimal len;
        private List<Object> enumList;
        private Boolean whitespace;
        private Map<String, Object> fields;
        private ValidateOption options;
        private Object defaultField;

        RuleItemBuilder() {
        }

        public RuleItemBuilder type(String type) {
            this.type = type;
            return this;
        }

        public RuleItemBuilder required(Boolean required) {
            this.required = required;
            return this;
        }

        public RuleItemBuilder pattern(String pattern) {
            this.pattern = pattern;
            return this;
        }

        public RuleItemBuilder min(BigDecimal min) {
            this.min = min;
            return this;
        }

        public RuleItemBuilder max(BigDecimal max) {
            this.max = max;
            return this;
        }

        public RuleItemBuilder len(BigDecimal len) {
            this.len = len;
            return this;
        }

        public RuleItemBuilder enumList(List<Object> enumList) {
            this.enumList = enumList;
            return this;
        }

        public RuleItemBuilder whitespace(Boolean whitespace) {
            this.whitespace = whitespace;
            return this;
        }

        public RuleItemBuilder fields(Map<String, Object> fields) {
            this.fields = fields;
            return this;
        }

        public RuleItemBuilder options(ValidateOption options) {
            this.options = options;
            return this;
        }

        public RuleItemBuilder defaultField(Object defaultField) {
            this.defaultField = defaultField;
            return this;
        }

        /**
         * Passes the fields in the constructor's order, so the same-type mix-ups noted there
         * cannot happen through the builder.
         */
        public RuleItem build() {
            return new RuleItem(type, required, pattern, min, max, len, enumList, whitespace, fields, options, defaultField);
        }

        @Override
        public String toString() {
            // Lists all eleven fields; nested objects such as options print through their own
            // toString and null fields show as null.
            return "RuleItem.RuleItemBuilder(type=" + this.type + ", required=" + this.required + ", pattern=" + this.pattern + ", min=" + this.min + ", max=" + this.max + ", len=" + this.len + ", enumList=" + this.enumList + ", whitespace=" + this.whitespace + ", fields=" + this.fields + ", options=" + this.options + ", defaultField=" + this.defaultField + ")";
        }
    }
}
