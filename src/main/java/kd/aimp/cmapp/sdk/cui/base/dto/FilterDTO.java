/*
 * Mutable beans describing a filter as a three-level tree: a FilterDTO holds a title, an icon
 * type, extra arguments for the confirm button and a list of FilterTab; each tab has a name and a
 * list of FilterItem; each item binds a field to a label, a type string, a selected value and its
 * options. The nesting is held only by references, and setters store the given list or map itself,
 * so every holder of a list sees later changes to it.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import java.util.List;
import java.util.Map;

/**
 * 筛选器
 */
public class FilterDTO {

    /**
     * 标题
     */
    private String title;

    /**
     * 子tab
     */
    private List<FilterTab> tabs;

    /**
     * 图标类型
     */
    private String iconType;

    /**
     * 确认按钮的入参
     */
    private Map<String, Object> btnConfirmExtra;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FilterTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<FilterTab> tabs) {
        this.tabs = tabs;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    /**
     * Returns the stored map itself, so a caller adding entries changes this filter's confirm
     * arguments; it is null until setBtnConfirmExtra is called.
     */
    public Map<String, Object> getBtnConfirmExtra() {
        return btnConfirmExtra;
    }

    public void setBtnConfirmExtra(Map<String, Object> btnConfirmExtra) {
        this.btnConfirmExtra = btnConfirmExtra;
    }

    /**
     * 筛选器tab
     */
    public static class FilterTab {

        /**
         * 筛选器tab名称
         */
        private String tabName;

        /**
         * 筛选项
         */
        private List<FilterItem> items;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        /**
         * Null until setItems is called; the list passed to setItems is kept as given, not copied.
         */
        public List<FilterItem> getItems() {
            return items;
        }

        public void setItems(List<FilterItem> items) {
            this.items = items;
        }
    }

    /**
     * 筛选项
     */
    public static class FilterItem {

        /**
         * 字段
         */
        private String field;

        /**
         * 显示名称
         */
        private String label;

        /**
         * 筛选类型, FilterSelectTypeEnum 的 type
         */
        private String type;

        /**
         * 已选值
         */
        private Object value;

        /**
         * 可选项
         */
        private List<Object> options;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Stored as a raw string; nothing in this class checks it against the enum named in the
         * field's comment.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The value is typed Object, so whether it is a single value or a list is left to the code
         * that fills it; nothing here ties it to type or to options.
         */
        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public List<Object> getOptions() {
            return options;
        }

        public void setOptions(List<Object> options) {
            this.options = options;
        }
    }
}
