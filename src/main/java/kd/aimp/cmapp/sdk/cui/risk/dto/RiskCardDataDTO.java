package kd.aimp.cmapp.sdk.cui.risk.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * @description 风险项
 */
@Getter
@Setter
public class RiskCardDataDTO {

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
