/*
 * Header data of a daily express card: title, time, image address and gradient colour, all kept as
 * plain strings. It can be filled through setters, the all-args constructor or the nested builder.
 */
package kd.aimp.cmapp.sdk.cui.express.dto;

public class DailyExpressHeaderDTO {
    // 标题
    private String title;

    // 时间
    private String time;

    // 图片地址
    private String imgUrl;

    // 渐变色
    private String gradientColor;

    public DailyExpressHeaderDTO() {
    }

    /**
     * All four parameters are Strings, so the order title, time, imgUrl, gradientColor is not
     * checked by the compiler. A swapped call compiles silently.
     */
    public DailyExpressHeaderDTO(String title, String time, String imgUrl, String gradientColor) {
        this.title = title;
        this.time = time;
        this.imgUrl = imgUrl;
        this.gradientColor = gradientColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGradientColor() {
        return gradientColor;
    }

    public void setGradientColor(String gradientColor) {
        this.gradientColor = gradientColor;
    }

    /**
     * Returns a fresh builder whose four fields start null. Unset fields stay null in the built
     * header.
     */
    public static DailyExpressHeaderBuilder builder() {
        return new DailyExpressHeaderBuilder();
    }

    /**
     * Unlike the other builders here it has no toString override, so printing it gives Object's
     * default text.
     */
    public static class DailyExpressHeaderBuilder {
        private String title;
        private String time;
        private String imgUrl;
        private String gradientColor;

        DailyExpressHeaderBuilder() {
        }

        public DailyExpressHeaderBuilder title(String title) {
            this.title = title;
            return this;
        }

        public DailyExpressHeaderBuilder time(String time) {
            this.time = time;
            return this;
        }

        public DailyExpressHeaderBuilder imgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public DailyExpressHeaderBuilder gradientColor(String gradientColor) {
            this.gradientColor = gradientColor;
            return this;
        }

        /**
         * Passes the four fields to the constructor in its order, producing a new header on each
         * call.
         */
        public DailyExpressHeaderDTO build() {
            return new DailyExpressHeaderDTO(this.title, this.time, this.imgUrl, this.gradientColor);
        }
    }
}
