/*
 * Maps image keys used by card components to resource paths under /cui/, grouped by card folder.
 * findByCode scans the constants in declaration order and returns the first whose current code
 * equals the argument, or null when none matches. Because the setters mutate the enum singletons,
 * a change is seen by every caller in the JVM.
 */
package kd.aimp.cmapp.sdk.cui.base.enums;

import java.util.Arrays;

public enum CUIImageEnum {

    Analyze_filter_svg("analyze_filter_svg","/cui/analyze-card/filter/filter.svg"),
    DataCard_down_green_svg("dataCard_downGreen_svg","/cui/data-card/data/down-green.svg"),
    DataCard_down_red_svg("dataCard_downRed_svg","/cui/data-card/data/down-red.svg"),
    DataCard_unchanged_svg("dataCard_unchanged_svg","/cui/data-card/data/unchanged.svg"),
    DataCard_up_green_svg("dataCard_upGreen_svg","/cui/data-card/data/up-green.svg"),
    DataCard_up_red_svg("dataCard_upRed_svg","/cui/data-card/data/up-red.svg"),
    DataCard_filter_svg("dataCard_filter_svg","/cui/data-card/filter/filter.svg"),
    DataCard_tip_high_png("dataCard_tip_high_png","/cui/data-card/tip/high.png"),
    DataCard_tip_low_png("dataCard_tip_low_png","/cui/data-card/tip/low.png"),
    DataCard_tip_middle_png("dataCard_tip_middle_png","/cui/data-card/tip/middle.png"),

    IconText_arrowUp_LLM_svg("iconText_arrowUp_LLM_svg","/cui/icon-text/arrow-up/LLM.svg"),
    RiskCard_body_noRiskTip_png("riskCard_body_noRiskTip_png","/cui/risk-diagnosis-card/body/noRiskTip.png"),
    RiskCard_header_risk_png("riskCard_header_risk_png","/cui/risk-diagnosis-card/header/risk.png"),
    StatusCard_denied_png("statusCard_denied_png","/cui/status-card/denied.png"),
    StatusCard_error_png("statusCard_error_png","/cui/status-card/error.png"),
    StatusCard_null_png("statusCard_null_png","/cui/status-card/null.png"),
    ;

    /**
     * Case-sensitive linear search, e.g. "statusCard_error_png" returns StatusCard_error_png with
     * src "/cui/status-card/error.png", while "StatusCard_error_png" returns null.
     */
    public static CUIImageEnum findByCode(String code){
        return Arrays.stream(CUIImageEnum.values()).filter(c->c.getCode().equals(code)).findFirst().orElse(null);
    }
    /**
     * Lookup key, not the constant name: DataCard_down_green_svg has code dataCard_downGreen_svg.
     */
    private String code;

    /**
     * Resource path whose folder matches the card code, such as risk-diagnosis-card.
     */
    private String src;

    private CUIImageEnum (String code, String src){
        this.code = code;
        this.src = src;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the key findByCode matches for this constant everywhere.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
