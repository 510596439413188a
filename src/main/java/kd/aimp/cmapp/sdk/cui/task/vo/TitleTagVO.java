/*
 * Holds the tag shown beside a task card's title, as the same three strings as TitleTagDTO: type,
 * colorType and text. fromDTO copies each field through the nested builder and returns null for a
 * null DTO, which is what leaves a TaskVO without a tag. TaskCardHandler calls it once per card.
 */
package kd.aimp.cmapp.sdk.cui.task.vo;

import java.util.Objects;

import kd.aimp.cmapp.sdk.cui.task.dto.TitleTagDTO;

public class TitleTagVO {

    private String type;

    private String colorType;

    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TitleTagVO() {
    }

    public TitleTagVO(String type, String colorType, String text) {
        this.type = type;
        this.colorType = colorType;
        this.text = text;
    }

    public static TitleTagVOBuilder builder() {
        return new TitleTagVOBuilder();
    }


    public static class TitleTagVOBuilder {
        private String type;
        private String colorType;
        private String text;

        public TitleTagVOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public TitleTagVOBuilder colorType(String colorType) {
            this.colorType = colorType;
            return this;
        }

        public TitleTagVOBuilder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Returns a new, empty builder; values already set on this builder are not carried over.
         */
        public TitleTagVOBuilder builder() {
            return new TitleTagVOBuilder();
        }

        /**
         * Any value never set builds as null.
         */
        public TitleTagVO build() {
            return new TitleTagVO(type, colorType, text);
        }
    }

    /**
     * A null DTO returns null, so a task card with no tag gets a null titleTagVO rather than an
     * empty tag.
     */
    public static TitleTagVO fromDTO(TitleTagDTO dto) {
        if (Objects.isNull(dto)) {
            return null;
        }
        return TitleTagVO.builder()
                .text(dto.getText())
                .type(dto.getType())
                .colorType(dto.getColorType())
                .build();
    }

}
