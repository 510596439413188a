/*
 * Carries the input for an information card: an icon, subtitle, tags, description and table-style
 * display info, plus action buttons and dispatch targets, with title and alt passed up to BaseDTO.
 * A caller fills it through one of two constructors, the setters or the nested builder, and
 * build() always calls the nine-argument constructor, so any field not set on the builder becomes
 * null. Tags can come from InformationTagDTO.buildSimpleData, which turns plain strings into
 * text-only tags, and each ActionDTO carries its own dispatch list next to the card-level one. The
 * lists are stored as given, not copied.
 */
package kd.aimp.cmapp.sdk.cui.information.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;

/**
 * 信息表单卡片
 **/
public class InformationDTO extends BaseDTO {

    /**
     * 图标
     */
    private String icon;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * 标签
     */
    private List<InformationTagDTO> tags;

    /**
     * 描述
     */
    private String des;

    /**
     * 表格信息
     */
    private List<DisplayInfoDTO> displayInfo;

    /**
     * These are the buttons on the card; each ActionDTO holds a comp, a boolean status and its own
     * dispatch list, separate from the card's dispatch below.
     */
    private List<ActionDTO> actions;

    /**
     * 区域跳转
     */
    private List<DispatchDTO> dispatch;

    public InformationDTO() {
    }

    /**
     * Leaves actions and dispatch null, so use the nine-argument form or the builder when the card
     * needs buttons or dispatch targets.
     */
    public InformationDTO(String title, String alt, String icon, String subtitle, List<InformationTagDTO> tags, String des, List<DisplayInfoDTO> displayInfo) {
        super(title, alt);
        this.icon = icon;
        this.subtitle = subtitle;
        this.tags = tags;
        this.des = des;
        this.displayInfo = displayInfo;
    }

    /**
     * Both constructors pass only title and alt to BaseDTO, and nothing else goes to the
     * superclass.
     */
    public InformationDTO(String title, String alt, String icon, String subtitle, List<InformationTagDTO> tags, String des, List<DisplayInfoDTO> displayInfo, List<ActionDTO> actions, List<DispatchDTO> dispatch) {
        super(title, alt);
        this.icon = icon;
        this.subtitle = subtitle;
        this.tags = tags;
        this.des = des;
        this.displayInfo = displayInfo;
        this.actions = actions;
        this.dispatch = dispatch;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<InformationTagDTO> getTags() {
        return tags;
    }

    public void setTags(List<InformationTagDTO> tags) {
        this.tags = tags;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<DisplayInfoDTO> getDisplayInfo() {
        return displayInfo;
    }

    public void setDisplayInfo(List<DisplayInfoDTO> displayInfo) {
        this.displayInfo = displayInfo;
    }

    public List<ActionDTO> getActions() {
        return actions;
    }

    public void setActions(List<ActionDTO> actions) {
        this.actions = actions;
    }

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }

    /**
     * Returns a fresh builder on each call, so builders are not shared between callers.
     */
    public static InformationDTOBuilder builder() {
        return new InformationDTOBuilder();
    }


    /**
     * The only superclass values this builder reaches are title and alt.
     */
    public static class InformationDTOBuilder {

        private String title;

        private String alt;

        private String icon;

        private String subtitle;

        private List<InformationTagDTO> tags;

        private String des;

        private List<DisplayInfoDTO> displayInfo;

        private List<ActionDTO> actions;

        /**
         * 区域跳转
         */
        private List<DispatchDTO> dispatch;

        /**
         * The constructor is package-private, so outside code starts with builder().
         */
        InformationDTOBuilder() {
        }

        public InformationDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public InformationDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public InformationDTOBuilder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public InformationDTOBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public InformationDTOBuilder tags(List<InformationTagDTO> tags) {
            this.tags = tags;
            return this;
        }

        public InformationDTOBuilder des(String des) {
            this.des = des;
            return this;
        }

        public InformationDTOBuilder displayInfo(List<DisplayInfoDTO> displayInfo) {
            this.displayInfo = displayInfo;
            return this;
        }

        public InformationDTOBuilder actions(List<ActionDTO> actions) {
            this.actions = actions;
            return this;
        }

        public InformationDTOBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        /**
         * Calling build() twice gives two DTOs that share the same list objects, since the builder
         * passes its references on.
         */
        public InformationDTO build() {
            return new InformationDTO(title, alt, icon, subtitle, tags, des, displayInfo, actions, dispatch);
        }

        @Override
        public String toString() {
            // Prints all nine builder fields, with list fields shown through their own toString.
            return "InformationDTO.InformationDTOBuilder(title=" + this.title + ", alt=" + this.alt + ", icon=" + this.icon + ", subtitle=" + this.subtitle + ", tags=" + this.tags + ", des=" + this.des + ", displayInfo=" + this.displayInfo + ", actions=" + this.actions + ", dispatch=" + this.dispatch + ")";
        }
    }

}
