/*
 * Builds the data-list card by mapping each item DTO to an item VO in order, then combining the
 * resulting list with the DTO's title and alt.
 */
package kd.aimp.cmapp.sdk.cui.listcard;

import java.util.List;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.listcard.dto.ListCardDTO;
import kd.aimp.cmapp.sdk.cui.listcard.vo.ListCardItemVO;
import kd.aimp.cmapp.sdk.cui.listcard.vo.ListCardVO;

public class ListCardHandler extends AbstractCUIHandler<ListCardDTO, ListCardVO> {
    @Override
    public ListCardVO buildCard(ListCardDTO listCardDTO) {
        // Expects a non-null DTO and a non-null data list. A null item inside the list still maps,
        // via fromDTO, to an item with every field null.
        List<ListCardItemVO> data = listCardDTO.getData().stream().map(ListCardItemVO::fromDTO).collect(Collectors.toList());
        return ListCardVO.builder().title(listCardDTO.getTitle()).alt(listCardDTO.getAlt()).data(data).build();
    }

    @Override
    public String getType() {
        return CUIEnum.DATA_LIST_CARD.getCode();
    }
}
