/*
 * Holds the rendered icon-text element with the same five String fields as IconTextDTO: prefix
 * icon type and color, suffix icon type and color, and text. IconTextCUIHandler fills it through
 * the nested builder, whose build() hands all five values to the five-argument constructor and
 * leaves unset ones as null. The constructors reach only the implicit no-argument BaseVO
 * constructor, so this class sets no title or alt.
 */
package kd.aimp.cmapp.sdk.cui.iconText.vo;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;

public class IconTextVO extends BaseVO {

    private String prefixIconType;

    private String prefixIconColor;

    private String suffixIconType;

    private String suffixIconColor;

    private String text;

    public IconTextVO() {
    }

    /**
     * The argument order is prefix type, prefix color, suffix type, suffix color, text; all are
     * Strings, so a swapped pair still compiles.
     */
    public IconTextVO(String prefixIconType, String prefixIconColor, String suffixIconType, String suffixIconColor, String text) {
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

    public static IconTextVOBuilder builder() {
        return new IconTextVOBuilder();
    }

    public static class IconTextVOBuilder {

        private String prefixIconType;

        private String prefixIconColor;

        private String suffixIconType;

        private String suffixIconColor;

        private String text;

        /**
         * The constructor is package-private, so callers outside the package start with builder().
         */
        IconTextVOBuilder() {
        }

        public IconTextVOBuilder suffixIconColor(String suffixIconColor) {
            this.suffixIconColor = suffixIconColor;
            return this;
        }

        public IconTextVOBuilder prefixIconColor(String prefixIconColor) {
            this.prefixIconColor = prefixIconColor;
            return this;
        }

        public IconTextVOBuilder prefixIconType(String prefixIconType) {
            this.prefixIconType = prefixIconType;
            return this;
        }

        public IconTextVOBuilder suffixIconType(String suffixIconType) {
            this.suffixIconType = suffixIconType;
            return this;
        }

        public IconTextVOBuilder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Each call builds a new VO from the current builder values, so one builder can produce
         * several VOs, and later setter calls do not change VOs already built.
         */
        public IconTextVO build() {
            return new IconTextVO(prefixIconType, prefixIconColor, suffixIconType, suffixIconColor, text);
        }

        @Override
        public String toString() {
            // Leaves out both colors, so only the types and the text appear when a builder is
            // printed.
            return "IconTextVO.IconTextVOBuilder(prefixIconType=" + this.prefixIconType + ", suffixIconType=" + this.suffixIconType + ", text=" + this.text + ")";
        }
    }

}
