/*
 * Rendered form of one data-list item, built from ListCardItemDTO by fromDTO, which copies the
 * four string fields and converts each dispatch DTO into a DispatchVO. The nested builder collects
 * values, and build calls the five-argument constructor, so fromDTO and direct callers produce
 * items the same way.
 */
package kd.aimp.cmapp.sdk.cui.listcard.vo;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;
import kd.aimp.cmapp.sdk.cui.listcard.dto.ListCardItemDTO;
import kd.bos.util.CollectionUtils;

/**
 * @desc 总览列表项
 */
public class ListCardItemVO {

    /**
     * 标签名称
     */
    private String tagName;

    /**
     * 说明文字类型
     */
    private String type;

    /**
     * 颜色类型
     */
    private String colorType;

    /**
     * 说明文字
     */
    private String text;

    /**
     * dispatch协议
     */
    private List<DispatchVO> dispatch;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<DispatchVO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchVO> dispatch) {
        this.dispatch = dispatch;
    }

    public ListCardItemVO() {
    }

    /**
     * Fields are assigned as given; the dispatch list is kept by reference.
     */
    public ListCardItemVO(String tagName, String type, String colorType, String text, List<DispatchVO> dispatch) {
        this.tagName = tagName;
        this.type = type;
        this.colorType = colorType;
        this.text = text;
        this.dispatch = dispatch;
    }

    @Override
    public String toString() {
        return "WarningTagInfoDTO{" +
                "tagName='" + tagName + '\'' +
                ", type='" + type + '\'' +
                ", colorType='" + colorType + '\'' +
                ", text='" + text + '\'' +
                ", dispatch='" + dispatch + '\'' +
                '}';
    }

    /**
     * Never returns null: a null DTO gives an empty item with all five fields null. This lets
     * ListCardHandler's stream map lists that contain null entries.
     */
    public static ListCardItemVO fromDTO(ListCardItemDTO itemDTO) {
        if (Objects.isNull(itemDTO)) {
            return new ListCardItemVO();
        }
        List<DispatchDTO> dispatchDTOS = itemDTO.getDispatch();
        // Stays null unless the DTO has at least one dispatch entry, so a null input list and an
        // empty one both give null here, not an empty list.
        List<DispatchVO> dispatchVOS = null;
        if (CollectionUtils.isNotEmpty(dispatchDTOS)) {
            // Builds a new list with one DispatchVO per DTO, in the same order; for example, two
            // dispatch DTOs give a two-element list, first to first. Null entries inside the list
            // are passed to DispatchVO.fromDTO as they are.
            dispatchVOS = dispatchDTOS.stream().map(DispatchVO::fromDTO).collect(Collectors.toList());
        }

        // tagName, type, colorType and text are copied unchanged; only dispatch is converted.
        return ListCardItemVO.builder()
                .tagName(itemDTO.getTagName())
                .type(itemDTO.getType())
                .colorType(itemDTO.getColorType())
                .text(itemDTO.getText())
                .dispatch(dispatchVOS).build();
    }

    /**
     * Returns a new builder on each call.
     */
    public static ItemVOBuilder builder() {
        return new ItemVOBuilder();
    }

    /**
     * Each setter overwrites its field and returns this builder; unset fields reach the
     * constructor as null.
     */
    public static class ItemVOBuilder {

        /**
         * 标签名称
         */
        private String tagName;

        /**
         * 说明文字类型
         */
        private String type;

        /**
         * 颜色类型
         */
        private String colorType;

        /**
         * 说明文字
         */
        private String text;

        /**
         * dispatch协议
         */
        private List<DispatchVO> dispatch;

        public ItemVOBuilder tagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public ItemVOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public ItemVOBuilder colorType(String colorType) {
            this.colorType = colorType;
            return this;
        }

        public ItemVOBuilder text(String text) {
            this.text = text;
            return this;
        }

        public ItemVOBuilder dispatch(List<DispatchVO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public ListCardItemVO build() {
            return new ListCardItemVO(tagName, type, colorType, text, dispatch);
        }
    }

}
