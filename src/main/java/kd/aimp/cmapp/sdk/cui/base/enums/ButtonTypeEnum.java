/*
 * Two button kinds, each carrying the lowercase code string that getCode returns.
 */
package kd.aimp.cmapp.sdk.cui.base.enums;

/**
 * 按钮类型
 */
public enum ButtonTypeEnum {
    /**
     * 主按钮
     */
    Primary("primary"),
    /**
     * 次按钮
     */
    Second("second");

    private final String code;

    ButtonTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
