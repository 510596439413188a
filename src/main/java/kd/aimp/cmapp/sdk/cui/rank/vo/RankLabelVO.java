/*
 * Holds one rank label for the view: a description, a color, a raw list of items and a slot of
 * already-built CUI components. A fluent builder gathers the same four fields and hands them to
 * the all-arguments constructor.
 */
package kd.aimp.cmapp.sdk.cui.rank.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.CommonCUIVO;

public class RankLabelVO {
    private String des;
    private String color;
    /**
     * Elements are typed as Object, so the label's items pass through without any conversion.
     */
    private List<Object> list;
    /**
     * In RankHandler's output this holds status-card wrappers, and it is an empty list when the
     * source label had no slot.
     */
    private List<CommonCUIVO> slot;
    public RankLabelVO() { }
    public RankLabelVO(String des, String color, List<Object> list, List<CommonCUIVO> slot) {
        this.des = des;
        this.color = color;
        this.list = list;
        this.slot = slot;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public List<CommonCUIVO> getSlot() {
        return slot;
    }

    public void setSlot(List<CommonCUIVO> slot) {
        this.slot = slot;
    }

    public static RankLabelVOBuilder builder() {
        return new RankLabelVOBuilder();
    }

    public static class RankLabelVOBuilder {
        private String des;
        private String color;
        private List<Object> list;
        private List<CommonCUIVO> slot;

        /**
         * Package-private, so code outside this package obtains a builder only through builder().
         */
        RankLabelVOBuilder() {
        }

        public RankLabelVOBuilder des(String des) {
            this.des = des;
            return this;
        }

        public RankLabelVOBuilder color(String color) {
            this.color = color;
            return this;
        }

        public RankLabelVOBuilder list(List<Object> list) {
            this.list = list;
            return this;
        }

        public RankLabelVOBuilder slot(List<CommonCUIVO> slot) {
            this.slot = slot;
            return this;
        }

        /**
         * Fields that were never set stay null, and build performs no checks.
         */
        public RankLabelVO build() {
            return new RankLabelVO(des, color, list, slot);
        }

        @Override
        public String toString() {
            return "RankLabelVO.RankLabelVOBuilder(des=" + this.des + ", color=" + this.color + ", list=" + this.list + ", slot=" + this.slot + ")";
        }
    }
}
