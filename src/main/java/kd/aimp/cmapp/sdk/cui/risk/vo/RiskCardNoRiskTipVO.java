package kd.aimp.cmapp.sdk.cui.risk.vo;

import lombok.Builder;
import lombok.Getter;

/**
 * @description 无风险提示
 */
@Getter
@Builder
public class RiskCardNoRiskTipVO {

    /**
     * 图片地址
     */
    private String imgUrl;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String description;
}
