package kd.aimp.cmapp.sdk.cui.aiquery.dto;

/**
 * @description 进度条项dto，用于数据查询卡
 */
public class ProcessBarItemDTO {

    /**
     * 左边文本  例如  机加工车间
     */
    private String leftText;

    /**
     * 右边文本  例如   20%  /  超期20%
     */
    private String rightText;

    /**
     * 进度  传参   0~1 ， 例如 0.2
     */
    private Double percent;

    /**
     * 进度条颜色 传参   #XXXXXX
     */
    private String color;

    /**
     * 空构造
     */
    public ProcessBarItemDTO() {
    }

    /**
     * 构造
     *
     * @param leftText  左边文本
     * @param rightText 右边文本
     * @param percent   进度
     * @param color     进度条颜色
     */
    public ProcessBarItemDTO(String leftText,
                             String rightText,
                             Double percent,
                             String color) {
        // Values are stored as passed. Percent is not checked, so null or values outside 0 to 1
        // reach the card unchanged.
        this.leftText = leftText;
        this.rightText = rightText;
        this.percent = percent;
        this.color = color;
    }

    @Override
    public String toString() {
        // Strings are quoted and percent is not, so a null string prints as 'null' while a null
        // percent prints as null.
        return "ProcessBarItemDTO{" +
                "leftText='" + leftText + '\'' +
                ", rightText='" + rightText + '\'' +
                ", percent=" + percent +
                ", color='" + color + '\'' +
                '}';
    }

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

    /**
     * 获取构造者
     *
     * @return 构造者
     */
    public static ProcessBarItemDTOBuilder builder() {
        // Every call returns a new builder with all fields null, so any setter left uncalled
        // leaves that field null in the built item.
        return new ProcessBarItemDTOBuilder();
    }

    /**
     * 构造者
     *
     */
    public static class ProcessBarItemDTOBuilder {

        /**
         * 左边文本
         */
        private String leftText;

        /**
         * 右边文本
         */
        private String rightText;

        /**
         * 进度  传参   0~1 ， 例如 0.2
         */
        private Double percent;

        /**
         * 进度条颜色 传参   #XXXXXX
         */
        private String color;

        /**
         * 左边文本
         *
         * @param leftText 左边文本
         * @return 构造者
         */
        public ProcessBarItemDTOBuilder leftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        /**
         * 右边文本
         *
         * @param rightText 右边文本
         * @return 构造者
         */
        public ProcessBarItemDTOBuilder rightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        /**
         * 进度
         *
         * @param percent 进度
         * @return 构造者
         */
        public ProcessBarItemDTOBuilder percent(Double percent) {
            // Percent is a fraction of one, not a whole number. For example, 0.2 draws a fifth of
            // the bar. RightText is not derived from it, so pass "20%" yourself to keep the label
            // and the bar in step.
            this.percent = percent;
            return this;
        }

        /**
         * 进度条颜色
         *
         * @param color 进度条颜色
         * @return 构造者
         */
        public ProcessBarItemDTOBuilder color(String color) {
            this.color = color;
            return this;
        }

        /**
         * build
         *
         * @return ProcessBarItemDTO
         */
        public ProcessBarItemDTO build() {
            // The builder is not reset after build. Repeated calls give separate items with the
            // same field values.
            return new ProcessBarItemDTO(leftText, rightText, percent, color);
        }

    }

}
