/*
 * Holds the output of a think card as built by ThinkCUIHandler: an id, a state and the step list,
 * plus the title, alt and disabledPadding held by BaseVO. The id is marked with Jackson's
 * JsonIgnore, so Jackson leaves it out when serialising a ThinkVO, while state and step are
 * written. The nested builder gathers all six values and always calls the six-argument
 * constructor, so unset values arrive as null.
 */
package kd.aimp.cmapp.sdk.cui.think.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.think.dto.Step;

public class ThinkVO extends BaseVO {

    /**
     * 唯一ID
     */
    @JsonIgnore
    private String id;
    /**
     * 状态
     */
    private String state;
    /**
     * step集合：一级
     */
    private List<Step> step;

    public ThinkVO() {

    }

    public ThinkVO(String id,String state,List<Step> step) {
        this.id = id;
        this.step = step;
        this.state = state;
    }

    public ThinkVO(String title, String alt,String id,String state,List<Step> step) {
        super(title, alt);
        this.id = id;
        this.step = step;
        this.state = state;
    }

    public ThinkVO(String title, String alt, Boolean disabledPadding, String id,String state,  List<Step> step) {
        super(title, alt, disabledPadding);
        this.id = id;
        this.step = step;
        this.state = state;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The list is the same one handed in, which in ThinkCUIHandler is the DTO's own list, so edits
     * through either object show in both.
     */
    public List<Step> getStep() {
        return step;
    }

    public void setStep(List<Step> step) {
        this.step = step;
    }
    public static ThinkVOBuilder builder() {
        return new ThinkVOBuilder();
    }


    public static class ThinkVOBuilder {
        private String id;
        private List<Step> step;
        private String state;
        private String title;
        private String alt;
        private Boolean disabledPadding;

        ThinkVOBuilder() {
        }
        public ThinkVOBuilder id(String id) {
            this.id = id;
            return this;
        }
        public ThinkVOBuilder state(String state) {
            this.state = state;
            return this;
        }

        public ThinkVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ThinkVOBuilder disabledPadding(Boolean disabledPadding) {
            this.disabledPadding = disabledPadding;
            return this;
        }
        public ThinkVOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public ThinkVOBuilder step(List<Step> step) {
            this.step = step;
            return this;
        }

        /**
         * Arguments follow the constructor order title, alt, disabledPadding, id, state, step.
         */
        public ThinkVO build() {
            return new ThinkVO(title, alt, disabledPadding,id,state, step);
        }

        public String toString() {
            return "ThinkVO.ThinkVOBuilder(step=" + this.step + ")";
        }
    }

}
