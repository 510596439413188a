/*
 * Turns a GPT action request into card JSON. It reads the card kind and its JSON payload from the
 * request map, binds the payload to a DTO, has a card handler build a view object from it, and
 * converts that object to the string returned under "cardData". The think card uses a fixed DTO
 * and handler. Every other kind takes its DTO class from the "cuiClassType" parameter and its
 * handler from CUIFactory by the enum's code.
 */
package kd.aimp.cmapp.sdk.action;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.CUIFactory;
import kd.aimp.cmapp.sdk.cui.base.convert.CUIConvert;
import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.think.dto.ThinkDTO;
import kd.aimp.cmapp.sdk.cui.think.handler.ThinkCUIHandler;
import kd.aimp.cmapp.sdk.cui.think.vo.ThinkVO;
import kd.bos.form.gpt.IGPTAction;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.StringUtils;

/**
 * 卡片
 *
 */
public class CosmicCUIAction implements IGPTAction {
    private static final Log log = LogFactory.getLog(CosmicCUIAction.class);

    @Override
    public Map<String, String> invokeAction(String action, Map<String, String> map) {
        log.info("CosmicCUIAction-invokeAction-key:{},map:{}", action, JSONObject.toJSONString(map));
        Map<String, String> result = new HashMap<>();

        String cuiType = map.get("cuiType");
        String data = map.get("data");
        // Both parameters are required. When either is missing the caller gets an empty result
        // map, not null.
        if (StringUtils.isEmpty(cuiType) || StringUtils.isEmpty(data)) {
            log.error("CosmicCUIAction-invokeAction-error,cuiType or data is null,map:{}", JSONObject.toJSONString(map));
            return result;
        }
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other value. That exception is not caught in this
        // method.
        CUIEnum cuiEnum = CUIEnum.valueOf(cuiType);
        String cardData;
        // The think card skips CUIFactory and its own converter builds the JSON.
        if (cuiEnum == CUIEnum.ThinkCARD) {
            ThinkDTO thinkDTO = JSONObject.parseObject(data, ThinkDTO.class);
            ThinkCUIHandler cuiHandler = new ThinkCUIHandler();
            ThinkVO thinkVO = cuiHandler.buildCard(thinkDTO);
            cardData = CUIConvert.convertToThinkCUIJson(thinkVO);
        } else {
            String cuiClassType = map.get("cuiClassType");
            Object dto;
            try {
                // Passing false for initialize keeps the class's static initializers from running
                // before the BaseDTO check. A name that is not a DTO is therefore rejected without
                // running its code.
                Class<?> dtoClass = Class.forName(cuiClassType, false, CosmicCUIAction.class.getClassLoader());
                if (!BaseDTO.class.isAssignableFrom(dtoClass)) {
                    log.error("CosmicCUIAction-invokeAction-error,cuiClassType is not a BaseDTO,cuiClassType:{}", cuiClassType);
                    return result;
                }
                dto = JSONObject.parseObject(data, dtoClass);
            } catch (ClassNotFoundException | NullPointerException e) {
                log.error("CosmicCUIAction-invokeAction-error", e);
                return result;
            }
            // The cast holds because of the isAssignableFrom check above. The service is looked up
            // by the enum's code, not by its constant name.
            BaseVO baseVO = CUIFactory.getService(cuiEnum.getCode()).buildCard((BaseDTO) dto);
            cardData = CUIConvert.convertToCUIJson(cuiEnum, baseVO);
        }
        result.put("cardData", cardData);
        log.info("CosmicCUIAction-invokeAction-result:{}", JSONObject.toJSONString(result));
        return result;
    }
}
