package kd.aimp.cmapp.sdk.cui.risk.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * @description 无风险提示
 */
@Getter
@Setter
public class RiskCardNoRiskTipDTO {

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
