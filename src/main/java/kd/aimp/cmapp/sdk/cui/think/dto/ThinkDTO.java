/*
 * Carries the input for a think card: an id, a state and a list of Step objects, plus the title,
 * alt and disabledPadding values kept by BaseDTO. ThinkCUIHandler.buildCard reads all of these
 * values to build a ThinkVO, normalising each step's flow on the way. The nested builder collects
 * all six values and always calls the six-argument constructor, so a builder-made DTO passes
 * disabledPadding to BaseDTO even when it was left null.
 */
package kd.aimp.cmapp.sdk.cui.think.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;

public class ThinkDTO extends BaseDTO {
    /**
     * 唯一ID
     */
    private String id;
    /**
     * 状态
     */
    private String state;
    /**
     * step集合
     */
    private List<Step> step;

    public ThinkDTO() {

    }

    /**
     * Calls BaseDTO's no-argument constructor implicitly, unlike the other two constructors, which
     * forward title, alt and, in one case, disabledPadding.
     */
    public ThinkDTO(String id,String state,List<Step> step) {
        this.id = id;
        this.step = step;
        this.state = state;
    }

    public ThinkDTO(String title, String alt,String id,String state,  List<Step> step) {
        super(title, alt);
        this.step = step;
        this.id = id;
        this.state = state;
    }

    public ThinkDTO(String title, String alt, Boolean disabledPadding, String id,String state,List<Step> step) {
        super(title, alt, disabledPadding);
        this.step = step;
        this.id = id;
        this.state = state;
    }


    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    /**
     * Returns the stored list itself, and ThinkCUIHandler edits the Step objects inside it, so a
     * DTO's steps change when a card is built from it.
     */
    public List<Step> getStep() {
        return step;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStep(List<Step> step) {
        this.step = step;
    }

    public static ThinkDTOBuilder builder() {
        return new ThinkDTOBuilder();
    }


    public static class ThinkDTOBuilder {
        private String state;
        private String id;
        private String title;
        private String alt;
        private List<Step> step;
        private Boolean disabledPadding;

        ThinkDTOBuilder() {
        }

        public ThinkDTOBuilder id(String id) {
            this.id = id;
            return this;
        }

        public ThinkDTOBuilder disabledPadding(Boolean disabledPadding) {
            this.disabledPadding = disabledPadding;
            return this;
        }
        public ThinkDTOBuilder state(String state) {
            this.state = state;
            return this;
        }


        public ThinkDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ThinkDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public ThinkDTOBuilder step(List<Step> step) {
            this.step = step;
            return this;
        }

        public ThinkDTO build() {
            return new ThinkDTO(title, alt, disabledPadding,id,state, step);
        }

        public String toString() {
            return "ThinkDTO.ThinkDTOBuilder(step=" + this.step + ")";
        }
    }

}
