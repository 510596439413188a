/*
 * One row of a data-list card as supplied by the caller: a tag name, a text type, a color type,
 * the text itself and a list of dispatch entries. ListCardItemVO.fromDTO reads these fields to
 * make the rendered item, passing the four strings through unchanged and converting each dispatch
 * entry.
 */
package kd.aimp.cmapp.sdk.cui.listcard.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;

/**
 * @desc 总览列表项
 */
public class ListCardItemDTO {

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
    private List<DispatchDTO> dispatch;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getType() {
        return type;
    }

    /**
     * Any string is accepted; nothing checks it against a set of allowed values.
     */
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

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    /**
     * Accepts null or an empty list; ListCardItemVO.fromDTO turns both into a null dispatch list
     * on the view side.
     */
    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }

    public ListCardItemDTO() {
    }

    /**
     * Assigns all five fields directly; dispatch keeps the caller's list reference.
     */
    public ListCardItemDTO(String tagName, String type, String colorType, String text, List<DispatchDTO> dispatch) {
        this.tagName = tagName;
        this.type = type;
        this.colorType = colorType;
        this.text = text;
        this.dispatch = dispatch;
    }

    /**
     * The dispatch list is printed through its own toString and wrapped in quotes like the string
     * fields.
     */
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
     * Returns a new builder on each call.
     */
    public static ItemDTOBuilder builder() {
        return new ItemDTOBuilder();
    }

    /**
     * Fluent builder with the same five fields; each setter overwrites its field and returns this.
     * build hands every value, null when unset, to the five-argument constructor.
     */
    public static class ItemDTOBuilder {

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
        private List<DispatchDTO> dispatch;

        public ItemDTOBuilder tagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public ItemDTOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public ItemDTOBuilder colorType(String colorType) {
            this.colorType = colorType;
            return this;
        }

        public ItemDTOBuilder text(String text) {
            this.text = text;
            return this;
        }

        public ItemDTOBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public ListCardItemDTO build() {
            return new ListCardItemDTO(tagName, type, colorType, text, dispatch);
        }
    }

}
