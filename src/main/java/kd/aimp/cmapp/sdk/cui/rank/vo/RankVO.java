/*
 * Carries a rank card's view. BaseVO holds title and alt, and this class adds dropdown and tabs
 * option sets with their string values, a dispatch list and the list of label views. RankVOBuilder
 * collects all eight values and passes them to the eight-argument constructor, which forwards
 * title and alt to BaseVO and stores the rest; RankHandler fills it this way.
 */
package kd.aimp.cmapp.sdk.cui.rank.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.rank.dto.FieldOptionDTO;

public class RankVO extends BaseVO {
    private FieldOptionDTO dropdown;
    private FieldOptionDTO tabs;
    /**
     * RankHandler always sets this to a new empty list.
     */
    private List<DispatchVO> dispatch;
    private String tabsValue;
    private String dropdownValue;
    /**
     * Holds one entry per label of the source DTO, in the same order.
     */
    private List<RankLabelVO> data;
    public RankVO() { }
    /**
     * Leaves title and alt to BaseVO's no-argument constructor; data comes before dropdownValue in
     * both constructors' parameter lists.
     */
    public RankVO(FieldOptionDTO dropdown, FieldOptionDTO tabs, List<DispatchVO> dispatch, String tabsValue, List<RankLabelVO> data, String dropdownValue) {
        this.dropdown = dropdown;
        this.tabs = tabs;
        this.dispatch = dispatch;
        this.tabsValue = tabsValue;
        this.data = data;
        this.dropdownValue = dropdownValue;
    }
    /**
     * Title, alt, tabsValue and dropdownValue are all Strings, so passing them in the wrong order
     * still compiles; the builder's build keeps the order right.
     */
    public RankVO(String title, String alt , FieldOptionDTO dropdown, FieldOptionDTO tabs, List<DispatchVO> dispatch, String tabsValue, List<RankLabelVO> data, String dropdownValue) {
        super(title, alt);
        this.dropdown = dropdown;
        this.tabs = tabs;
        this.dispatch = dispatch;
        this.tabsValue = tabsValue;
        this.data = data;
        this.dropdownValue = dropdownValue;
    }

    public String getDropdownValue() {
        return dropdownValue;
    }

    public void setDropdownValue(String dropdownValue) {
        this.dropdownValue = dropdownValue;
    }

    public FieldOptionDTO getDropdown() {
        return dropdown;
    }

    public void setDropdown(FieldOptionDTO dropdown) {
        this.dropdown = dropdown;
    }

    public FieldOptionDTO getTabs() {
        return tabs;
    }

    public void setTabs(FieldOptionDTO tabs) {
        this.tabs = tabs;
    }

    public List<DispatchVO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchVO> dispatch) {
        this.dispatch = dispatch;
    }

    public String getTabsValue() {
        return tabsValue;
    }

    public void setTabsValue(String tabsValue) {
        this.tabsValue = tabsValue;
    }

    public List<RankLabelVO> getData() {
        return data;
    }

    public void setData(List<RankLabelVO> data) {
        this.data = data;
    }

    /**
     * Each call returns a new, independent builder.
     */
    public static RankVOBuilder builder() {
        return new RankVOBuilder();
    }

    public static class RankVOBuilder {
        private String title;
        private String alt;
        private FieldOptionDTO dropdown;
        private FieldOptionDTO tabs;
        private List<DispatchVO> dispatch;
        private String tabsValue;
        private List<RankLabelVO> data;
        private String dropdownValue;

        /**
         * Package-private, so callers elsewhere get a builder through builder().
         */
        RankVOBuilder() {
        }

        public RankVOBuilder dropdownValue(String dropdownValue) {
            this.dropdownValue = dropdownValue;
            return this;
        }

        public RankVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public RankVOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public RankVOBuilder dropdown(FieldOptionDTO dropdown) {
            this.dropdown = dropdown;
            return this;
        }

        public RankVOBuilder tabs(FieldOptionDTO tabs) {
            this.tabs = tabs;
            return this;
        }

        public RankVOBuilder dispatch(List<DispatchVO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public RankVOBuilder tabsValue(String tabsValue) {
            this.tabsValue = tabsValue;
            return this;
        }

        public RankVOBuilder data(List<RankLabelVO> data) {
            this.data = data;
            return this;
        }

        /**
         * Any value not set stays null, since the builder has no defaults.
         */
        public RankVO build() {
            return new RankVO(title, alt, dropdown, tabs, dispatch, tabsValue, data, dropdownValue);
        }

        @Override
        public String toString() {
            // The text lists dropdown, tabs, dispatch, tabsValue and data only.
            return "RankVO.RankVOBuilder(dropdown=" + this.dropdown + ", tabs=" + this.tabs + ", dispatch=" + this.dispatch + ", tabsValue=" + this.tabsValue + ", data=" + this.data + ")";
        }
    }
}
