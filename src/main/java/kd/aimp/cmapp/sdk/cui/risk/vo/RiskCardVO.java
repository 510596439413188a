/*
 * Assembles a risk card for display from three parts, a header, a body and a footer list of
 * operation buttons, while the title and padding flag belong to BaseVO. The constructor is
 * package-private, so callers use builder(), set the parts in any order and call build(), which
 * passes every field, null or not, to the constructor.
 */
package kd.aimp.cmapp.sdk.cui.risk.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;
import lombok.Getter;
import lombok.Setter;

/**
 * 风险提示卡片
 */
public class RiskCardVO  extends BaseVO {

    @Setter
    @Getter
    private RiskCardHeaderVO header;

    @Setter
    @Getter
    private RiskCardBodyVO body;

    /**
     * 按钮组
     */
    @Setter
    @Getter
    private List<OperationBtnVO> footer;

    RiskCardVO(String title, Boolean disabledPadding, RiskCardHeaderVO header, RiskCardBodyVO body,
               List<OperationBtnVO> footer) {
        // Title and padding are stored in BaseVO, so they go through inherited setters;
        // disabledPadding is passed on even when the builder left it null.
        setTitle(title);
        setDisabledPadding(disabledPadding);
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    public static RiskCardVoBuilder builder() {
        return new RiskCardVoBuilder();
    }

    /**
     * 构建器，包含父类的标题与填充设置
     */
    public static class RiskCardVoBuilder {
        private String title;
        private Boolean disabledPadding;
        private RiskCardHeaderVO header;
        private RiskCardBodyVO body;
        private List<OperationBtnVO> footer;

        RiskCardVoBuilder() {
        }

        public RiskCardVoBuilder title(String title) {
            this.title = title;
            return this;
        }

        public RiskCardVoBuilder disabledPadding(Boolean disabledPadding) {
            this.disabledPadding = disabledPadding;
            return this;
        }

        public RiskCardVoBuilder header(RiskCardHeaderVO header) {
            this.header = header;
            return this;
        }

        public RiskCardVoBuilder body(RiskCardBodyVO body) {
            this.body = body;
            return this;
        }

        public RiskCardVoBuilder footer(List<OperationBtnVO> footer) {
            this.footer = footer;
            return this;
        }

        public RiskCardVO build() {
            return new RiskCardVO(title, disabledPadding, header, body, footer);
        }

        @Override
        public String toString() {
            // Shows only header, body and footer; the title and disabledPadding held by the
            // builder are left out of the text.
            return "RiskCardVo.RiskCardVoBuilder(header=" + header + ", body=" + body + ", footer=" + footer + ")";
        }
    }
}
