/*
 * Base for CUI view objects: title goes into the JSON, while alt and disabledPadding are marked
 * @JsonIgnore so Jackson leaves them out, and CUIConvert writes them as tag attributes instead.
 * Their getters fill in false and a fixed message when unset.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import kd.bos.util.StringUtils;

public class BaseVO {

    private String title;

    @JsonIgnore
    private String alt;

    @JsonIgnore
    private Boolean disabledPadding;

    /**
     * Returning false for null keeps the formatted attribute from reading null.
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
        // An empty alt falls back to a fixed upgrade prompt.
        if (StringUtils.isEmpty(alt)){
            return "当前版本无法显示该内容，请升级至最新版本";
        }
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public BaseVO(){}

    public BaseVO(String title, String alt){
        this.title = title;
        this.alt = alt;
    }

    public BaseVO(String title, String alt, Boolean disabledPadding){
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
