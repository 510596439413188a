/*
 * Holds a title, alt text and padding flag, with getters that substitute defaults when the last
 * two are unset.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import kd.bos.util.StringUtils;

public class BaseDTO {

    private String title;

    private String alt;

    private Boolean disabledPadding;

    /**
     * A null flag reads as false, so callers get false rather than null.
     */
    public Boolean getDisabledPadding() {
        if (disabledPadding == null) {
            return false;
        }
        return disabledPadding;
    }

    public void setDisabledPadding(Boolean disabledPadding) {
        this.disabledPadding = disabledPadding;
    }

    public String getAlt() {
        // An empty alt returns a fixed message telling the user to upgrade to the latest version.
        if (StringUtils.isEmpty(alt)){
            return "当前版本无法显示该内容，请升级至最新版本";
        }
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public BaseDTO(){}

    public BaseDTO(String title, String alt){
        this.title = title;
        this.alt = alt;
    }

    public BaseDTO(String title, String alt, Boolean disabledPadding){
        this.title = title;
        this.alt = alt;
        this.disabledPadding = disabledPadding;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
