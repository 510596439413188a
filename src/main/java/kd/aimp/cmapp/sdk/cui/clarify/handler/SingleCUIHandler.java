/*
 * Turns a single-select card request into the view object a client renders. buildDefault fills in
 * the title, field, alt, label and row data. It also adds a "查看全部" button whose dispatch list
 * starts with a show-modal entry and holds a request entry only when a show-data request is given.
 * buildIndividuation then applies the row type, the card dispatches and any custom show-data
 * button. Unlike the multi-select handler it adds no operation buttons and skips null button texts
 * and actions.
 */
package kd.aimp.cmapp.sdk.cui.clarify.handler;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.base.dto.RequestDTO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ButtonDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.SelectCardDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.SelectCardVO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ShowAllBtnVO;
import kd.aimp.cmapp.sdk.cui.constants.CUIConstants;

/**
 * 单选卡片处理类
 */
public class SingleCUIHandler extends AbstractCUIHandler<SelectCardDTO, SelectCardVO> {
    @Override
    public SelectCardVO buildCard(SelectCardDTO cardData) {
        // A null request gives no card, and both builders assume cardData is non-null.
        if (cardData == null) {
            return null;
        }
        // buildDefault must run first because buildIndividuation replaces element 0 of the
        // show-all dispatch list it creates.
        SelectCardVO result = buildDefault(cardData);
        return buildIndividuation(result, cardData);
    }

    private SelectCardVO buildIndividuation(SelectCardVO result, SelectCardDTO cardData) {
        Integer rowType = cardData.getRowType();
        if (rowType != null) {
            result.setRow(rowType);
        }
        // The dispatch list is always set: empty when the caller gave none, otherwise one copied
        // DispatchVO per DispatchDTO.
        List<DispatchVO> dispatchVOList = new ArrayList<>();
        List<DispatchDTO> dispatch = cardData.getDispatch();
        if (dispatch != null) {
            dispatch.forEach(d -> {
                dispatchVOList.add(DispatchVO
                        .builder()
                        .alwaysEnable(d.getAlwaysEnable())
                        .action(d.getAction())
                        .payload(d.getPayload())
                        .trigger(d.getTrigger())
                        .build());
            });
        }
        result.setDispatch(dispatchVOList);
        ButtonDTO showDataBtn = cardData.getShowDataBtn();
        if (showDataBtn != null) {
            ShowAllBtnVO showAll = result.getShowAll();
            String btnText = showDataBtn.getBtnText();
            // A null text keeps the default "查看全部" instead of clearing it.
            if (btnText != null) {
                showAll.setBtnText(btnText);
            }
            DispatchVO btnAction = new DispatchVO();
            String showDataBtnBtnAction = showDataBtn.getBtnAction();
            // index 0 is replaced by this fresh DispatchVO, so a null action leaves that entry
            // with no action rather than falling back to showModal.
            if (showDataBtnBtnAction != null) {
                btnAction.setAction(showDataBtnBtnAction);
            }
            // A copy of the caller's extra map is the payload: any existing "type" key in it is
            // overwritten, and the caller's map is left as it is.
            Map<String, Object> btnPayloadExtra = showDataBtn.getBtnPayloadExtra();
            if(btnPayloadExtra != null) {
                btnPayloadExtra = new HashMap<>(btnPayloadExtra);
                btnPayloadExtra.put("type", showDataBtn.getBtnPayload());
                btnAction.setPayload(btnPayloadExtra);
            } else {
                // Without extras the payload holds only the "type" key.
                Map<String, Object> payload = new HashMap<>();
                payload.put("type", showDataBtn.getBtnPayload());
                btnAction.setPayload(payload);
            }
            // Index 0 is always the show-modal entry, because buildDefault adds it before the
            // optional request entry.
            showAll.getDispatch().set(0, btnAction);
        }
        return result;
    }
    private SelectCardVO buildDefault(SelectCardDTO cardData) {
        SelectCardVO result = new SelectCardVO();
        result.setTitle(cardData.getTitle());
        result.setField(cardData.getField());
        result.setAlt(cardData.getAlt());
        result.setLabel(cardData.getFieldName());
        result.setData(cardData.getRowData());
        ShowAllBtnVO showAllBtnVO = new ShowAllBtnVO();
        showAllBtnVO.setBtnText("查看全部");
        // The list holds one entry, or two when a show-data request exists. Index 0 is show-modal
        // with type "SingleSelect".
        List<DispatchVO> dispatchDataList = new ArrayList<DispatchVO>(){{
            DispatchVO btnAction = new DispatchVO();
            btnAction.setAction(CUIConstants.ACTION_SHOW_MODAL);
            JSONObject payload = new JSONObject();
            payload.put("type", "SingleSelect");
            btnAction.setPayload(payload);
            add(btnAction);
            RequestDTO showDataRequest = cardData.getShowDataRequest();
            if(showDataRequest != null) {
                DispatchVO btnRequest = new DispatchVO();
                btnRequest.setAction("request");
                // The request becomes a payload through RequestDTO's own toMap.
                btnRequest.setPayload(showDataRequest.toMap());
                add(btnRequest);
            }
        }};
        showAllBtnVO.setDispatch(dispatchDataList);
        result.setShowAll(showAllBtnVO);
        return result;
    }

    /**
     * Reports the SingleSelectCard code of CUIEnum as this handler's card type.
     */
    @Override
    public String getType() {
        return CUIEnum.SingleSelectCard.getCode();
    }
}
