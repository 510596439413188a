/*
 * Carries the data for a data-query card: a warning block, the applied filter, description lines,
 * statistics, progress bars, highlighted panels, a free-form chart option, a summary and an
 * extension map, on top of the title and alt text passed to BaseDTO. Instances come either from
 * the no-argument constructor plus setters, or from QueryCardDTOBuilder, which gathers the same
 * values and passes them to the eleven-argument constructor in build. Nothing is validated or
 * copied on the way in, so any field may be null and collections are held by the reference the
 * caller supplied.
 */
package kd.aimp.cmapp.sdk.cui.aiquery.dto;

import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DataPanelDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.FilterDTO;

/**
 * @description 数据查询卡dto
 */
public class QueryCardDTO extends BaseDTO {

    /**
     * 警告部分
     */
    private WarningDTO warning;

    /**
     * 筛选情况部分
     */
    private FilterDTO filter;

    /**
     * 描述文字
     */
    private List<String> desc;

    /**
     * 统计项
     */
    private StatCountDTO count;

    /**
     * 进度条数组
     */
    private List<ProcessBarItemDTO> percents;

    /**
     * echarts 的 option
     */
    private Object echartsOption;

    /**
     * 总结
     */
    private String summary;

    /**
     * 突出项目
     */
    private List<DataPanelDTO> rate;

    /**
     * 卡片组件扩展卡片详情
     */
    private Map<String, Object> commonExtra;

    /**
     * 空构造
     */
    public QueryCardDTO() {
        // Leaves every field declared here null; title and alt are left to whatever BaseDTO's own
        // no-argument constructor does.
        super();
    }

    /**
     * 构造
     *
     * @param title         数据查询卡头部标题
     * @param alt           提示标题
     * @param warning       警告部分
     * @param filter        筛选项
     * @param desc          筛选情况描述文本项
     * @param count         统计项
     * @param percents      进度条数组
     * @param rate          突出项目
     * @param echartsOption echarts的option参数
     * @param summary       总结
     * @param commonExtra   额外扩展的信息
     */
    public QueryCardDTO(String title,
                        String alt,
                        WarningDTO warning,
                        FilterDTO filter,
                        List<String> desc,
                        StatCountDTO count,
                        List<ProcessBarItemDTO> percents,
                        List<DataPanelDTO> rate,
                        Object echartsOption,
                        String summary,
                        Map<String, Object> commonExtra) {
        // title and alt are handed to BaseDTO, which is why the builder tracks them although this
        // class declares no such fields.
        super(title, alt);
        this.warning = warning;
        this.filter = filter;
        // The lists and the map are stored as given, so changes the caller makes to them after
        // construction show up in this DTO.
        this.desc = desc;
        this.count = count;
        this.percents = percents;
        this.rate = rate;
        this.echartsOption = echartsOption;
        this.summary = summary;
        this.commonExtra = commonExtra;
    }

    public WarningDTO getWarning() {
        return warning;
    }

    public void setWarning(WarningDTO warning) {
        this.warning = warning;
    }

    public FilterDTO getFilter() {
        return filter;
    }

    public void setFilter(FilterDTO filter) {
        this.filter = filter;
    }

    /**
     * Getters return the stored references, not copies, so editing a returned list or map changes
     * this DTO as well.
     */
    public List<String> getDesc() {
        return desc;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    public StatCountDTO getCount() {
        return count;
    }

    public void setCount(StatCountDTO count) {
        this.count = count;
    }

    public List<ProcessBarItemDTO> getPercents() {
        return percents;
    }

    public void setPercents(List<ProcessBarItemDTO> percents) {
        this.percents = percents;
    }

    public Object getEchartsOption() {
        return echartsOption;
    }

    /**
     * Typed as Object, so any value is accepted here without a type check.
     */
    public void setEchartsOption(Object echartsOption) {
        this.echartsOption = echartsOption;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<DataPanelDTO> getRate() {
        return rate;
    }

    public void setRate(List<DataPanelDTO> rate) {
        this.rate = rate;
    }

    public Map<String, Object> getCommonExtra() {
        return commonExtra;
    }

    public void setCommonExtra(Map<String, Object> commonExtra) {
        this.commonExtra = commonExtra;
    }

    @Override
    public String toString() {
        // Joins the card fields in a fixed order using each value's own toString, so nested parts
        // such as WarningDTO print inline and unset fields print as null. The inherited title and
        // alt are not included.
        return "QueryCardDTO{" +
                "warning=" + warning +
                ", filter=" + filter +
                ", desc='" + desc + '\'' +
                ", count=" + count +
                ", percents=" + percents +
                ", echartsOption=" + echartsOption +
                ", summary='" + summary + '\'' +
                ", commonExtra='" + commonExtra + '\'' +
                '}';
    }

    /**
     * 获取构造者
     *
     * @return 构造者实例
     */
    public static QueryCardDTOBuilder builder() {
        // Returns a fresh builder with every value null. Each builder call sets one value and
        // returns the same builder for chaining, e.g. builder().title("Orders").summary("Up
        // 5%").build().
        return new QueryCardDTOBuilder();
    }

    /**
     * 构造者
     *
     */
    public static class QueryCardDTOBuilder {

        /**
         * 警告部分
         */
        private WarningDTO warning;

        /**
         * 筛选情况部分
         */
        private FilterDTO filter;

        /**
         * 描述文字
         */
        private List<String> desc;

        /**
         * 统计项
         */
        private StatCountDTO count;

        /**
         * 进度条数组
         */
        private List<ProcessBarItemDTO> percents;

        /**
         * echarts 的 option
         */
        private Object echartsOption;

        /**
         * 总结
         */
        private String summary;
        /**
         * 标题
         */
        private String title;

        /**
         * 替代文本
         */
        private String alt;

        /**
         * 突出项目
         */
        private List<DataPanelDTO> rate;

        /**
         * 卡片组件扩展内容
         */
        private Map<String, Object> commonExtra;

        /**
         * 设置 标题
         *
         * @param title 标题
         * @return 构造者
         */
        public QueryCardDTOBuilder title(String title) {
            // Kept on the builder only until build, where it is forwarded together with alt to the
            // BaseDTO constructor.
            this.title = title;
            return this;
        }

        /**
         * 设置 替代文本
         *
         * @param alt 替代文本
         * @return 构造者
         */
        public QueryCardDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        /**
         * 设置 警告部分
         *
         * @param warning 警告部分
         * @return 构造者
         */
        public QueryCardDTOBuilder warning(WarningDTO warning) {
            this.warning = warning;
            return this;
        }

        /**
         * 设置 筛选项
         *
         * @param filter 筛选项
         * @return 构造者
         */
        public QueryCardDTOBuilder filter(FilterDTO filter) {
            this.filter = filter;
            return this;
        }

        /**
         * 设置 描述固定文本
         *
         * @param desc 描述固定文本
         * @return 构造者
         */
        public QueryCardDTOBuilder desc(List<String> desc) {
            // Stored unchanged, so an empty list and null both pass through to the DTO as they
            // are.
            this.desc = desc;
            return this;
        }

        /**
         * 设置 统计项
         *
         * @param count 统计项
         * @return 构造者
         */
        public QueryCardDTOBuilder count(StatCountDTO count) {
            this.count = count;
            return this;
        }

        /**
         * 设置 进度条数组
         *
         * @param percents 进度条数组
         * @return 构造者
         */
        public QueryCardDTOBuilder percents(List<ProcessBarItemDTO> percents) {
            this.percents = percents;
            return this;
        }

        /**
         * 设置 echarts配置
         *
         * @param echartsOption echarts配置
         * @return 构造者
         */
        public QueryCardDTOBuilder echartsOption(Object echartsOption) {
            this.echartsOption = echartsOption;
            return this;
        }

        /**
         * 设置 总结
         *
         * @param summary 总结
         * @return 构造者
         */
        public QueryCardDTOBuilder summary(String summary) {
            this.summary = summary;
            return this;
        }

        /**
         * 设置 突出项目
         *
         * @param rate 突出项目
         * @return 构造者
         */
        public QueryCardDTOBuilder rate(List<DataPanelDTO> rate) {
            this.rate = rate;
            return this;
        }

        /**
         * 设置 卡片组件扩展内容
         *
         * @param commonExtra 卡片组件扩展内容
         * @return 构造者
         */
        public QueryCardDTOBuilder commonExtra(Map<String, Object> commonExtra) {
            this.commonExtra = commonExtra;
            return this;
        }

        /**
         * build
         *
         * @return QueryCardDTO实例
         */
        public QueryCardDTO build() {
            // Arguments must follow the constructor's order, in which rate comes before
            // echartsOption. title, alt and summary are all String and echartsOption is Object, so
            // swapping any of them would still compile. Each call makes a new DTO, but repeated
            // calls share the same list and map instances.
            return new QueryCardDTO(title, alt, warning, filter, desc, count, percents, rate, echartsOption, summary, commonExtra);
        }

    }

}
