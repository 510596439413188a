/*
 * Turns an OperationDTO into an OperationVO with one operation button per incoming ButtonDTO, kept
 * in the same order. For each button it builds a dispatch list whose first entry is an onClick
 * action carrying the button's payload, followed by any extra dispatch entries the button defines.
 * Button text and type are copied over as they are. The handler registers under the OperationCard
 * code from CUIEnum.
 */
package kd.aimp.cmapp.sdk.cui.operationBtn.handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ButtonDTO;
import kd.aimp.cmapp.sdk.cui.operationBtn.dto.OperationDTO;
import kd.aimp.cmapp.sdk.cui.operationBtn.vo.OperationVO;

public class OperationHandler extends AbstractCUIHandler<OperationDTO,OperationVO> {
    @Override
    public OperationVO buildCard(OperationDTO dto) {
        // A null DTO gives a null card rather than an empty one.
        if (dto == null) {
            return null;
        }
        List<ButtonDTO> data = dto.getData();
        // Sized to the button count; expects getData() to return a non-null list.
        List<OperationBtnVO> operations =  new ArrayList<>(data.size());
        for (ButtonDTO button : data) {
            List<DispatchVO> dispatchVOList = new ArrayList<>();
            Map<String, Object> btnPayloadExtra = button.getBtnPayloadExtra();
            // A fresh map per button keeps one button's payload from leaking into the next.
            Map<String, Object> payload = new HashMap<>();
            Map<String, Object> extra = dto.getExtra();
            if (btnPayloadExtra != null){
                payload = new HashMap<>(btnPayloadExtra);
            }
            // The DTO-level extra goes under the "extra" key of every button's payload copy,
            // replacing any value that key already held; the button's own map is left as it is.
            if (extra != null) {
                payload.put("extra",extra);
            }
            // The click entry always comes first; for example a button with two extra dispatch
            // entries ends up with three, the onClick one at index 0.
            dispatchVOList.add(DispatchVO.builder()
                    .alwaysEnable(button.getAlwaysEnable())
                    .trigger("onClick")
                    .action(button.getBtnAction())
                    .payload(payload)
                    .build());

            List<DispatchDTO> dispatchExtra = button.getDispatch();
            if (dispatchExtra != null) {
                // Extra entries copy only action, trigger and payload, with the payload passed by
                // reference; alwaysEnable is not set on them.
                dispatchExtra.forEach(d -> dispatchVOList.add(DispatchVO.builder()
                        .action(d.getAction())
                        .trigger(d.getTrigger())
                        .payload(d.getPayload())
                        .build()));
            }
            OperationBtnVO operationBtnVO = OperationBtnVO.builder()
                    .btnText(button.getBtnText())
                    .type(button.getBtnType())
                    .dispatch(dispatchVOList)
                    .build();
            operations.add(operationBtnVO);
        }
        return OperationVO.builder().data(operations).build();
    }

    @Override
    public String getType() {
        return CUIEnum.OperationCard.getCode();
    }
}
