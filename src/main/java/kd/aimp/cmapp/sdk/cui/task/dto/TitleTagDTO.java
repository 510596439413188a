/*
 * Describes the tag shown beside a task card's title as three strings: type, colorType and text.
 * TitleTagVO.fromDTO copies the three strings one to one, and TaskCardHandler uses it when a
 * TaskDTO has a tag. Instances come from setters, the constructor or the nested builder.
 */
package kd.aimp.cmapp.sdk.cui.task.dto;

public class TitleTagDTO {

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

    public TitleTagDTO() {
    }

    public TitleTagDTO(String type, String colorType, String text) {
        this.type = type;
        this.colorType = colorType;
        this.text = text;
    }

    public static TitleTagDTOBuilder builder() {
        return new TitleTagDTOBuilder();
    }

    public static class TitleTagDTOBuilder {
        private String type;
        private String colorType;
        private String text;

        public TitleTagDTOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public TitleTagDTOBuilder colorType(String colorType) {
            this.colorType = colorType;
            return this;
        }

        public TitleTagDTOBuilder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Returns a new, empty builder; values already set on this builder are not carried over.
         */
        public TitleTagDTOBuilder builder() {
            return new TitleTagDTOBuilder();
        }

        /**
         * Any value never set builds as null.
         */
        public TitleTagDTO build() {
            return new TitleTagDTO(type, colorType, text);
        }
    }
}
