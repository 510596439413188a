/*
 * Holds one step of a think card: a state, a title, a description, a list of Keyword references, a
 * summary and a flow flag. A Step is made through the six-argument constructor, through setters,
 * or through the nested builder, whose build passes its collected values to that constructor.
 * ThinkCUIHandler reads each Step's flow and writes back Boolean.FALSE where it is null, so a Step
 * may carry a null flow until it passes through that handler.
 */
package kd.aimp.cmapp.sdk.cui.think.dto;

import java.util.List;

public class Step {
    private String state;
    private String title;
    /**
     * 描述
     */
    private String desc;
    /**
     * 引用单据集合
     */
    private List<Keyword> keywords;
    /**
     * 简要总结
     */
    private String summary;
    /**
     * 流式输出标志位
     */
    private Boolean flow;

    public Step(){

    }
    public Step(String state,String title,String desc,List<Keyword> keywords,String summary,Boolean flow){
        this.state = state;
        this.title = title;
        this.desc = desc;
        this.keywords = keywords;
        this.summary = summary;
        this.flow = flow;
    }

    /**
     * Returns the boxed flag as stored, so the result may be null, and unboxing it directly would
     * throw a NullPointerException; ThinkCUIHandler replaces null with FALSE before the card is
     * built.
     */
    public Boolean isFlow() {
        return flow;
    }

    public void setFlow(Boolean flow) {
        this.flow = flow;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Keyword> getKeywords() {
        return keywords;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through this
     * Step.
     */
    public void setKeywords(List<Keyword> keywords) {
        this.keywords = keywords;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public static StepDTOBuilder builder() {
        return new StepDTOBuilder();
    }

    public static class StepDTOBuilder {

        private String state;
        private String title;
        private String desc;
        private List<Keyword> keywords;
        private String summary;
        private Boolean flow;

        StepDTOBuilder() {
        }
        public StepDTOBuilder flow(Boolean flow) {
            this.flow = flow;
            return this;
        }

        public StepDTOBuilder state(String state) {
            this.state = state;
            return this;
        }

        public StepDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public StepDTOBuilder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public StepDTOBuilder keywords(List<Keyword> keywords) {
            this.keywords = keywords;
            return this;
        }

        public StepDTOBuilder summary(String summary) {
            this.summary = summary;
            return this;
        }

        /**
         * Any value never set on the builder, flow included, reaches the constructor as null.
         */
        public Step build() {
            return new Step(state, title, desc,keywords,summary,flow);
        }

        public String toString() {
            return "StepDTO.StepDTOBuilder(state=" + this.state + ", title=" + this.title + ", desc=" + this.desc + ", keywords=" + this.keywords + ", summary=" + this.summary + ")";
        }
    }

}
