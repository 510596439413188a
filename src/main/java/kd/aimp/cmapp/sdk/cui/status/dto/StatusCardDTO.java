/*
 * Holds the input for a status card: an image source (src) and a description (des), with title and
 * alt kept by BaseDTO. StatusCardCUIHandler reads src and des from it to build a StatusCardVO. The
 * nested builder only collects src and des and builds through the two-argument constructor, so
 * title and alt cannot be set through it.
 */
package kd.aimp.cmapp.sdk.cui.status.dto;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;

/**
 * <p/>Description: 状态卡片的DTO
 */
public class StatusCardDTO extends BaseDTO {

    /**
     * 标题的地址
     */
    private String src;

    /**
     * 副标题描述
     */
    private String des;


    public StatusCardDTO() {
    }

    /**
     * Title and alt are left to BaseDTO's no-argument constructor; this is the constructor the
     * builder uses.
     */
    public StatusCardDTO(String src, String des) {
        this.src = src;
        this.des = des;
    }

    public StatusCardDTO(String title, String alt, String src, String des) {
        super(title, alt);
        this.src = src;
        this.des = des;
    }

    /**
     * May hold a direct address or the code of a built-in image; StatusCardCUIHandler replaces a
     * matching code with that image's address.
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

    public static StatusCardDTOBuilder builder() {
        return new StatusCardDTOBuilder();
    }

    public static class StatusCardDTOBuilder {
        private String src;
        private String des;

        StatusCardDTOBuilder() {
        }


        public StatusCardDTOBuilder src(String src) {
            this.src = src;
            return this;
        }

        public StatusCardDTOBuilder des(String des) {
            this.des = des;
            return this;
        }

        /**
         * Only src and des reach the new DTO.
         */
        public StatusCardDTO build() {
            return new StatusCardDTO(src, des);
        }

        @Override
        public String toString() {
            return "StatusCardDTO.StatusCardDTOBuilder(src=" + this.src + ", des=" + this.des + ")";
        }
    }
}
