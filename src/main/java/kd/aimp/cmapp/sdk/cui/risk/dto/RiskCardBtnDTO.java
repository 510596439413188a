/*
 * Holds the text and payload of the single button on a risk card; Lombok supplies the builder and
 * both constructors, and the builder fills the fields through the all-arguments constructor.
 */
package kd.aimp.cmapp.sdk.cui.risk.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * @packageName kd.aimp.cmapp.sdk.cui.risk.dto
 * @className RiskCardBtnDTO
 * @description RiskCard 风险提示卡片 按钮
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RiskCardBtnDTO {

    /**
     * 按钮文案，如查看详情
     */
    private String text;

    /**
     * 按钮执行动作
     */
    private String payload;


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }


}
