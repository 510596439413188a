/*
 * Names the filter selector kinds, each with a type string and a text template for its value.
 */
package kd.aimp.cmapp.sdk.cui.base.enums;

public enum FilterSelectTypeEnum {

    /**
     * 时间类型
     */
    DATE_RANGE_SELECT("DateRangeSelect","{\"rangeType\": %s, \"startDate\": %s, \"endDate\": %s}"),

    /**
     * 单选类型
     */
    SINGLE_SELECT("SingleSelect","{\"text\": %s, \"value\": %s}"),

    /**
     * 多选类型
     */
    MULTI_SELECT("MutiSelect","[%s]"),
    ;


    /**
     * Type string, e.g. MULTI_SELECT carries "MutiSelect".
     */
    private final String type;


    /**
     * Template with %s placeholders; filled by String.format, arguments are inserted unquoted, so
     * MULTI_SELECT's "[%s]" expects comma-joined elements.
     */
    private final String valueTemplate;


    FilterSelectTypeEnum(String type, String valueTemplate) {
        this.type = type;
        this.valueTemplate = valueTemplate;
    }

    public String getType() {
        return type;
    }

    public String getValueTemplate() {
        return valueTemplate;
    }

}
