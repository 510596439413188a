/*
 * Turns an AnalyseDTO into an AnalyseVO for the card type given by getType. buildCard delegates to
 * buildDefault, which first builds a secondary and a primary button. When the DTO has a filter, it
 * wraps those buttons and the filter tabs in a "showModal" dispatch attached to the filter. Title,
 * alt, descriptions, steps and data panels are passed through unchanged.
 */
package kd.aimp.cmapp.sdk.cui.analyse.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.analyse.dto.AnalyseDTO;
import kd.aimp.cmapp.sdk.cui.analyse.vo.AnalyseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.base.dto.FilterDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.enums.DispatchActionEnum;
import kd.aimp.cmapp.sdk.cui.base.enums.IconTypeEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.base.vo.FilterCardVO;
import kd.aimp.cmapp.sdk.cui.base.vo.FilterDisplayVO;
import kd.aimp.cmapp.sdk.cui.base.vo.FilterVO;
import kd.bos.util.StringUtils;

public class AnalyseCUIHandler extends AbstractCUIHandler<AnalyseDTO, AnalyseVO> {

    @Override
    public AnalyseVO buildCard(AnalyseDTO dto) {
        return buildDefault(dto);
    }

    /**
     * The button list is filled in an instance initializer of an anonymous ArrayList subclass; the
     * secondary button only closes the modal, with an empty payload.
     */
    private AnalyseVO buildDefault(AnalyseDTO dto) {
        List<OperationBtnVO> operationBtnData = new ArrayList<OperationBtnVO>(){{
            add(OperationBtnVO.builder()
                    .btnText("取消")
                    .type("second")
                    .dispatch(Collections.singletonList(
                            DispatchVO.builder()
                                    .action(DispatchActionEnum.CloseModal.getCode())
                                    .payload(new HashMap<>())
                                    .build())
                    )
                    .build());
            // Order matters: the primary button first closes the modal and then fires Refresh,
            // carrying the DTO's extra map under "extra", which is null if the DTO has none.
            List<DispatchVO> primaryDispatch = new ArrayList<>();
            primaryDispatch.add(DispatchVO.builder()
                    .action(DispatchActionEnum.CloseModal.getCode())
                    .payload(new HashMap<>())
                    .build());
            Map<String, Object> payload = new HashMap<>();
            payload.put("extra",dto.getExtra());
            primaryDispatch.add(DispatchVO.builder()
                    .action(DispatchActionEnum.Refresh.getCode())
                    .payload(payload)
                    .build());
            add(OperationBtnVO.builder()
                    .btnText("确认")
                    .type("primary")
                    .dispatch(primaryDispatch)
                    .build());
        }};

        FilterDTO filterDto = dto.getFilter();
        List<DispatchVO> dispatchList = new ArrayList<>();
        // Stays empty when there is no filter, so the resulting FilterVO has an empty icon type
        // and an empty dispatch list rather than being null.
        String iconType = "";
        if (filterDto != null) {
            // The modal payload is a Form display converted to a map, titled by the filter and
            // holding its tabs together with the two buttons built above.
            dispatchList.add(DispatchVO.builder().action("showModal")
                    .payload(FilterDisplayVO.builder()
                            .type("Form")
                            .title(filterDto.getTitle())
                            .data(
                                    FilterCardVO.builder()
                                            .tabs(filterDto.getTabs())
                                            .operations(operationBtnData)
                                            .build()
                            ).build()
                            .toMap()).build());
            // When StringUtils.isEmpty reports the FilterDTO icon type as empty, the Add icon code
            // is used; otherwise the given type is kept.
            iconType = StringUtils.isEmpty(filterDto.getIconType()) ? IconTypeEnum.Add.getCode() : filterDto.getIconType();
        }

        FilterVO filter = FilterVO.builder()
                .iconType(iconType)
                .dispatch(dispatchList)
                .build();
        return AnalyseVO.builder()
                .title(dto.getTitle())
                .alt(dto.getAlt())
                .des(dto.getDes())
                .steps(dto.getSteps())
                .filter(filter)
                .dataPanel(dto.getDataPanel())
                .build();
    }
    /**
     * The card type code this handler answers for, taken from CUIEnum.AnalyzeCard.
     */
    @Override
    public String getType() {
        return CUIEnum.AnalyzeCard.getCode();
    }
}
