/*
 * Converts a rank card DTO into its view object. Each label in the DTO's data becomes a
 * RankLabelVO, and each StatusCardDTO in a label's slot is built by one shared
 * StatusCardCUIHandler and wrapped as a status-card CommonCUIVO. Header fields are copied across
 * unchanged, and the result is tagged with the rank-card type code.
 */
package kd.aimp.cmapp.sdk.cui.rank.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.CommonCUIVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.rank.dto.RankDTO;
import kd.aimp.cmapp.sdk.cui.rank.dto.RankLabelDTO;
import kd.aimp.cmapp.sdk.cui.rank.vo.RankLabelVO;
import kd.aimp.cmapp.sdk.cui.rank.vo.RankVO;
import kd.aimp.cmapp.sdk.cui.status.dto.StatusCardDTO;
import kd.aimp.cmapp.sdk.cui.status.handler.StatusCardCUIHandler;

public class RankHandler extends AbstractCUIHandler<RankDTO, RankVO> {

    @Override
    public RankVO buildCard(RankDTO rankDTO) {
        // The data list must not be null because the loop below dereferences it; an empty list
        // yields a card with an empty data list.
        List<RankLabelDTO> data = rankDTO.getData();

        List<RankLabelVO> rankVoList = new ArrayList<>(2);
        StatusCardCUIHandler statusHandler = new StatusCardCUIHandler();
        for (RankLabelDTO label : data) {
            List<CommonCUIVO> commonCUIList = new ArrayList<>(2);
            List<StatusCardDTO> slot = label.getSlot();
            // A label with a null or empty slot still gets an empty slot list, never null.
            if(slot != null && !slot.isEmpty()){
                // Each status card is wrapped on its own, so a label with three slot entries
                // yields three CommonCUIVO items, each holding one content element.
                slot.forEach(s -> commonCUIList.add(CommonCUIVO.builder().type(CUIEnum.StatusCard.getCode())
                        .content(Collections.singletonList(statusHandler.buildCard(s))).build()));
            }
            rankVoList.add(RankLabelVO.builder().des(label.getDes()).list(label.getList()).color(label.getColor()).slot(commonCUIList).build());
        }
        // Dispatch is set to a fresh empty list rather than taken from the DTO.
        return RankVO.builder().title(rankDTO.getTitle()).alt(rankDTO.getAlt())
                .dropdown(rankDTO.getDropdown()).tabs(rankDTO.getTabs())
                .tabsValue(rankDTO.getTabsValue()).dispatch(new ArrayList<>())
                .dropdownValue(rankDTO.getDropdownValue())
                .data(rankVoList).build();
    }

    @Override
    public String getType() {
        return CUIEnum.RankCard.getCode();
    }
}
