/*
 * Turns a ThinkDTO into a ThinkVO for the think card type, copying id, state, title, alt and
 * disabledPadding and passing on the same step list after defaulting each step's flow to false.
 */
package kd.aimp.cmapp.sdk.cui.think.handler;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.think.dto.Step;
import kd.aimp.cmapp.sdk.cui.think.dto.ThinkDTO;
import kd.aimp.cmapp.sdk.cui.think.vo.ThinkVO;

public class ThinkCUIHandler extends AbstractCUIHandler<ThinkDTO, ThinkVO> {


    @Override
    public ThinkVO buildCard(ThinkDTO thinkDTO) {
        List<Step> step = thinkDTO.getStep();
        // A null list skips this loop and the VO gets a null step; Steps are changed in place, so
        // the DTO sees the same FALSE values.
        if(null != step){
            step.forEach(s -> {
                Boolean flow = s.isFlow();
                s.setFlow(flow == null ? Boolean.FALSE : flow);
            });
        }
        return ThinkVO
                .builder()
                .state(thinkDTO.getState())
                .id(thinkDTO.getId())
                .title(thinkDTO.getTitle())
                .alt(thinkDTO.getAlt())
                .disabledPadding(thinkDTO.getDisabledPadding())
                .step(step).build();
    }

    @Override
    public String getType() {
        return CUIEnum.ThinkCARD.getCode();
    }
}
