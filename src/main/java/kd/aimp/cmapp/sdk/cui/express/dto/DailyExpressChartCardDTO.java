/*
 * One chart entry of a daily express card, made of text, value, percent, colour and a chart
 * configuration object. It can be filled through setters, the all-args constructor or the nested
 * builder.
 */
package kd.aimp.cmapp.sdk.cui.express.dto;

// 图表卡片
public class DailyExpressChartCardDTO {
    // 标题
    private String text;
    // 数值
    private String value;
    // 比率
    private String percent;
    // 比率颜色
    private String color;
    // echarts配置
    private Object echarts;

    public DailyExpressChartCardDTO() {
    }

    /**
     * All four leading parameters are Strings, so the argument order text, value, percent, color
     * is not checked by the compiler. Swapping two of them compiles silently. The echarts object
     * is kept as given, with no type or content check.
     */
    public DailyExpressChartCardDTO(String text, String value, String percent, String color, Object echarts) {
        this.text = text;
        this.value = value;
        this.percent = percent;
        this.color = color;
        this.echarts = echarts;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Object getEcharts() {
        return echarts;
    }

    public void setEcharts(Object echarts) {
        this.echarts = echarts;
    }

    /**
     * Returns a fresh builder whose fields all start null, so any field left unset stays null in
     * the built DTO.
     */
    public static ExpressChartCardDTOBuilder builder() {
        return new ExpressChartCardDTOBuilder();
    }

    public static class ExpressChartCardDTOBuilder {
        private String text;
        private String value;
        private String percent;
        private String color;
        private Object echarts;

        ExpressChartCardDTOBuilder() {
        }

        public ExpressChartCardDTOBuilder text(String text) {
            this.text = text;
            return this;
        }

        public ExpressChartCardDTOBuilder value(String value) {
            this.value = value;
            return this;
        }

        public ExpressChartCardDTOBuilder percent(String percent) {
            this.percent = percent;
            return this;
        }

        public ExpressChartCardDTOBuilder color(String color) {
            this.color = color;
            return this;
        }

        public ExpressChartCardDTOBuilder echarts(Object echarts) {
            this.echarts = echarts;
            return this;
        }

        /**
         * Passes the builder's fields to the all-args constructor in its order. Each call yields a
         * new DTO sharing the same echarts reference.
         */
        public DailyExpressChartCardDTO build() {
            return new DailyExpressChartCardDTO(this.text, this.value, this.percent, this.color, this.echarts);
        }

        /**
         * The echarts part prints via that object's own toString.
         */
        public String toString() {
            return "ExpressChartCardDTO.ExpressChartCardDTOBuilder(text=" + this.text + ", value=" + this.value + ", percent=" + this.percent + ", color=" + this.color + ", echarts=" + this.echarts + ")";
        }
    }
}
