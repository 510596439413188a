/*
 * Carries the input for an icon-text element: a text with an optional icon type and color before
 * it and another pair after it. Values go in through the five-argument constructor, the setters or
 * the nested builder, whose build() passes all five fields and leaves unset ones as null. Neither
 * the constructors nor the builder hand anything to a BaseDTO constructor; only the implicit
 * no-argument one runs.
 */
package kd.aimp.cmapp.sdk.cui.iconText.dto;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;

public class IconTextDTO extends BaseDTO {

    /**
     * The prefix type and color go together, as do the suffix type and color, and nothing here
     * checks that one is set when the other is.
     */
    private String prefixIconType;

    private String prefixIconColor;

    private String suffixIconType;

    private String suffixIconColor;

    private String text;

    public IconTextDTO() {
    }

    /**
     * The arguments are positional and all Strings, so swapping a type with a color still
     * compiles; the builder avoids this by naming each field.
     */
    public IconTextDTO(String prefixIconType, String prefixIconColor, String suffixIconType, String suffixIconColor, String text) {
        this.prefixIconType = prefixIconType;
        this.prefixIconColor = prefixIconColor;
        this.suffixIconType = suffixIconType;
        this.suffixIconColor = suffixIconColor;
        this.text = text;
    }

    public String getPrefixIconColor() {
        return prefixIconColor;
    }

    public void setPrefixIconColor(String prefixIconColor) {
        this.prefixIconColor = prefixIconColor;
    }

    public String getSuffixIconColor() {
        return suffixIconColor;
    }

    public void setSuffixIconColor(String suffixIconColor) {
        this.suffixIconColor = suffixIconColor;
    }

    public String getPrefixIconType() {
        return prefixIconType;
    }

    public void setPrefixIconType(String prefixIconType) {
        this.prefixIconType = prefixIconType;
    }

    public String getSuffixIconType() {
        return suffixIconType;
    }

    public void setSuffixIconType(String suffixIconType) {
        this.suffixIconType = suffixIconType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static IconTextDTOBuilder builder() {
        return new IconTextDTOBuilder();
    }

    public static class IconTextDTOBuilder {

        private String prefixIconType;

        private String prefixIconColor;

        private String suffixIconType;

        private String suffixIconColor;

        private String text;

        /**
         * The constructor is package-private, so outside code gets a builder via builder().
         */
        IconTextDTOBuilder() {
        }

        public IconTextDTOBuilder suffixIconColor(String suffixIconColor) {
            this.suffixIconColor = suffixIconColor;
            return this;
        }

        public IconTextDTOBuilder prefixIconColor(String prefixIconColor) {
            this.prefixIconColor = prefixIconColor;
            return this;
        }

        public IconTextDTOBuilder prefixIconType(String prefixIconType) {
            this.prefixIconType = prefixIconType;
            return this;
        }

        public IconTextDTOBuilder suffixIconType(String suffixIconType) {
            this.suffixIconType = suffixIconType;
            return this;
        }

        public IconTextDTOBuilder text(String text) {
            this.text = text;
            return this;
        }

        public IconTextDTO build() {
            return new IconTextDTO(prefixIconType, prefixIconColor, suffixIconType, suffixIconColor, text);
        }

        @Override
        public String toString() {
            // Leaves out both color fields, so only the types and the text show up when a builder
            // is printed.
            return "IconTextDTO.IconTextDTOBuilder(prefixIconType=" + this.prefixIconType + ", suffixIconType=" + this.suffixIconType + ", text=" + this.text + ")";
        }
    }

}
