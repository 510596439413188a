/*
 * Output model of an analysis card, produced by AnalyseCUIHandler: title and alt from BaseVO plus
 * a filter, description lines, steps and data panels. It can be filled by constructors, setters or
 * the nested builder. The builder goes through the six-argument constructor, so title and alt
 * reach BaseVO.
 */
package kd.aimp.cmapp.sdk.cui.analyse.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.DataPanelDTO;
import kd.aimp.cmapp.sdk.cui.base.vo.FilterVO;

public class AnalyseVO extends BaseVO {

    /**
     * Filter view model; the handler always sets one, with an empty icon type and no dispatch
     * actions when the input had no filter.
     */
    private FilterVO filter;

    private List<String> des;

    private List<StepVO> steps;

    private List<DataPanelDTO> dataPanel;

    public AnalyseVO(){}

    /**
     * Does not set title or alt; those keep whatever BaseVO's no-argument constructor leaves, so
     * use the six-argument form when they matter.
     */
    public AnalyseVO(FilterVO filter, List<String> des, List<StepVO> steps, List<DataPanelDTO> dataPanel) {
        this.filter = filter;
        this.des = des;
        this.steps = steps;
        this.dataPanel = dataPanel;
    }

    public AnalyseVO(String title, String alt, FilterVO filter, List<String> des, List<StepVO> steps, List<DataPanelDTO> dataPanel) {
        super(title,alt);
        this.filter = filter;
        this.des = des;
        this.steps = steps;
        this.dataPanel = dataPanel;
    }

    public FilterVO getFilter() {
        return filter;
    }

    public void setFilter(FilterVO filter) {
        this.filter = filter;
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

    public static AnalyseVOBuilder builder() {
        return new AnalyseVOBuilder();
    }

    /**
     * Mutable builder; fields left unset stay null, and each build call returns a new AnalyseVO
     * from the current values.
     */
    public static class AnalyseVOBuilder {
        private String title;
        private String alt;
        private FilterVO filter;
        private List<String> des;
        private List<StepVO> steps;
        private List<DataPanelDTO> dataPanel;

        /**
         * Package-private, so other packages start from AnalyseVO.builder().
         */
        AnalyseVOBuilder() {}

        public AnalyseVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public AnalyseVOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public AnalyseVOBuilder filter(FilterVO filter) {
            this.filter = filter;
            return this;
        }

        public AnalyseVOBuilder des(List<String> des) {
            this.des = des;
            return this;
        }

        public AnalyseVOBuilder steps(List<StepVO> steps) {
            this.steps = steps;
            return this;
        }

        public AnalyseVOBuilder dataPanel(List<DataPanelDTO> dataPanel) {
            this.dataPanel = dataPanel;
            return this;
        }

        public AnalyseVO build() {
            return new AnalyseVO(title,alt,filter, des, steps, dataPanel);
        }

        public String toString() {
            return "AnalyseVO.AnalyseVOBuilder(filter=" + this.filter + ", des=" + this.des + ", steps=" + this.steps + ", dataPanel=" + this.dataPanel + ")";
        }
    }
}
