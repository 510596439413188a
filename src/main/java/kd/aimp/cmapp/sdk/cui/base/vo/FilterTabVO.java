/*
 * View object for one filter tab, pairing a tab name with its filter items. It can be built
 * through setters, through the two-argument constructor, or through the builder, which forwards to
 * that constructor.
 */
package kd.aimp.cmapp.sdk.cui.base.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.FilterDTO;

public class FilterTabVO {
    //筛选器tab名称
    private String tabName;
    //筛选项
    private List<FilterDTO.FilterItem> items;

    public FilterTabVO() {
    }

    /**
     * The items list is stored as given, not copied, so the caller and this object share it.
     */
    public FilterTabVO(String tabName, List<FilterDTO.FilterItem> items) {
        this.tabName = tabName;
        this.items = items;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<FilterDTO.FilterItem> getItems() {
        return items;
    }

    public void setItems(List<FilterDTO.FilterItem> items) {
        this.items = items;
    }

    public static FilterTabVOBuilder builder() {
        return new FilterTabVOBuilder();
    }

    /**
     * FilterTabVO的建造者模式
     *
     */
    public static class FilterTabVOBuilder {
        //筛选器tab名称
        private String tabName;
        //筛选项
        private List<FilterDTO.FilterItem> items;

        FilterTabVOBuilder() {
        }

        public FilterTabVOBuilder tabName(String tabName) {
            this.tabName = tabName;
            return this;
        }

        public FilterTabVOBuilder items(List<FilterDTO.FilterItem> items) {
            this.items = items;
            return this;
        }

        /**
         * Fields never set on the builder reach the view object as null.
         */
        public FilterTabVO build() {
            return new FilterTabVO(this.tabName, this.items);
        }

        /**
         * Renders both builder fields, using the list's own toString for items.
         */
        public String toString() {
            return "FilterTabVO.FilterTabVOBuilder(tabName=" + this.tabName + ", items=" + this.items + ")";
        }
    }
}
