/*
 * Turns a daily express DTO into its card view object by copying title, alt, disabledPadding,
 * header, body and footer into the VO builder, and reports the card type code it handles.
 */
package kd.aimp.cmapp.sdk.cui.express.handler;

import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.express.dto.DailyExpressDTO;
import kd.aimp.cmapp.sdk.cui.express.vo.DailyExpressVO;

public class DailyExpressHandler extends AbstractCUIHandler<DailyExpressDTO, DailyExpressVO> {

    @Override
    public DailyExpressVO buildCard(DailyExpressDTO dto) {
        // There is no null check here, so a null dto throws NullPointerException at the first
        // getter call.
        return DailyExpressVO.builder()
                .title(dto.getTitle())
                .alt(dto.getAlt())
                .disabledPadding(dto.getDisabledPadding())
                .header(dto.getHeader())
                .body(dto.getBody())
                .footer(dto.getFooter())
                .build();
    }

    @Override
    public String getType() {
        return CUIEnum.DAILY_EXPRESS_CARD.getCode();
    }
}
