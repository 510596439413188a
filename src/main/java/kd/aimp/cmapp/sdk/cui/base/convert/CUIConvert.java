/*
 * Wraps CUI view objects into a tag string whose attributes come from the object and whose body is
 * JSON. Each convertToCUIJson overload places the object or objects in the content of one
 * CommonCUIVO carrying the enum's code, serializes a one-element list of it, and fills the label's
 * %s slots in the order alt, disabledPadding, JSON. convertToThinkCUIJson instead serializes the
 * ThinkVO itself inside a cosmic-think tag.
 */
package kd.aimp.cmapp.sdk.cui.base.convert;

import java.util.ArrayList;
import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.CommonCUIVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.think.vo.ThinkVO;
import kd.aimp.cmapp.sdk.util.JacksonUtil;

/**
 * CUI转换器
 */
public class CUIConvert {


    /**
     * Builds the envelope with the two-argument CommonCUIVO constructor, so title and
     * initialDisplayCount stay null instead of defaulting to 5.
     */
    public static String convertToCUIJson(CUIEnum type, BaseVO baseVO, String label) {
        List<Object> content = new ArrayList<>();
        content.add(baseVO);
        CommonCUIVO commonCUIVO = new CommonCUIVO(type.getCode(), content);
        List<CommonCUIVO> common = new ArrayList<>();
        common.add(commonCUIVO);
        // A label with more than three %s slots throws MissingFormatArgumentException; a null
        // disabledPadding prints as false because the getter substitutes it.
        return String.format(label, baseVO.getAlt(), baseVO.getDisabledPadding(), JacksonUtil.toJson(common));
    }

    public static String convertToCUIJson(CUIEnum type, BaseVO baseVO, String label, Integer initialDisplayCount, String title) {
        List<Object> content = new ArrayList<>();
        content.add(baseVO);
        CommonCUIVO commonCUIVO = new CommonCUIVO(type.getCode(), content, initialDisplayCount, title);
        List<CommonCUIVO> common = new ArrayList<>();
        common.add(commonCUIVO);
        return String.format(label, baseVO.getAlt(), baseVO.getDisabledPadding(), JacksonUtil.toJson(common));
    }

    public static String convertToCUIJson(CUIEnum type, List<BaseVO> baseVOs, String label, Integer initialDisplayCount, String title) {
        // Attributes come from the first element only; an empty list throws
        // IndexOutOfBoundsException here.
        BaseVO first = baseVOs.get(0);
        List<Object> content = new ArrayList<>(baseVOs);
        CommonCUIVO commonCUIVO = new CommonCUIVO(type.getCode(), content, initialDisplayCount, title);
        List<CommonCUIVO> common = new ArrayList<>();
        common.add(commonCUIVO);
        return String.format(label, first.getAlt(), first.getDisabledPadding(), JacksonUtil.toJson(common));
    }

    public static String convertToCUIJson(CUIEnum type, BaseVO baseVO) {
        return convertToCUIJson(type, baseVO, "<cosmic-cui alt=\"%s\" disabledPadding=\"%s\">%s</cosmic-cui>");
    }

    public static String convertToThinkCUIJson(ThinkVO thinkVO) {
        return String.format("<cosmic-think id=\"%s\" alt=\"%s\" disabledPadding=\"%s\">%s</cosmic-think>", thinkVO.getId(), thinkVO.getAlt(), thinkVO.getDisabledPadding(), JacksonUtil.toJson(thinkVO));
    }
}
