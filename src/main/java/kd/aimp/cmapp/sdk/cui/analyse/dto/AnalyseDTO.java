/*
 * Carries the input for an analysis card: a title and alt text held by the base class, plus a
 * filter, operation buttons, description lines, steps, data panels, an extra map and dispatch
 * entries. Callers fill it either through setters or through the nested builder, whose build
 * passes every collected value to the ten-argument constructor. AnalyseCUIHandler reads it to
 * produce an AnalyseVO, taking the title, alt, descriptions, steps, data panels, filter and extra
 * map from it. Lists and maps are stored as the given references, so later changes by the caller
 * show through.
 */
package kd.aimp.cmapp.sdk.cui.analyse.dto;

import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.analyse.vo.StepVO;
import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DataPanelDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.FilterDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ButtonDTO;

public class AnalyseDTO extends BaseDTO {

    private String filterIconType;

    /**
     * Filter definition; when this is null the handler still builds a filter, but with an empty
     * icon type and no dispatch actions.
     */
    private FilterDTO filter;

    private List<ButtonDTO> operations;

    private List<String> des;

    private List<StepVO> steps;

    private List<DataPanelDTO> dataPanel;

    /**
     * Free-form values; the handler puts this map under the key "extra" in the payload of the
     * Refresh action fired by the primary button of the filter modal.
     */
    private Map<String, Object> extra;

    private List<DispatchDTO> dispatch;

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    /**
     * No-argument constructor for setter-based filling, leaving every field null.
     */
    public AnalyseDTO(){}

    /**
     * Title and alt are not fields of this class, so they go through the BaseDTO setters; every
     * other argument is assigned directly, null included, with no checks.
     */
    public AnalyseDTO(String title, String alt, String filterIconType, FilterDTO filter, List<ButtonDTO> operations,
                      List<String> des, List<StepVO> steps, List<DataPanelDTO> dataPanel,Map<String, Object> extra,List<DispatchDTO> dispatch) {
        super.setTitle(title);
        super.setAlt(alt);
        this.extra = extra;
        this.filterIconType = filterIconType;
        this.filter = filter;
        this.operations = operations;
        this.des = des;
        this.steps = steps;
        this.dataPanel = dataPanel;
        this.dispatch = dispatch;
    }

    public String getFilterIconType() {
        return filterIconType;
    }

    public void setFilterIconType(String filterIconType) {
        this.filterIconType = filterIconType;
    }

    public FilterDTO getFilter() {
        return filter;
    }

    public void setFilter(FilterDTO filter) {
        this.filter = filter;
    }

    public List<ButtonDTO> getOperations() {
        return operations;
    }

    public void setOperations(List<ButtonDTO> operations) {
        this.operations = operations;
    }

    public List<String> getDes() {
        return des;
    }

    public void setDes(List<String> des) {
        this.des = des;
    }

    public List<StepVO> getSteps() {
        return steps;
    }

    public void setSteps(List<StepVO> steps) {
        this.steps = steps;
    }

    public List<DataPanelDTO> getDataPanel() {
        return dataPanel;
    }

    public void setDataPanel(List<DataPanelDTO> dataPanel) {
        this.dataPanel = dataPanel;
    }

    public static AnalyseDTOBuilder builder() {
        return new AnalyseDTOBuilder();
    }

    /**
     * Mutable builder holding one value per constructor argument; any value not set stays null,
     * and each build call creates a new AnalyseDTO from the current values, so one builder can
     * produce several instances.
     */
    public static class AnalyseDTOBuilder {
        private String title;
        private String alt;
        private String filterIconType;
        private FilterDTO filter;
        private List<ButtonDTO> operations;
        private List<String> des;
        private List<StepVO> steps;
        private List<DataPanelDTO> dataPanel;
        private Map<String, Object> extra;
        private List<DispatchDTO> dispatch;

        /**
         * Package-private, so code outside this package obtains a builder through
         * AnalyseDTO.builder().
         */
        AnalyseDTOBuilder() {}

        public AnalyseDTOBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public AnalyseDTOBuilder extra(Map<String, Object> extra) {
            this.extra = extra;
            return this;
        }

        public AnalyseDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public AnalyseDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public AnalyseDTOBuilder filterIconType(String filterIconType) {
            this.filterIconType = filterIconType;
            return this;
        }

        public AnalyseDTOBuilder filter(FilterDTO filter) {
            this.filter = filter;
            return this;
        }

        public AnalyseDTOBuilder operations(List<ButtonDTO> operations) {
            this.operations = operations;
            return this;
        }

        public AnalyseDTOBuilder des(List<String> des) {
            this.des = des;
            return this;
        }

        public AnalyseDTOBuilder steps(List<StepVO> steps) {
            this.steps = steps;
            return this;
        }

        public AnalyseDTOBuilder dataPanel(List<DataPanelDTO> dataPanel) {
            this.dataPanel = dataPanel;
            return this;
        }

        /**
         * Argument order must match the constructor: title, alt, filterIconType, filter,
         * operations, des, steps, dataPanel, extra, dispatch; swapping two lists of the same
         * element type would compile but mix the data.
         */
        public AnalyseDTO build() {
            return new AnalyseDTO(title, alt, filterIconType, filter, operations, des, steps, dataPanel ,extra,dispatch);
        }

        public String toString() {
            return "AnalyseDTO.AnalyseDTOBuilder(filterIconType=" + this.filterIconType + ", filter=" + this.filter + ", operations=" + this.operations + ", des=" + this.des + ", steps=" + this.steps + ", dataPanel=" + this.dataPanel + ")";
        }
    }
}
