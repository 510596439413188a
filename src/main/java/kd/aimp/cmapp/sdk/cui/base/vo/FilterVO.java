/*
 * View object for a filter icon: an icon type plus the dispatch entries tied to it, created
 * through setters, the constructor or the builder.
 */
package kd.aimp.cmapp.sdk.cui.base.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;

public class FilterVO {
    // 图标类型
    private String iconType;
    //图标分发
    private List<DispatchVO> dispatch;

    public FilterVO() {
    }

    /**
     * The dispatch list is kept as the same reference the caller passed.
     */
    public FilterVO(String iconType, List<DispatchVO> dispatch) {
        this.iconType = iconType;
        this.dispatch = dispatch;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public List<DispatchVO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchVO> dispatch) {
        this.dispatch = dispatch;
    }

    public static FilterVOBuilder builder() {
        return new FilterVOBuilder();
    }

    /**
     * FilterVO的建造者
     *
     */
    public static class FilterVOBuilder {
        /**
         * Builder state mirrors the two view-object fields and starts null, so an unset icon type
         * or dispatch list is still null after build.
         */
        private String iconType;
        private List<DispatchVO> dispatch;

        FilterVOBuilder() {
        }

        public FilterVOBuilder iconType(String iconType) {
            this.iconType = iconType;
            return this;
        }

        public FilterVOBuilder dispatch(List<DispatchVO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        /**
         * Each call creates a new FilterVO from the current state, so the builder can be reused.
         */
        public FilterVO build() {
            return new FilterVO(this.iconType, this.dispatch);
        }

        public String toString() {
            return "FilterVO.FilterVOBuilder(iconType=" + this.iconType + ", dispatch=" + this.dispatch + ")";
        }
    }
}
