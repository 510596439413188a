package kd.aimp.cmapp.sdk.cui.risk.vo;

import lombok.Builder;
import lombok.Getter;

/**
 * @description 风险项
 */
@Getter
@Builder
public class RiskCardRiskDataVO {

    /**
     * 风险名称
     */
    private String text;

    /**
     * 风险类型
     */
    private String type;

    /**
     * 颜色类型
     */
    private String colorType;

    /**
     * 风险描述
     */
    private String description;
}
