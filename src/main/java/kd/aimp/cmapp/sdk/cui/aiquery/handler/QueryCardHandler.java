/*
 * Converts a QueryCardDTO into the QueryCardVO that the DATA_CARD type renders. buildCard first
 * stores the DTO's common extra map in a field, then builds the warning tip, the filter modal and
 * the progress bars, and copies the remaining sections across unchanged or through their VO
 * converters. The filter's confirm button merges the filter's own confirm extra with that stored
 * map, so the map must be set before buildFilterVO runs. The warning and filter sections become
 * showModal dispatches: one opens a list of warning tags on click, the other opens a form with
 * cancel and confirm buttons.
 */
package kd.aimp.cmapp.sdk.cui.aiquery.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.cui.aiquery.dto.QueryCardDTO;
import kd.aimp.cmapp.sdk.cui.aiquery.dto.WarningDTO;
import kd.aimp.cmapp.sdk.cui.aiquery.vo.ProcessBarItemVO;
import kd.aimp.cmapp.sdk.cui.aiquery.vo.QueryCardVO;
import kd.aimp.cmapp.sdk.cui.aiquery.vo.StatCountVO;
import kd.aimp.cmapp.sdk.cui.aiquery.vo.WarningVO;
import kd.aimp.cmapp.sdk.cui.base.dto.CommonCUIVO;
import kd.aimp.cmapp.sdk.cui.base.dto.DataPanelDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.base.dto.FilterDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.enums.DispatchActionEnum;
import kd.aimp.cmapp.sdk.cui.base.enums.IconTypeEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.base.vo.DataPanelVO;
import kd.aimp.cmapp.sdk.cui.base.vo.FilterCardVO;
import kd.aimp.cmapp.sdk.cui.base.vo.FilterDisplayVO;
import kd.aimp.cmapp.sdk.cui.base.vo.FilterVO;
import kd.aimp.cmapp.sdk.cui.listcard.dto.ListCardItemDTO;
import kd.aimp.cmapp.sdk.cui.listcard.vo.ListCardItemVO;
import kd.aimp.cmapp.sdk.cui.listcard.vo.ListCardVO;
import kd.bos.util.CollectionUtils;

/**
 * 查询卡片-处理器
 */
public class QueryCardHandler extends AbstractCUIHandler<QueryCardDTO, QueryCardVO> {

    /**
     * Common extra map of the card being built. Each buildCard call overwrites it, and
     * buildFilterVO reads it later in the same call when it assembles the confirm button's Refresh
     * payload.
     */
    private Map<String, Object> commonExtra;

    @Override
    public QueryCardVO buildCard(QueryCardDTO queryCardDTO) {
        // This assignment must come before buildFilterVO, because mergeExtra reads this field
        // while the confirm button is being built.
        commonExtra = queryCardDTO.getCommonExtra();
        //tip
        WarningVO warningVO = buildWarningVO(queryCardDTO);
        //filter
        FilterVO filterVO = buildFilterVO(queryCardDTO);
        //percents
        List<ProcessBarItemVO> processBarItemVOS = buildProcessBarVOList(queryCardDTO);

        // Absent sections differ by helper: tip, filter, percents and count come back as null,
        // while rate becomes an empty list when the DTO has no rate entries.
        return QueryCardVO.builder()
                .title(queryCardDTO.getTitle())
                .alt(queryCardDTO.getAlt())
                .tip(warningVO)
                .filter(filterVO)
                .des(queryCardDTO.getDesc())
                .count(StatCountVO.from(queryCardDTO.getCount()))
                .rate(convert2DataPanelVO(queryCardDTO.getRate()))
                .percents(processBarItemVOS)
                .echarts(queryCardDTO.getEchartsOption())
                .summary(queryCardDTO.getSummary())
                .build();
    }

    @Override
    public String getType() {
        // Cards built here are reported under the DATA_CARD code.
        return CUIEnum.DATA_CARD.getCode();
    }

    /**
     * Returns null when the DTO has no warning. When a warning is present, its icon info is
     * dereferenced without a check, so the icon info is required. The icon fields are copied as
     * they are and combined with the dispatch built from the warning's tag list.
     */
    private WarningVO buildWarningVO(QueryCardDTO queryCardDTO) {
        if (Objects.isNull(queryCardDTO.getWarning())) {
            return null;
        }
        WarningDTO.WarningIconInfoDTO warningIconInfo = queryCardDTO.getWarning().getWarningIconInfo();
        List<ListCardItemDTO> warningTagInfos = queryCardDTO.getWarning().getWarningTagInfos();
        return WarningVO.builder().src(warningIconInfo.getSrc())
                .type(warningIconInfo.getType())
                .number(warningIconInfo.getNumber())
                .dispatch(createDispatchFromWarning(warningTagInfos))
                .build();
    }

    /**
     * Returns null when there is no filter. Otherwise it returns a FilterVO with the Add icon and
     * exactly one dispatch, which opens a Form modal titled from the filter and showing the
     * filter's tabs and two buttons.
     */
    private FilterVO buildFilterVO(QueryCardDTO queryCardDTO) {
        FilterDTO filterDto = queryCardDTO.getFilter();
        if (Objects.isNull(filterDto)) {
            return null;
        }

        // The instance initializer of this anonymous list adds the buttons in display order:
        // cancel first, confirm second.
        List<OperationBtnVO> operationBtnData = new ArrayList<OperationBtnVO>() {
            {
                // 02.取消按钮dispatch
                add(OperationBtnVO.builder()
                        .btnText("取消")
                        .type("second")
                        .dispatch(Collections.singletonList(DispatchVO.builder()
                                .action(DispatchActionEnum.CloseModal.getCode())
                                .payload(new HashMap<>())
                                .build()))
                        .build());

                // 03.确认按钮dispatch
                List<DispatchVO> primaryDispatch = new ArrayList<>();
                // Confirm sends two dispatches in order: close the modal, then Refresh with the
                // merged extra as payload.
                primaryDispatch.add(DispatchVO.builder()
                        .action(DispatchActionEnum.CloseModal.getCode())
                        .payload(new HashMap<>())
                        .build());
                // 确认的时候，按钮背后接口的入参合并
                Map<String, Object> payload = new HashMap<>();
                // mergeExtra can modify the filter's btnConfirmExtra map in place, so after this
                // call that DTO map also holds the common entries.
                payload.put("extra", mergeExtra(queryCardDTO.getFilter().getBtnConfirmExtra(), commonExtra));
                primaryDispatch.add(DispatchVO.builder()
                        .action(DispatchActionEnum.Refresh.getCode())
                        .payload(payload)
                        .build());
                add(OperationBtnVO.builder()
                        .btnText("确认")
                        .type("primary")
                        .dispatch(primaryDispatch)
                        .build());
            }
        };

        // The FilterDisplayVO is flattened with toMap so that the dispatch payload is a plain map.
        List<DispatchVO> dispatchList = new ArrayList<>();
        dispatchList.add(DispatchVO.builder()
                .action("showModal")
                .payload(FilterDisplayVO.builder()
                        .type("Form")
                        .title(filterDto.getTitle())
                        // 01.数据内容和按钮内容
                        .data(FilterCardVO.builder()
                                .tabs(filterDto.getTabs())
                                .operations(operationBtnData)
                                .build())
                        .build().toMap())
                .build());
        return FilterVO.builder()
                .iconType(IconTypeEnum.Add.getCode())
                .dispatch(dispatchList)
                .build();
    }

    /**
     * A missing percents list gives null, not an empty list. Otherwise each DTO is converted in
     * its original order.
     */
    private List<ProcessBarItemVO> buildProcessBarVOList(QueryCardDTO queryCardDTO) {
        if (Objects.isNull(queryCardDTO.getPercents())) {
            return null;
        }
        return queryCardDTO.getPercents().stream().map(ProcessBarItemVO::fromDTO).collect(Collectors.toList());
    }

    /**
     * With no tags, the result is an empty mutable list, so the warning icon has no click action.
     * Otherwise the tags are wrapped as one list card inside a single DATA_LIST_CARD CUI element.
     * That element is put in the modal's slot under a fixed title and opened on onClick.
     */
    private List<DispatchVO> createDispatchFromWarning(List<ListCardItemDTO> warningTagInfos) {
        if (CollectionUtils.isEmpty(warningTagInfos)) {
            return new ArrayList<>();
        }
        ListCardVO listCardVO = convert2ListCard(warningTagInfos);
        CommonCUIVO commonCUIVO = new CommonCUIVO(CUIEnum.DATA_LIST_CARD.getCode(), Collections.singletonList(listCardVO));

        Map<String, Object> payload = new HashMap<>();
        payload.put("slot", Collections.singletonList(commonCUIVO));
        payload.put("title", "风险预警");

        DispatchVO dispatchVO = DispatchVO.builder().action("showModal")
                .trigger("onClick")
                .payload(payload)
                .build();
        // The non-empty result is an immutable single-element list, unlike the mutable empty list
        // above.
        return Collections.singletonList(dispatchVO);
    }

    /**
     * Each tag DTO becomes a list item through ListCardItemVO.fromDTO, in the same order, and the
     * items are wrapped in one ListCardVO. An empty input gives a ListCardVO made with the
     * no-argument constructor.
     */
    private ListCardVO convert2ListCard(List<ListCardItemDTO> warningTagInfos) {
        if (CollectionUtils.isEmpty(warningTagInfos)) {
            return new ListCardVO();
        }
        List<ListCardItemVO> itemVOList = warningTagInfos.stream()
                .map(ListCardItemVO::fromDTO)
                .collect(Collectors.toList());
        return new ListCardVO(itemVOList);
    }

    /**
     * Each rate DTO becomes a DataPanelVO, in order. An empty input gives a new empty list, so
     * rate is never null in the built card.
     */
    private List<DataPanelVO> convert2DataPanelVO(List<DataPanelDTO> dataPanelDTOS) {
        if (CollectionUtils.isEmpty(dataPanelDTOS)) {
            return new ArrayList<DataPanelVO>();
        }
        return dataPanelDTOS.stream().map(DataPanelVO::from).collect(Collectors.toList());
    }

    /**
     * Puts every common entry into the origin map and returns that same map, so common values win
     * on duplicate keys. For example, origin {a=1, b=2} and common {b=3, c=4} give {a=1, b=3,
     * c=4}. If only one map is present it is returned as is, and if both are null the result is
     * null.
     */
    private Map<String,Object> mergeExtra(Map<String, Object> originExtra, Map<String, Object> commonExtra) {
        if (Objects.isNull(originExtra)){
            return commonExtra;
        }
        if (Objects.isNull(commonExtra)){
            return originExtra;
        }
        originExtra.putAll(commonExtra);
        return originExtra;
    }
}
