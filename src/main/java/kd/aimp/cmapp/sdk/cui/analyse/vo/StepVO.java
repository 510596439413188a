/*
 * Holds one step of an analysis card as four strings: title, tab, subtitle and color, with no
 * validation or defaults. Instances come from either constructor, the setters, or the nested
 * builder. AnalyseCUIHandler hands the list of steps from AnalyseDTO to AnalyseVO unchanged.
 */
package kd.aimp.cmapp.sdk.cui.analyse.vo;

public class StepVO {
    private String title;
    private String tab;
    private String subtitle;
    private String color;

    public StepVO() {
    }

    public StepVO(String title, String tab, String subtitle, String color) {
        this.title = title;
        this.tab = tab;
        this.subtitle = subtitle;
        this.color = color;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTab() {
        return this.tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public static StepVO.StepVOBuilder builder() {
        return new StepVO.StepVOBuilder();
    }

    /**
     * Mutable builder whose unset fields stay null; build copies the four current values into a
     * new StepVO each time, so later builder calls do not affect steps already built.
     */
    public static class StepVOBuilder {
        private String title;
        private String tab;
        private String subtitle;
        private String color;

        /**
         * Package-private, so code elsewhere starts from StepVO.builder().
         */
        StepVOBuilder() {
        }

        public StepVO.StepVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public StepVO.StepVOBuilder tab(String tab) {
            this.tab = tab;
            return this;
        }

        public StepVO.StepVOBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public StepVO.StepVOBuilder color(String color) {
            this.color = color;
            return this;
        }

        public StepVO build() {
            return new StepVO(this.title, this.tab, this.subtitle, this.color);
        }

        public String toString() {
            return "StepVO.StepVOBuilder(title=" + this.title + ", tab=" + this.tab + ", subtitle=" + this.subtitle + ", color=" + this.color + ")";
        }
    }
}
