/*
 * Groups the body of a risk card, which is the summary, the risk items and the no-risk tip; with
 * only @Builder, code outside this package must create it through builder().
 */
package kd.aimp.cmapp.sdk.cui.risk.vo;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
public class RiskCardBodyVO {

    /**
     * 风险概，总风险描述
     */
    @Setter
    @Getter
    private RiskCardSummaryVO summary;

    /**
     * 风险项列表
     */
    @Setter
    @Getter
    private List<RiskCardRiskDataVO> risks;

    /**
     * 无风险
     */
    @Setter
    @Getter
    private RiskCardNoRiskTipVO noRiskTip;


}
