/*
 * Carries the summary strip of a risk card as three strings, a total, a description and extra
 * information, all kept as text without parsing. Lombok supplies the builder and both
 * constructors, and the builder fills the fields through the all-arguments constructor.
 */
package kd.aimp.cmapp.sdk.cui.risk.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * @packageName kd.aimp.cmapp.sdk.cui.risk.dto
 * @className RiskCardSummaryDTO
 * @description 风险卡片概要
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RiskCardSummaryDTO {

    /**
     * 次数
     */
    private String total;

    /**
     * 风险等级
     */
    private String desc;

    /**
     * 其他风险信息
     */
    private String additionalInfo;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }


}
