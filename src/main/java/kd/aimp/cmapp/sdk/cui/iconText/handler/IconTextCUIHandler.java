/*
 * Converts an IconTextDTO into an IconTextVO by copying the two icon types, the two icon colors
 * and the text one to one, and reports the icon-text type code it handles.
 */
package kd.aimp.cmapp.sdk.cui.iconText.handler;

import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.iconText.dto.IconTextDTO;
import kd.aimp.cmapp.sdk.cui.iconText.vo.IconTextVO;

public class IconTextCUIHandler extends AbstractCUIHandler<IconTextDTO, IconTextVO> {

    @Override
    public IconTextVO buildCard(IconTextDTO iconTextDTO) {
        // A null DTO yields a null card instead of an exception.
        if (iconTextDTO == null) {
            return null;
        }
        return IconTextVO.builder()
                .prefixIconType(iconTextDTO.getPrefixIconType())
                .prefixIconColor(iconTextDTO.getPrefixIconColor())
                .suffixIconType(iconTextDTO.getSuffixIconType())
                .suffixIconColor(iconTextDTO.getSuffixIconColor())
                .text(iconTextDTO.getText())
                .build();
    }

    @Override
    public String getType() {
        return CUIEnum.IconText.getCode();
    }

}
