/*
 * Holds the data rendered in an information summary card: title and alt from BaseVO, plus icon,
 * subtitle, tags, description text, display rows, actions and dispatch entries. Instances come
 * from either constructor or from the nested builder, whose build passes every collected value to
 * the nine-argument constructor. No field is validated or copied, and each list is kept as the
 * same reference the caller supplied, so later changes to that list show up in the card.
 */
package kd.aimp.cmapp.sdk.cui.information.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.information.dto.ActionDTO;
import kd.aimp.cmapp.sdk.cui.information.dto.DisplayInfoDTO;
import kd.aimp.cmapp.sdk.cui.information.dto.InformationTagDTO;

public class InformationVo extends BaseVO {
    private String icon;
    private String subtitle;
    /**
     * Each list field may be null; nothing here replaces null with an empty list.
     */
    private List<InformationTagDTO> tags;
    private String des;
    private List<DisplayInfoDTO> displayInfo;
    private List<ActionDTO> actions;
    private List<DispatchDTO> dispatch;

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
     * Full constructor: title and alt go to BaseVO, and the rest are assigned directly.
     */
    public InformationVo(String title, String alt, String icon, String subtitle,
                         List<InformationTagDTO> tags, String des, List<DisplayInfoDTO> displayInfo,
                         List<ActionDTO> actions, List<DispatchDTO> dispatch) {
        super(title, alt);
        this.icon = icon;
        this.subtitle = subtitle;
        this.tags = tags;
        this.des = des;
        this.displayInfo = displayInfo;
        this.actions = actions;
        this.dispatch = dispatch;
    }

    /**
     * Seven-argument form that never sets actions or dispatch, so a card built this way has both
     * null until the setters are called.
     */
    public InformationVo(String title, String alt, String icon, String subtitle,
                         List<InformationTagDTO> tags, String des, List<DisplayInfoDTO> displayInfo) {
        super(title, alt);
        this.icon = icon;
        this.subtitle = subtitle;
        this.tags = tags;
        this.des = des;
        this.displayInfo = displayInfo;
    }

    /**
     * Returns a fresh builder on each call, so callers never share builder state.
     */
    public static InformationVoBuilder builder() {
        return new InformationVoBuilder();
    }

    /**
     * Mutable builder in which each setter overwrites its field and returns the same builder.
     * Calling title twice keeps only the second value, and unset fields stay null.
     */
    public static class InformationVoBuilder {
        private String title;
        private String alt;
        private String icon;
        private String subtitle;
        private List<InformationTagDTO> tags;
        private String des;
        private List<DisplayInfoDTO> displayInfo;
        private List<ActionDTO> actions;
        private List<DispatchDTO> dispatch;

        /**
         * Package-private, so code outside this package must obtain a builder through
         * InformationVo.builder().
         */
        InformationVoBuilder() {
        }

        public InformationVoBuilder title(String title) {
            this.title = title;
            return this;
        }

        public InformationVoBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public InformationVoBuilder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public InformationVoBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public InformationVoBuilder tags(List<InformationTagDTO> tags) {
            this.tags = tags;
            return this;
        }

        public InformationVoBuilder des(String des) {
            this.des = des;
            return this;
        }

        public InformationVoBuilder displayInfo(List<DisplayInfoDTO> displayInfo) {
            this.displayInfo = displayInfo;
            return this;
        }

        public InformationVoBuilder actions(List<ActionDTO> actions) {
            this.actions = actions;
            return this;
        }

        public InformationVoBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        /**
         * Each call creates a new card from the current values, so the builder can be reused.
         * Cards built from the same builder share the same list references.
         */
        public InformationVo build() {
            return new InformationVo(title, alt, icon, subtitle, tags, des, displayInfo, actions, dispatch);
        }

        /**
         * Shows the pending builder values; lists print through their own toString, and null
         * fields print as the word null.
         */
        @Override
        public String toString() {
            return "InformationVoBuilder{" +
                    "title='" + title + '\'' +
                    ", alt='" + alt + '\'' +
                    ", icon='" + icon + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", tags=" + tags +
                    ", des='" + des + '\'' +
                    ", displayInfo=" + displayInfo +
                    ", actions=" + actions +
                    ", dispatch=" + dispatch +
                    '}';
        }
    }
}
