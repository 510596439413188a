/*
 * Turns a multi-select card request into the view object a client renders. buildCard first has
 * buildDefault fill in the title, field, alt, label and row data. buildDefault also adds a "查看全部"
 * button whose dispatch list holds a show-modal entry at index 0 and a request entry at index 1,
 * plus a confirm/cancel pair of operation buttons. buildIndividuation then lays the caller's
 * choices over those defaults, so it depends on buildDefault running first. A null request yields
 * null.
 */
package kd.aimp.cmapp.sdk.cui.clarify.handler;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ButtonDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.MultiSelectCardDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.MultiSelectCardVO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ShowAllBtnVO;
import kd.aimp.cmapp.sdk.cui.constants.CUIConstants;

/**
 * 多选卡片处理类
 */
public class MultiCUIHandler extends AbstractCUIHandler<MultiSelectCardDTO, MultiSelectCardVO> {

    @Override
    public MultiSelectCardVO buildCard(MultiSelectCardDTO cardData) {
        // A null request gives no card at all, and both builders below assume cardData is
        // non-null.
        if (cardData == null) {
            return null;
        }
        // The order is required because buildIndividuation reads result.getShowAll() and replaces
        // element 0 of its dispatch list, which exists only after buildDefault.
        MultiSelectCardVO result = buildDefault(cardData);
        return buildIndividuation(result, cardData);
    }


    private MultiSelectCardVO buildIndividuation(MultiSelectCardVO result, MultiSelectCardDTO cardData) {
        Integer rowType = cardData.getRowType();

        // Without a row type the card's row is left at whatever MultiSelectCardVO holds by
        // default.
        if (rowType != null) {
            result.setRow(rowType);
        }
        // The dispatch list is always set: it is empty when the caller gave none, otherwise one
        // DispatchVO per DispatchDTO copied field by field in the same order.
        List<DispatchVO> dispatchVOList = new ArrayList<>();
        List<DispatchDTO> dispatch = cardData.getDispatch();
        if (dispatch != null) {
            dispatch.forEach(d -> {
                dispatchVOList.add(DispatchVO
                        .builder()
                        .action(d.getAction())
                        .alwaysEnable(d.getAlwaysEnable())
                        .payload(d.getPayload())
                        .trigger(d.getTrigger())
                        .build());
            });
        }
        result.setDispatch(dispatchVOList);

        ButtonDTO showDataBtn = cardData.getShowDataBtn();
        // A custom show-data button replaces only the show-modal entry at index 0 and keeps the
        // request entry at index 1. Its text and action are copied even when null, so a null text
        // clears "查看全部".
        if (showDataBtn != null) {
            ShowAllBtnVO showAll = result.getShowAll();
            showAll.setBtnText(showDataBtn.getBtnText());
            DispatchVO btnAction = new DispatchVO();
            btnAction.setAction(showDataBtn.getBtnAction());
            // 替换默认的弹窗动作
            JSONObject payload = new JSONObject();
            // The payload carries only the "type" key, taken from the button's payload value.
            payload.put("type", showDataBtn.getBtnPayload());
            btnAction.setPayload(payload);
            // Index 0 is the show-modal entry that buildDefault always adds first.
            showAll.getDispatch().set(0, btnAction);
        }
        List<ButtonDTO> operationBtn = cardData.getOperationBtn();
        // Given operation buttons replace the default confirm/cancel pair entirely, so an empty
        // list leaves the card with no buttons. Each button gets a single dispatch with its
        // action. Only a button of type "primary" carries cardData's extra as payload, so a
        // primary button with action "submit" and text "确认" reproduces the default confirm button.
        if (operationBtn != null) {
            List<OperationBtnVO> operationList = new ArrayList<>(operationBtn.size());
            for (ButtonDTO buttonDto : operationBtn) {
                OperationBtnVO operation = new OperationBtnVO();
                operation.setBtnText(buttonDto.getBtnText());
                operation.setType(buttonDto.getBtnType());
                List<DispatchVO> dispatchDataList = new ArrayList<>();
                DispatchVO dispatchData = new DispatchVO();
                dispatchData.setAction(buttonDto.getBtnAction());
                // 确认按钮添加参数
                if ("primary".equals(buttonDto.getBtnType())) {
                    dispatchData.setPayload(cardData.getExtra());
                }
                dispatchDataList.add(dispatchData);
                operation.setDispatch(dispatchDataList);
                operationList.add(operation);
            }
            result.setOperations(operationList);
        }
        return result;
    }

    /**
     * Builds the card every request gets before any customisation, using fixed texts and actions.
     */
    private MultiSelectCardVO buildDefault(MultiSelectCardDTO cardData) {
        MultiSelectCardVO result = new MultiSelectCardVO();
        result.setTitle(cardData.getTitle());
        result.setField(cardData.getField());
        result.setAlt(cardData.getAlt());
        result.setLabel(cardData.getFieldName());
        result.setData(cardData.getRowData());

        ShowAllBtnVO showAllBtnVO = new ShowAllBtnVO();
        showAllBtnVO.setBtnText("查看全部");
        // The double-brace initializer creates an anonymous ArrayList subclass whose initializer
        // adds the two entries in a fixed order: show-modal with type "MutiSelect", then the data
        // request.
        List<DispatchVO> dispatchDataList = new ArrayList<DispatchVO>() {{
            DispatchVO btnAction = new DispatchVO();
            btnAction.setAction(CUIConstants.ACTION_SHOW_MODAL);
            JSONObject payload = new JSONObject();
            payload.put("type", "MutiSelect");
            btnAction.setPayload(payload);
            add(btnAction);
            DispatchVO btnRequest = new DispatchVO();
            btnRequest.setAction("request");
            // 转成JSONObject
            btnRequest.setPayload(JSONObject.parseObject(JSONObject.toJSONString(cardData.getShowDataRequest())));
            add(btnRequest);
        }};
        showAllBtnVO.setDispatch(dispatchDataList);
        result.setShowAll(showAllBtnVO);
        // Confirm is a "primary" submit button carrying cardData's extra; cancel is a "second"
        // button whose closeModal dispatch has no payload.
        List<OperationBtnVO> operationBtnData = new ArrayList<OperationBtnVO>() {{
            OperationBtnVO primaryBtn = new OperationBtnVO();
            primaryBtn.setBtnText("确认");
            primaryBtn.setType("primary");
            List<DispatchVO> primaryDispatchList = new ArrayList<>();
            DispatchVO primaryDispatch = new DispatchVO();
            primaryDispatch.setAction("submit");
            primaryDispatch.setPayload(cardData.getExtra());
            primaryDispatchList.add(primaryDispatch);
            primaryBtn.setDispatch(primaryDispatchList);
            add(primaryBtn);
            OperationBtnVO secondBtn = new OperationBtnVO();
            secondBtn.setBtnText("取消");
            secondBtn.setType("second");
            List<DispatchVO> secondDispatchList = new ArrayList<>();
            DispatchVO secondDispatch = new DispatchVO();
            secondDispatch.setAction("closeModal");
            secondDispatchList.add(secondDispatch);
            secondBtn.setDispatch(secondDispatchList);
            add(secondBtn);
        }};
        result.setOperations(operationBtnData);
        return result;
    }

    /**
     * Reports the MultiSelectCard code of CUIEnum as this handler's card type.
     */
    @Override
    public String getType() {
        return CUIEnum.MultiSelectCard.getCode();
    }
}
