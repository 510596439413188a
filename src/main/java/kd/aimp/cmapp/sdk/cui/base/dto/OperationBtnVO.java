/*
 * Describes an operation button by its text, a type string and the list of DispatchVO actions it
 * fires. It is a plain holder with a chaining builder; nothing here reads or checks the fields.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import java.util.List;

/**
 * 操作按钮
 */

public class OperationBtnVO {

    /**
     * 按钮文本
     */
    private String btnText;

    /**
     * 按钮类型
     */
    private String type;

    /**
     * 触发动作
     */
    private List<DispatchVO> dispatch;


    public OperationBtnVO() {
    }

    /**
     * Keeps the dispatch list passed in rather than copying it; null is stored as null.
     */
    public OperationBtnVO(String btnText, String type, List<DispatchVO> dispatch) {
        this.btnText = btnText;
        this.type = type;
        this.dispatch = dispatch;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so adding to it changes this button.
     */
    public List<DispatchVO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchVO> dispatch) {
        this.dispatch = dispatch;
    }

    public static OperationBtnVOBuilder builder() {
        return new OperationBtnVOBuilder();
    }

    /**
     * Fields not set stay null; build passes them to the constructor in the order btnText, type,
     * dispatch.
     */
    public static class OperationBtnVOBuilder {
        private String btnText;
        private String type;

        private List<DispatchVO> dispatch;

        OperationBtnVOBuilder() {
        }

        public OperationBtnVOBuilder btnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public OperationBtnVOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public OperationBtnVOBuilder dispatch(List<DispatchVO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public OperationBtnVO build() {
            return new OperationBtnVO(btnText, type, dispatch);
        }

        @Override
        public String toString() {
            // DispatchVO does not override toString, so each list element prints as its default
            // Object text.
            return "OperationBtnVO.OperationBtnVOBuilder(btnText=" + this.btnText + ", type=" + this.type + ", dispatch=" + this.dispatch + ")";
        }
    }
}
