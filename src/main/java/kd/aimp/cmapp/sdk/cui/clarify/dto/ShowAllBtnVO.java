/*
 * View object for a show-all button: its text and a list of dispatch entries, set through the
 * constructor or setters.
 */
package kd.aimp.cmapp.sdk.cui.clarify.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;

public class ShowAllBtnVO {
    private String btnText;
    private List<DispatchVO> dispatch;

    public ShowAllBtnVO() {
    }

    /**
     * Both arguments are stored as given, so the list is shared with the caller.
     */
    public ShowAllBtnVO(String btnText, List<DispatchVO> dispatch) {
        this.btnText = btnText;
        this.dispatch = dispatch;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public List<DispatchVO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchVO> dispatch) {
        this.dispatch = dispatch;
    }
}
