/*
 * Describes one action on an information card: a comp string, an on/off status and a list of
 * dispatch targets. It has no builder and no checks, and its values are set through the
 * constructor or the setters.
 */
package kd.aimp.cmapp.sdk.cui.information.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;

public class ActionDTO {

    /**
     * 主键
     */
    private String comp;

    /**
     * 按钮状态
     */
    private boolean status;

    /**
     * 区域跳转
     */
    private List<DispatchDTO> dispatch;


    /**
     * With this constructor status is false and comp and dispatch are null, since status is a
     * primitive boolean.
     */
    public ActionDTO() {
    }

    public ActionDTO(String comp, boolean status, List<DispatchDTO> dispatch) {
        this.comp = comp;
        this.status = status;
        this.dispatch = dispatch;
    }

    public String getComp() {
        return comp;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }
}
