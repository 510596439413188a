/*
 * Holds the header row of a risk card: title, generation time, icon URL and icon gradient colour,
 * all as plain strings. The constructor is package-private, so code elsewhere creates a header
 * through builder(), sets fields with chained calls and finishes with build(), and any field left
 * unset stays null. Lombok adds a getter and setter for each field, so a built header can still be
 * changed afterwards.
 */
package kd.aimp.cmapp.sdk.cui.risk.vo;

import lombok.Getter;
import lombok.Setter;

public class RiskCardHeaderVO {

    @Getter
    @Setter
    private String title;
    /**
     * 风险生成时间，格式：yyyy-MM-dd HH:mm:ss"
     */
    @Getter
    @Setter
    private String time;

    /**
     * headIcon url
     */
    @Getter
    @Setter
    private String imgUrl;

    /**
     * icon渐变背景色
     */
    @Getter
    @Setter
    private String gradientColor;

    /**
     * Package-private, so outside this package a header is made through the builder.
     */
    RiskCardHeaderVO(String title, String time, String imgUrl, String gradientColor) {
        this.title = title;
        this.time = time;
        this.imgUrl = imgUrl;
        this.gradientColor = gradientColor;
    }

    public static RiskCardHeaderVoBuilder builder() {
        return new RiskCardHeaderVoBuilder();
    }

    public static class RiskCardHeaderVoBuilder {
        private String title;
        private String time;
        private String imgUrl;
        private String gradientColor;

        RiskCardHeaderVoBuilder() {
        }

        public RiskCardHeaderVoBuilder title(String title) {
            this.title = title;
            return this;
        }

        public RiskCardHeaderVoBuilder time(String time) {
            this.time = time;
            return this;
        }

        public RiskCardHeaderVoBuilder imgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public RiskCardHeaderVoBuilder gradientColor(String gradientColor) {
            this.gradientColor = gradientColor;
            return this;
        }

        /**
         * Copies the four builder fields into a new header on each call, so one builder can
         * produce several headers.
         */
        public RiskCardHeaderVO build() {
            return new RiskCardHeaderVO(title, time, imgUrl, gradientColor);
        }

        @Override
        public String toString() {
            return "RiskCardHeaderVo.RiskCardHeaderVoBuilder(title=" + title + ", time=" + time + ", imgUrl=" + imgUrl
                    + ", gradientColor=" + gradientColor + ")";
        }
    }
}
