/*
 * Turns a StatusCardDTO into a StatusCardVO. It first looks up the DTO's src as a built-in image
 * code and uses that image's address when one matches. des passes through unchanged, and getType
 * reports the status-card code from CUIEnum.
 */
package kd.aimp.cmapp.sdk.cui.status.handler;

import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIImageEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.status.dto.StatusCardDTO;
import kd.aimp.cmapp.sdk.cui.status.vo.StatusCardVO;

/**
 * <p/>Description: 状态卡片的处理方式
 */
public class StatusCardCUIHandler extends AbstractCUIHandler<StatusCardDTO, StatusCardVO> {


    @Override
    public StatusCardVO buildCard(StatusCardDTO dto) {
        // A null dto fails here with a NullPointerException.
        String src = dto.getSrc();
        // 编码匹配到内置图片时使用其地址
        CUIImageEnum imageEnum = CUIImageEnum.findByCode(src);
        if (imageEnum != null) {
            src = imageEnum.getSrc();
        }
        // The DTO's title and alt are not copied, because the VO builder only takes src and des.
        return StatusCardVO.builder()
                .src(src)
                .des(dto.getDes())
                .build();
    }

    @Override
    public String getType() {
        return CUIEnum.StatusCard.getCode();
    }
}
