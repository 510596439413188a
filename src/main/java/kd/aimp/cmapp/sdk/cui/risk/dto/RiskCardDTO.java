/*
 * Describes a whole risk card as one flat object: the title and padding flag live in BaseDTO,
 * while time, icon, summary, risk list, no-risk tip and button live here. A hand-written builder
 * replaces Lombok's so that the inherited title and padding flag can be set in the same chain, and
 * build() always goes through the nine-argument constructor. Every field is stored by reference,
 * so lists and nested objects given to the constructor or builder stay shared with the caller.
 */
package kd.aimp.cmapp.sdk.cui.risk.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 风险提示卡片
 */
@Setter
@Getter
@NoArgsConstructor
public class RiskCardDTO extends BaseDTO {


    /**
     * 风险生成时间，格式：yyyy-MM-dd HH:mm:ss"
     */
    private String time;

    /**
     * headIcon url
     */
    private String imgUrl;

    /**
     * icon渐变背景色
     */
    private String gradientColor;

    /**
     * 摘要实体
     */
    private RiskCardSummaryDTO summary;

    /**
     * 风险实体
     */
    private List<RiskCardDataDTO> risks;

    /**
     * 无风险提示语
     */
    private RiskCardNoRiskTipDTO noRiskTip;

    /**
     * 按钮实体
     */
    private RiskCardBtnDTO btn;

    /**
     * RiskCard构造函数
     *
     * @param title         标题
     * @param time          生成时间
     * @param imgUrl        IMG图片URL
     * @param gradientColor 渐变颜色
     * @param summary       概要信息
     * @param risks         风险列表
     * @param noRiskTip     无风险提示
     * @param btnDTO        按钮信息
     */
    public RiskCardDTO(String title, String time, String imgUrl, String gradientColor,
                       RiskCardSummaryDTO summary, List<RiskCardDataDTO> risks,
                       RiskCardNoRiskTipDTO noRiskTip, RiskCardBtnDTO btnDTO) {
        // The title is kept in BaseDTO, so it is set through the inherited setter rather than a
        // field here; this constructor never touches disabledPadding, which keeps whatever value
        // BaseDTO gives it.
        super();
        super.setTitle(title);
        this.time = time;
        this.imgUrl = imgUrl;
        this.gradientColor = gradientColor;
        this.summary = summary;
        this.risks = risks;
        this.noRiskTip = noRiskTip;
        this.btn = btnDTO;
    }

    /**
     * RiskCard构造函数
     *
     * @param title          标题
     * @param disabledPadding 是否禁用填充
     * @param time           生成时间
     * @param imgUrl         IMG图片URL
     * @param gradientColor  渐变颜色
     * @param summary        概要信息
     * @param risks          风险列表
     * @param noRiskTip      无风险提示
     * @param btnDTO         按钮信息
     */
    public RiskCardDTO(String title, Boolean disabledPadding, String time, String imgUrl, String gradientColor,
                       RiskCardSummaryDTO summary, List<RiskCardDataDTO> risks,
                       RiskCardNoRiskTipDTO noRiskTip, RiskCardBtnDTO btnDTO) {
        super();
        super.setTitle(title);
        // Called even when disabledPadding is null, so a builder that never calls
        // disabledPadding(...) passes null into BaseDTO here.
        super.setDisabledPadding(disabledPadding);
        this.time = time;
        this.imgUrl = imgUrl;
        this.gradientColor = gradientColor;
        this.summary = summary;
        this.risks = risks;
        this.noRiskTip = noRiskTip;
        this.btn = btnDTO;
    }

    /**
     * Each call returns a fresh builder, so builders are not shared between cards.
     */
    public static RiskCardDTOBuilder builder() {
        return new RiskCardDTOBuilder();
    }

    /**
     * 构建器，包含父类的标题与填充设置
     */
    public static class RiskCardDTOBuilder {
        private String title;
        private Boolean disabledPadding;
        private String time;
        private String imgUrl;
        private String gradientColor;
        private RiskCardSummaryDTO summary;
        private List<RiskCardDataDTO> risks;
        private RiskCardNoRiskTipDTO noRiskTip;
        private RiskCardBtnDTO btn;

        /**
         * Package-private, so callers outside this package get a builder only through
         * RiskCardDTO.builder().
         */
        RiskCardDTOBuilder() {
        }

        public RiskCardDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public RiskCardDTOBuilder disabledPadding(Boolean disabledPadding) {
            this.disabledPadding = disabledPadding;
            return this;
        }

        public RiskCardDTOBuilder time(String time) {
            this.time = time;
            return this;
        }

        public RiskCardDTOBuilder imgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public RiskCardDTOBuilder gradientColor(String gradientColor) {
            this.gradientColor = gradientColor;
            return this;
        }

        public RiskCardDTOBuilder summary(RiskCardSummaryDTO summary) {
            this.summary = summary;
            return this;
        }

        public RiskCardDTOBuilder risks(List<RiskCardDataDTO> risks) {
            this.risks = risks;
            return this;
        }

        public RiskCardDTOBuilder btn(RiskCardBtnDTO btn) {
            this.btn = btn;
            return this;
        }

        public RiskCardDTOBuilder noRiskTip(RiskCardNoRiskTipDTO noRiskTip) {
            this.noRiskTip = noRiskTip;
            return this;
        }

        /**
         * Fields that were never set reach the constructor as null; for example
         * builder().title("T").build() gives a card with title T, a null disabledPadding, and null
         * summary, risks, tip and button.
         */
        public RiskCardDTO build() {
            return new RiskCardDTO(title, disabledPadding, time, imgUrl, gradientColor, summary, risks, noRiskTip, btn);
        }

        @Override
        public String toString() {
            // Lists time, image, colour, summary, risks and button only; the title,
            // disabledPadding and noRiskTip held by the builder do not appear in this text.
            return "RiskCardDTO.RiskCardDTOBuilder(time=" + time + ", imgUrl=" + imgUrl + ", gradientColor="
                    + gradientColor + ", summary=" + summary + ", risks=" + risks + ", btn=" + btn + ")";
        }
    }
}
