/*
 * Holds the output of a status card: the final image address (src) and the description (des), with
 * title and alt kept by BaseVO. StatusCardCUIHandler fills it through the builder after resolving
 * src against the built-in images. So src here is already an address whenever the input code
 * matched an image, and the raw input otherwise.
 */
package kd.aimp.cmapp.sdk.cui.status.vo;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;

/**
 * <p/>Description: 状态卡片
 */
public class StatusCardVO extends BaseVO {

    /**
     * 标题的地址
     */
    private String src;

    /**
     * 副标题描述
     */
    private String des;

    public StatusCardVO() {
    }

    /**
     * Title and alt are left to BaseVO's no-argument constructor, and the builder goes through
     * this constructor.
     */
    public StatusCardVO(String src, String des) {
        this.src = src;
        this.des = des;
    }

    public StatusCardVO(String title, String alt, String src, String des) {
        super(title, alt);
        this.src = src;
        this.des = des;
    }

    /**
     * Holds either the resolved image address or, when no built-in image matched, the DTO's src as
     * given.
     */
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public static StatusCardVOBuilder builder() {
        return new StatusCardVOBuilder();
    }

    public static class StatusCardVOBuilder {
        private String src;
        private String des;

        StatusCardVOBuilder() {
        }


        public StatusCardVOBuilder src(String src) {
            this.src = src;
            return this;
        }

        public StatusCardVOBuilder des(String des) {
            this.des = des;
            return this;
        }

        /**
         * Produces a VO with only src and des set, so title and alt are not filled in by this
         * path.
         */
        public StatusCardVO build() {
            return new StatusCardVO(src, des);
        }

        @Override
        public String toString() {
            return "StatusCardVO.StatusCardVOBuilder(src=" + this.src + ", des=" + this.des + ")";
        }
    }
}
