/*
 * Holds the daily express card view: a header, a body and a list of footer entries, on top of the
 * title, alt and disabledPadding passed up to BaseVO. The nested builder collects all six values
 * and always goes through the six-argument constructor, so values never set on it reach BaseVO as
 * null. The constructors and setters store the objects they get, so the VO shares its header, body
 * and footer list with the caller.
 */
package kd.aimp.cmapp.sdk.cui.express.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.express.dto.DailyExpressBodyDTO;
import kd.aimp.cmapp.sdk.cui.express.dto.DailyExpressFooterDTO;
import kd.aimp.cmapp.sdk.cui.express.dto.DailyExpressHeaderDTO;

public class DailyExpressVO extends BaseVO {

    private DailyExpressHeaderDTO header;

    private DailyExpressBodyDTO body;

    /**
     * Footer entries keep the list's own order, and null or empty lists are stored as given.
     */
    private List<DailyExpressFooterDTO> footer;

    public DailyExpressVO() {
    }

    /**
     * Calls the implicit no-argument BaseVO constructor, so title, alt and disabledPadding are not
     * set here.
     */
    public DailyExpressVO(DailyExpressHeaderDTO header, DailyExpressBodyDTO body,
            List<DailyExpressFooterDTO> footer) {
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    /**
     * Passes only title and alt up, and leaves disabledPadding to the two-argument BaseVO
     * constructor.
     */
    public DailyExpressVO(String title, String alt, DailyExpressHeaderDTO header,
            DailyExpressBodyDTO body, List<DailyExpressFooterDTO> footer) {
        super(title, alt);
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    public DailyExpressVO(String title, String alt, Boolean disabledPadding,
            DailyExpressHeaderDTO header, DailyExpressBodyDTO body,
            List<DailyExpressFooterDTO> footer) {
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

    public static DailyExpressVOBuilder builder() {
        return new DailyExpressVOBuilder();
    }

    public static class DailyExpressVOBuilder {

        private String title;

        private String alt;

        private DailyExpressHeaderDTO header;

        private DailyExpressBodyDTO body;

        private List<DailyExpressFooterDTO> footer;

        private Boolean disabledPadding;

        /**
         * The constructor is package-private, so code outside this package gets a builder only
         * through builder().
         */
        DailyExpressVOBuilder() {
        }


        public DailyExpressVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public DailyExpressVOBuilder disabledPadding(Boolean disabledPadding) {
            this.disabledPadding = disabledPadding;
            return this;
        }

        public DailyExpressVOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public DailyExpressVOBuilder header(DailyExpressHeaderDTO header) {
            this.header = header;
            return this;
        }

        public DailyExpressVOBuilder body(DailyExpressBodyDTO body) {
            this.body = body;
            return this;
        }

        public DailyExpressVOBuilder footer(List<DailyExpressFooterDTO> footer) {
            this.footer = footer;
            return this;
        }

        public DailyExpressVO build() {
            // Unset builder fields arrive as null, including disabledPadding, which is a Boolean
            // rather than a boolean.
            return new DailyExpressVO(title,alt,disabledPadding, header, body, footer);
        }

        @Override
        public String toString() {
            // Lists only header, body and footer, so title, alt and disabledPadding set on the
            // builder do not appear in this text.
            return "DailyExpressVO.DailyExpressVOBuilder(header=" + this.header + ", body=" + this.body + ", footer=" + this.footer + ")";
        }
    }

}
