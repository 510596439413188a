/*
 * Holds one progress-bar row for the query card: a left text, a right text, a boxed percent and a
 * color. The handler maps each ProcessBarItemDTO through fromDTO, which copies the four fields
 * through the builder into the all-arguments constructor. The class has no validation, so a null
 * or out-of-range percent passes through unchanged.
 */
package kd.aimp.cmapp.sdk.cui.aiquery.vo;

import kd.aimp.cmapp.sdk.cui.aiquery.dto.ProcessBarItemDTO;

/**
 * 进度条-对象
 */
public class ProcessBarItemVO {
    /**
     * 左文本
     */
    private String leftText;

    /**
     * 右文本
     */
    private String rightText;

    /**
     * 百分比
     */
    private Double percent;

    /**
     * 进度条颜色
     */
    private String color;

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    /**
     * Boxed Double, so the value can be null when the source DTO leaves it unset.
     */
    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ProcessBarItemVO() {
    }

    /**
     * Takes all four fields in the same order as the builder passes them in build.
     */
    public ProcessBarItemVO(String leftText, String rightText, Double percent, String color) {
        this.leftText = leftText;
        this.rightText = rightText;
        this.percent = percent;
        this.color = color;
    }

    @Override
    public String toString() {
        return "ProcessBarItemDTO{" +
                "leftText='" + leftText + '\'' +
                ", rightText='" + rightText + '\'' +
                ", percent=" + percent +
                ", color='" + color + '\'' +
                '}';
    }

    public static ProcessBarItemVOBuilder builder() {
        return new ProcessBarItemVOBuilder();
    }

    /**
     * The DTO is dereferenced directly, so the argument must not be null. Null fields inside it
     * are copied as null.
     */
    public static ProcessBarItemVO fromDTO(ProcessBarItemDTO processBarItemDTO) {
        return builder().leftText(processBarItemDTO.getLeftText())
                .rightText(processBarItemDTO.getRightText())
                .percent(processBarItemDTO.getPercent())
                .color(processBarItemDTO.getColor())
                .build();
    }

    /**
     * Fluent builder: each setter stores its value and returns the same builder, and fields that
     * are never set stay null in the built object.
     */
    public static class ProcessBarItemVOBuilder {
        private String leftText;
        private String rightText;
        private Double percent;
        private String color;

        public ProcessBarItemVOBuilder leftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public ProcessBarItemVOBuilder rightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public ProcessBarItemVOBuilder percent(Double percent) {
            this.percent = percent;
            return this;
        }

        public ProcessBarItemVOBuilder color(String color) {
            this.color = color;
            return this;
        }

        /**
         * Each call creates a new ProcessBarItemVO from the builder's current values, so one
         * builder can produce several rows.
         */
        public ProcessBarItemVO build() {
            return new ProcessBarItemVO(leftText, rightText, percent, color);
        }
    }
}
