/*
 * One footer button of a daily express card: its text and the list of dispatch entries it
 * triggers. It can be filled through setters, the all-args constructor or the nested builder.
 */
package kd.aimp.cmapp.sdk.cui.express.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;

public class DailyExpressFooterDTO {
    // 按钮文本
    private String btnText;

    // 按钮事件
    private List<DispatchDTO> dispatch;

    public DailyExpressFooterDTO() {
    }

    /**
     * The dispatch list is stored as the reference given, not copied.
     */
    public DailyExpressFooterDTO(String btnText, List<DispatchDTO> dispatch) {
        this.btnText = btnText;
        this.dispatch = dispatch;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }

    /**
     * Returns a fresh builder with text and dispatch both null until set.
     */
    public static DailyExpressFooterDTOBuilder builder() {
        return new DailyExpressFooterDTOBuilder();
    }

    public static class DailyExpressFooterDTOBuilder {
        private String btnText;
        private List<DispatchDTO> dispatch;

        DailyExpressFooterDTOBuilder() {
        }

        public DailyExpressFooterDTOBuilder btnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public DailyExpressFooterDTOBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        /**
         * Each call creates a new DTO from the current builder values. Repeated builds share one
         * dispatch list reference.
         */
        public DailyExpressFooterDTO build() {
            return new DailyExpressFooterDTO(this.btnText, this.dispatch);
        }

        /**
         * The dispatch part prints via the list's own toString.
         */
        public String toString() {
            return "DailyExpressFooterDTO.DailyExpressFooterDTOBuilder(btnText=" + this.btnText + ", dispatch=" + this.dispatch + ")";
        }
    }
}
