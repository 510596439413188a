/*
 * Lists the actions a card can dispatch, each with a camelCase code such as "resendMsg" and a
 * Chinese label.
 */
package kd.aimp.cmapp.sdk.cui.base.enums;

public enum DispatchActionEnum {

    CloseModal("closeModal", "取消"),
    OpenLink("openLink", "跳转"),
    Request("request", "请求"),
    ShowModal("showModal", "打开模块"),
    SendMsg("sendMsg", "发送消息"),
    ResendMsg("resendMsg", "发送消息并刷新"),
    Refresh("refresh", "刷新"),
    ;

    private String code;
    private String name;

    DispatchActionEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the label field, not the constant identifier that Enum.name() gives.
     */
    public String getName() {
        return name;
    }
}
