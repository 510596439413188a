/*
 * Holds default button texts, actions, payloads and event names that card handlers built on this
 * class can share. It declares no methods, so each concrete subclass must still supply buildCard
 * and getType from the handler interface.
 */
package kd.aimp.cmapp.sdk.cui.base.handler;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;

public abstract class AbstractCUIHandler<T extends BaseDTO,E extends BaseVO> implements CUIHandler<T,E> {
    /**
     *默认弹框按钮文案
     */
    protected static final String DefaultShowAllBtnText = "查看全部";

    protected static final String DefaultShowAllBtnAction = "showModal";

    /**
     * Payload for single selection; MultiDefaultShowAllBtnPayload is the multi-select counterpart.
     */
    protected static final String DefaultShowAllBtnPayload = "SingleSelect";

    protected static final String MultiDefaultShowAllBtnPayload = "MutiSelect";

    /**
     * Matches the request value listed for button actions in ButtonDTO.
     */
    protected static final String DefaultRequestAction = "request";
    //多选卡片按钮文本
    protected static final String MultiPrimaryBtnText = "确认";
    //多选卡片按钮样式
    protected static final String MultiPrimaryBtnType = "primary";
    //多选卡片按钮事件
    protected static final String MultiPrimaryBtnAction = "submit";
    //第二按钮文本
    protected static final String MultiSecondBtnText = "取消";
    //第二按钮样式
    protected static final String MultiSecondBtnType = "second";
    //第二按钮事件
    protected static final String MultiSecondBtnAction = "closeModal";
    //排序分发默认事件
    protected static final String RankDispatchAction = "refresh";
    //分发触发条件
    protected static final String DispatchTrigger = "onClick";
}
