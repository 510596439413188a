/*
 * Enumerates validation rule types by lowercase code, such as "regexp" or "enum", with Chinese
 * labels. getName() returns the label field, distinct from Enum.name(), which gives the upper-case
 * identifier.
 */
package kd.aimp.cmapp.sdk.cui.base.enums;

public enum RuleTypeEnum {
    STRING("string", "字符串"),
    NUMBER("number", "数字"),
    BOOLEAN("boolean", "布尔类型"),
    METHOD("method", ""),
    REGEXP("regexp", ""),
    INTEGER("integer", "整数"),
    FLOAT("float", "浮点数"),
    ARRAY("array", "数组"),
    OBJECT("object", "对象"),
    ENUM("enum", "枚举"),
    DATE("date", "日期"),
    URL("url", "网址"),
    HEX("hex", ""),
    EMAIL("email", "邮箱"),
    PATTERN("pattern", "正则表达式"),
    ANY("any", "");

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    private String code;
    private String name;

    RuleTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
