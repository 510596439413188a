/*
 * Top-level data for a daily express card, extending BaseDTO with a header, a body and a list of
 * footer buttons. Title, alt and the optional padding flag are handed to BaseDTO's constructors.
 * The nested builder collects all six values and always goes through the constructor that takes
 * the padding flag.
 */
package kd.aimp.cmapp.sdk.cui.express.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;

public class DailyExpressDTO extends BaseDTO {
    // 头部
    private DailyExpressHeaderDTO header;

    // 中间内容
    private DailyExpressBodyDTO body;

    // 按钮
    private List<DailyExpressFooterDTO> footer;

    public DailyExpressDTO() {
    }

    /**
     * Goes through BaseDTO's two-argument constructor, so the padding flag is whatever that
     * constructor leaves.
     */
    public DailyExpressDTO(String title, String alt, DailyExpressHeaderDTO header, DailyExpressBodyDTO body, List<DailyExpressFooterDTO> footer) {
        super(title, alt);
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    /**
     * Goes through BaseDTO's three-argument constructor with the given padding flag, which may be
     * null.
     */
    public DailyExpressDTO(String title, String alt, Boolean disabledPadding, DailyExpressHeaderDTO header, DailyExpressBodyDTO body, List<DailyExpressFooterDTO> footer) {
        super(title, alt, disabledPadding);
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    public DailyExpressHeaderDTO getHeader() {
        return header;
    }

    public void setHeader(DailyExpressHeaderDTO header) {
        this.header = header;
    }

    public DailyExpressBodyDTO getBody() {
        return body;
    }

    public void setBody(DailyExpressBodyDTO body) {
        this.body = body;
    }

    public List<DailyExpressFooterDTO> getFooter() {
        return footer;
    }

    public void setFooter(List<DailyExpressFooterDTO> footer) {
        this.footer = footer;
    }

    public static DailyExpressDTOBuilder builder() {
        return new DailyExpressDTOBuilder();
    }

    public static class DailyExpressDTOBuilder {
        private String title;
        private String alt;
        private Boolean disabledPadding;
        private DailyExpressHeaderDTO header;
        private DailyExpressBodyDTO body;
        private List<DailyExpressFooterDTO> footer;

        DailyExpressDTOBuilder() {
        }

        public DailyExpressDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public DailyExpressDTOBuilder disabledPadding(Boolean disabledPadding) {
            this.disabledPadding = disabledPadding;
            return this;
        }

        public DailyExpressDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public DailyExpressDTOBuilder header(DailyExpressHeaderDTO header) {
            this.header = header;
            return this;
        }

        public DailyExpressDTOBuilder body(DailyExpressBodyDTO body) {
            this.body = body;
            return this;
        }

        public DailyExpressDTOBuilder footer(List<DailyExpressFooterDTO> footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Always uses the six-argument constructor. A builder with no disabledPadding set
         * therefore passes null to BaseDTO explicitly instead of using the two-argument path.
         */
        public DailyExpressDTO build() {
            return new DailyExpressDTO(this.title, this.alt, this.disabledPadding, this.header, this.body, this.footer);
        }

        /**
         * Only header, body and footer appear in the text; title, alt and disabledPadding, which
         * the builder also holds, are left out.
         */
        public String toString() {
            return "DailyExpressDTO.DailyExpressDTOBuilder(header=" + this.header + ", body=" + this.body + ", footer=" + this.footer + ")";
        }
    }
}
