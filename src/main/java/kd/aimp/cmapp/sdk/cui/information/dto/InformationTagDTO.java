/*
 * Describes one tag on an information card: its text, a type and a color type. buildSimpleData
 * turns a list of plain strings into text-only tags, while the builder and the constructors can
 * set any of the three fields and leave unset ones as null.
 */
package kd.aimp.cmapp.sdk.cui.information.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class InformationTagDTO {

    private String text;

    private String type;

    private String colorType;

    /**
     * Null or empty input gives a new empty ArrayList, never null. Otherwise each string becomes
     * one tag in the same order, with type and colorType left null; duplicates are kept, and a
     * null element gives a tag with null text. For example, ["urgent", "urgent", "new"] yields
     * three tags with the texts urgent, urgent and new.
     */
    public static List<InformationTagDTO> buildSimpleData(List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            return new ArrayList<>();
        }
        return tags.stream().map(t -> InformationTagDTO.builder().text(t).build()).collect(Collectors.toList());
    }

    public InformationTagDTO() {
    }

    public InformationTagDTO(String text, String type, String colorType) {
        this.text = text;
        this.type = type;
        this.colorType = colorType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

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

    public static InformationTagDTOBuilder builder() {
        return new InformationTagDTOBuilder();
    }


    public static class InformationTagDTOBuilder {

        private String text;

        private String type;

        private String colorType;

        /**
         * The constructor is package-private, so outside code gets a builder via builder().
         */
        InformationTagDTOBuilder() {
        }

        public InformationTagDTOBuilder text(String text) {
            this.text = text;
            return this;
        }

        public InformationTagDTOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public InformationTagDTOBuilder colorType(String colorType) {
            this.colorType = colorType;
            return this;
        }

        public InformationTagDTO build() {
            return new InformationTagDTO(text, type, colorType);
        }

        @Override
        public String toString() {
            return "InformationTagDTO.InformationTagDTOBuilder(text=" + this.text + ", type=" + this.type + ", colorType=" + this.colorType + ")";
        }
    }

}
