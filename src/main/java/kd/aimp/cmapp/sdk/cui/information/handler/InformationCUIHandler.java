/*
 * Turns an information DTO into the summary-card view object by copying its nine fields one to one
 * through the view's builder. It also reports the card type code that identifies this handler.
 */
package kd.aimp.cmapp.sdk.cui.information.handler;

import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.CUIHandler;
import kd.aimp.cmapp.sdk.cui.information.dto.InformationDTO;
import kd.aimp.cmapp.sdk.cui.information.vo.InformationVo;

public class InformationCUIHandler implements CUIHandler<InformationDTO, InformationVo> {
    @Override
    public InformationVo buildCard(InformationDTO informationDTO) {
        // A null DTO yields a null card, not an empty one.
        if (informationDTO == null) {
            return null;
        }
        // Lists are handed over by reference, so the card and the DTO share the same list objects.
        return InformationVo.builder()
                .title(informationDTO.getTitle())
                .alt(informationDTO.getAlt())
                .icon(informationDTO.getIcon())
                .subtitle(informationDTO.getSubtitle())
                .tags(informationDTO.getTags())
                .des(informationDTO.getDes())
                .displayInfo(informationDTO.getDisplayInfo())
                .actions(informationDTO.getActions())
                .dispatch(informationDTO.getDispatch())
                .build();
    }

    @Override
    public String getType() {
        return CUIEnum.INFORMATION_SUMMARY_CARD.getCode();
    }
}
