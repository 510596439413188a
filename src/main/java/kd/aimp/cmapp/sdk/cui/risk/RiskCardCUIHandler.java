/*
 * Turns a risk card DTO into its view by assembling a header, a body and a one-button footer. The
 * body carries either the list of risks or, when there are none, the no-risk tip. The button's
 * link comes from the DTO's btn payload and is wrapped in an openLink dispatch fired on click.
 */
package kd.aimp.cmapp.sdk.cui.risk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.risk.dto.RiskCardBtnDTO;
import kd.aimp.cmapp.sdk.cui.risk.dto.RiskCardDTO;
import kd.aimp.cmapp.sdk.cui.risk.dto.RiskCardDataDTO;
import kd.aimp.cmapp.sdk.cui.risk.dto.RiskCardNoRiskTipDTO;
import kd.aimp.cmapp.sdk.cui.risk.dto.RiskCardSummaryDTO;
import kd.aimp.cmapp.sdk.cui.risk.vo.RiskCardBodyVO;
import kd.aimp.cmapp.sdk.cui.risk.vo.RiskCardHeaderVO;
import kd.aimp.cmapp.sdk.cui.risk.vo.RiskCardNoRiskTipVO;
import kd.aimp.cmapp.sdk.cui.risk.vo.RiskCardRiskDataVO;
import kd.aimp.cmapp.sdk.cui.risk.vo.RiskCardSummaryVO;
import kd.aimp.cmapp.sdk.cui.risk.vo.RiskCardVO;

public class RiskCardCUIHandler extends AbstractCUIHandler<RiskCardDTO, RiskCardVO> {

    @Override
    public RiskCardVO buildCard(RiskCardDTO riskCardDto) {
        // A null DTO yields null rather than a card.
        if (riskCardDto != null) {
            return castToVo(riskCardDto);
        }
        return null;

    }

    @Override
    public String getType() {
        return CUIEnum.RiskCard.getCode();
    }


    private RiskCardVO castToVo(RiskCardDTO dto) {
        RiskCardHeaderVO header = RiskCardHeaderVO.builder()
                .title(dto.getTitle())
                .time(dto.getTime()).imgUrl(dto.getImgUrl())
                .gradientColor(dto.getGradientColor()).build();
        // The summary must be present because it is dereferenced without a check.
        RiskCardSummaryDTO summaryDto = dto.getSummary();
        RiskCardSummaryVO summary = RiskCardSummaryVO.builder().totalDescription(RiskCardSummaryVO.totalDescVo.builder()
                .total(summaryDto.getTotal()).desc(summaryDto.getDesc()).build()).additionalInfo(summaryDto.getAdditionalInfo()).build();

        RiskCardBodyVO body = RiskCardBodyVO.builder().summary(summary).build();
        List<RiskCardDataDTO> riskDtos = dto.getRisks();
        // A null or an empty risks list both take the no-risk branch, so only one of risks or
        // noRiskTip is set on the body. For example, two risks give two RiskCardRiskDataVO in the
        // same order and no tip.
        if (riskDtos != null && riskDtos.size() > 0) {
            List<RiskCardRiskDataVO> risks = new ArrayList<>();
            riskDtos.forEach(riskDto ->
                    risks.add(RiskCardRiskDataVO.builder().text(riskDto.getText())
                            .type(riskDto.getType())
                            .colorType(riskDto.getColorType())
                            .description(riskDto.getDescription()).build())
            );
            body.setRisks(risks);
        } else {
            // In this branch the no-risk tip must be non-null.
            RiskCardNoRiskTipDTO noRiskTipDTO = dto.getNoRiskTip();
            RiskCardNoRiskTipVO riskCardNoRiskTipVO = RiskCardNoRiskTipVO.builder().imgUrl(noRiskTipDTO.getImgUrl()).title(noRiskTipDTO.getTitle()).description(noRiskTipDTO.getDescription()).build();
            body.setNoRiskTip(riskCardNoRiskTipVO);
        }
        // The btn must be non-null: its payload becomes the "url" entry of the dispatch payload,
        // and its text becomes the button label.
        RiskCardBtnDTO btnDto = dto.getBtn();
        DispatchVO dispatchVO = new DispatchVO();
        dispatchVO.setAction("openLink");
        dispatchVO.setTrigger("onClick");
        Map<String, Object> payLoad = new HashMap<>();
        payLoad.put("url", btnDto.getPayload());
        dispatchVO.setPayload(payLoad);
        List<DispatchVO> dispatchVOS = new ArrayList<>();
        dispatchVOS.add(dispatchVO);
        OperationBtnVO btnVO = new OperationBtnVO();
        btnVO.setBtnText(btnDto.getText());
        btnVO.setDispatch(dispatchVOS);
        List<OperationBtnVO> footer = new ArrayList<>();
        footer.add(btnVO);
        // The footer always holds exactly this one button.
        return RiskCardVO.builder().disabledPadding(dto.getDisabledPadding()).header(header).body(body).footer(footer).build();
    }
}
