/*
 * View object for a filter card, made of a title, its tabs and its operation buttons. It can be
 * filled through setters, through the three-argument constructor, or through the nested builder.
 * The builder's build method passes its stored fields straight to that constructor.
 */
package kd.aimp.cmapp.sdk.cui.base.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.FilterDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;

public class FilterCardVO {
    //插件标题
    private String title;
    //子tab
    private List<FilterDTO.FilterTab> tabs;

    private List<OperationBtnVO> operations;

    public FilterCardVO() {
    }

    /**
     * The first argument is stored as the title, whatever the parameter is called; the lists are
     * kept by reference, so later changes to them show in this object.
     */
    public FilterCardVO(String type, List<FilterDTO.FilterTab> tabs, List<OperationBtnVO> operations) {
        this.title = type;
        this.tabs = tabs;
        this.operations = operations;
    }

    public List<OperationBtnVO> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationBtnVO> operations) {
        this.operations = operations;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FilterDTO.FilterTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<FilterDTO.FilterTab> tabs) {
        this.tabs = tabs;
    }

    public static FilterCardVOBuilder builder() {
        return new FilterCardVOBuilder();
    }

    /**
     * Each setter returns the same builder so calls can be chained, and any field left unset stays
     * null in the built object.
     */
    public static class FilterCardVOBuilder {
        private String title;
        private List<FilterDTO.FilterTab> tabs;
        private List<OperationBtnVO> operations;


        FilterCardVOBuilder() {
        }

        public FilterCardVOBuilder operations(List<OperationBtnVO> operations) {
            this.operations = operations;
            return this;
        }

        public FilterCardVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public FilterCardVOBuilder tabs(List<FilterDTO.FilterTab> tabs) {
            this.tabs = tabs;
            return this;
        }

        public FilterCardVO build() {
            return new FilterCardVO(this.title, this.tabs, this.operations);
        }

        /**
         * Lists title and tabs only; operations does not appear in this text.
         */
        public String toString() {
            return "FilterCardVO.FilterCardVOBuilder(title=" + this.title + ", tabs=" + this.tabs + ")";
        }
    }
}
