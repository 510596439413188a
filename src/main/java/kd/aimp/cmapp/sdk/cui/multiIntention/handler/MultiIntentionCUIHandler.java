/*
 * Converts a MultiIntentionDTO into the MultiIntentionVO of a multi-field input card in two
 * passes. buildDefault maps each FieldDTO to a FieldVO, adds a default skip button and a default
 * confirm button, and leaves the card enabled. buildIndividuation then overwrites the operations
 * and the disabled flag of that same VO with the caller's values when they are present. getType
 * reports the card kind via CUIEnum.
 */
package kd.aimp.cmapp.sdk.cui.multiIntention.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;
import kd.aimp.cmapp.sdk.cui.base.dto.RequestDTO;
import kd.aimp.cmapp.sdk.cui.base.enums.ButtonTypeEnum;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ButtonDTO;
import kd.aimp.cmapp.sdk.cui.multiIntention.dto.FieldDTO;
import kd.aimp.cmapp.sdk.cui.multiIntention.dto.MultiIntentionDTO;
import kd.aimp.cmapp.sdk.cui.multiIntention.vo.FieldVO;
import kd.aimp.cmapp.sdk.cui.multiIntention.vo.MultiIntentionVO;

/**
 * @ClassName MultiIntentionCUIHandler
 * @Description 多信息收集卡片
 */
public class MultiIntentionCUIHandler extends AbstractCUIHandler<MultiIntentionDTO, MultiIntentionVO> {


    /**
     * A null dto yields null instead of a card. The default pass must run first, because the
     * second pass only replaces parts of the VO that the first pass creates.
     */
    @Override
    public MultiIntentionVO buildCard(MultiIntentionDTO dto) {
        if (dto == null) {
            return null;
        }
        // 构建默认卡片数据
        MultiIntentionVO vo = this.buildDefault(dto);
        // 构建个性化卡片数据
        vo = this.buildIndividuation(vo, dto);
        // 返回数据
        return vo;
    }

    /**
     * Mutates and returns the VO it receives. For example, two ButtonDTOs and disabled true give
     * two custom buttons in place of skip and confirm, and a disabled card. With operations and
     * disabled both null, the default VO comes back unchanged.
     */
    private MultiIntentionVO buildIndividuation(MultiIntentionVO defaultVO, MultiIntentionDTO dto) {
        // 操作列表
        List<ButtonDTO> buttonList = dto.getOperations();
        if (buttonList != null && !buttonList.isEmpty()) {
            List<OperationBtnVO> operationBtnList = new ArrayList<>(buttonList.size());
            // Each ButtonDTO becomes exactly one OperationBtnVO, in input order. Its single
            // dispatch is built from the button's action, trigger, alwaysEnable, payload extra and
            // validator.
            buttonList.forEach(b -> {
                operationBtnList.add(OperationBtnVO.builder()
                        .btnText(b.getBtnText())
                        .type(b.getBtnType())
                        .dispatch(Collections.singletonList(DispatchVO
                                .builder()
                                .action(b.getBtnAction())
                                .trigger(b.getTrigger())
                                .alwaysEnable(b.getAlwaysEnable())
                                .payload(b.getBtnPayloadExtra())
                                .validator(b.getValidator())
                                .build()))
                        .build()
                );
            });
            // Replaces the whole default list, so custom buttons never sit alongside skip and
            // confirm.
            defaultVO.setOperations(operationBtnList);
        }

        // 禁用设置
        Boolean disabled = dto.isDisabled();
        // Only a non-null flag overrides the false set by buildDefault.
        if(disabled != null){
            defaultVO.setDisabled(disabled);
        }
        // 返回数据
        return defaultVO;
    }

    /**
     * Fields map one-to-one in input order. The skip button is a secondary button with an onClick
     * dispatch, and the confirm button is a primary one. Both dispatches carry an empty action and
     * a fresh empty payload map.
     */
    private MultiIntentionVO buildDefault(MultiIntentionDTO dto) {
        // 字段列表信息
        List<FieldDTO> fieldDTOList = dto.getFields();
        // A null or empty field list leaves this list empty rather than null. The 3 is only an
        // initial capacity, and the list grows as needed.
        List<FieldVO> fieldVOS = new ArrayList<>(3);
        if (fieldDTOList != null && !fieldDTOList.isEmpty()) {
            fieldDTOList.forEach(field -> {
                // 字段下拉选择请求信息
                RequestDTO request = field.getRequestOptions();
                // Every FieldVO gets a non-null dispatch list, which stays empty when the field
                // has no requestOptions.
                List<DispatchVO> dispatchVOList = new ArrayList<>(1);
                // A field with requestOptions gets one dispatch that fires a request action on
                // click, with the request's map form as payload. For example, one field with
                // requestOptions and one without give dispatch lists of size 1 and 0.
                if (request != null) {
                    dispatchVOList.add(DispatchVO
                            .builder()
                            .action("request")
                            .trigger("onClick")
                            .payload(request.toMap())
                            .build());
                }
                fieldVOS.add(
                        FieldVO.builder()
                                .field(field.getField())
                                .tag(field.getTag())
                                .placeholder(field.getPlaceholder())
                                .type(field.getType())
                                .options(field.getOptions())
                                .value(field.getValue())
                                .valueText(field.getValueText())
                                .dispatch(dispatchVOList)
                                .build()
                );
            });
        }
        // 操作按钮列表
        List<OperationBtnVO> operationBtnList = new ArrayList<>();
        // 跳过按钮
        operationBtnList.add(OperationBtnVO.builder()
                .btnText("跳过")
                .type(ButtonTypeEnum.Second.getCode())
                .dispatch(Collections.singletonList(DispatchVO
                        .builder()
                        .payload(new HashMap<>())
                        .trigger("onClick")
                        .action("")
                        .build()))
                .build());
        // 确定按钮
        operationBtnList.add(OperationBtnVO.builder()
                .btnText("确认")
                .type(ButtonTypeEnum.Primary.getCode())
                .dispatch(Collections.singletonList(DispatchVO
                        .builder()
                        .payload(new HashMap<>())
                        .action("")
                        .build()))
                .build());
        // 构造默认数据
        return MultiIntentionVO
                .builder()
                .title(dto.getTitle())
                .alt(dto.getAlt())
                .disabled(false)
                .fields(fieldVOS)
                .operations(operationBtnList)
                .build();
    }

    @Override
    public String getType() {
        // Identifies the card kind this handler builds by the MultiIntentionCard code.
        return CUIEnum.MultiIntentionCard.getCode();
    }
}
