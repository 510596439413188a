/*
 * Describes the warning tip on the query card: the icon source, type and number as strings, plus
 * the dispatches that run when the tip is clicked. The handler fills it through the builder,
 * copying the icon info from the warning DTO and adding the dispatch list built from the warning's
 * tags. None of the fields is checked, so each one may be null.
 */
package kd.aimp.cmapp.sdk.cui.aiquery.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;

public class WarningVO {

    /**
     * 提示图片
     */
    private String src;

    /**
     * 类型
     */
    private String type;

    /**
     * 个数
     */
    private String number;

    /**
     * 风险预警
     */
    private List<DispatchVO> dispatch;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Kept as a String, so it is not checked or formatted as a number here.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * When built by the handler, this is either an empty mutable list, when there are no warning
     * tags, or an immutable list holding one showModal dispatch.
     */
    public List<DispatchVO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchVO> dispatch) {
        this.dispatch = dispatch;
    }

    public WarningVO() {
    }

    /**
     * The list is stored by reference, not copied.
     */
    public WarningVO(String src,
                     String type,
                     String number,
                     List<DispatchVO> dispatch) {
        this.src = src;
        this.type = type;
        this.number = number;
        this.dispatch = dispatch;
    }

    @Override
    public String toString() {
        return "WarningVO{" +
                "src='" + src + '\'' +
                ", type='" + type + '\'' +
                ", number='" + number + '\'' +
                ", dispatch=" + dispatch +
                '}';
    }

    public static WarningVOBuilder builder() {
        return new WarningVOBuilder();
    }

    public static class WarningVOBuilder {
        private String src;
        private String type;
        private String number;
        private List<DispatchVO> dispatch;

        public WarningVOBuilder src(String src) {
            this.src = src;
            return this;
        }

        public WarningVOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public WarningVOBuilder number(String number) {
            this.number = number;
            return this;
        }

        public WarningVOBuilder dispatch(List<DispatchVO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        /**
         * Creates a new WarningVO from the builder's current values, with unset fields left null.
         */
        public WarningVO build() {
            return new WarningVO(src, type, number, dispatch);
        }
    }
}
