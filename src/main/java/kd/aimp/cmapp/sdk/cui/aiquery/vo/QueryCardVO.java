/*
 * View object returned by the query card handler. It carries the card's title and alt through
 * BaseVO, plus the warning tip, filter, description lines, count, progress bars, rate panels,
 * chart option and summary. The handler fills it only through the builder, which keeps title and
 * alt itself and passes them to the BaseVO constructor in build. Every section may be null except
 * where the handler substitutes an empty list.
 */
package kd.aimp.cmapp.sdk.cui.aiquery.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.vo.DataPanelVO;
import kd.aimp.cmapp.sdk.cui.base.vo.FilterVO;

/**
 * AI查询卡片-VO对象
 */
public class QueryCardVO extends BaseVO {
    /**
     * 风险预警或指定查询
     */
    private WarningVO tip;

    /**
     * 筛选区域
     */
    private FilterVO filter;

    /**
     * 描述
     */
    private List<String> des;

    /**
     * 统计数量
     */
    private StatCountVO count;

    /**
     * 进度条列表
     */
    private List<ProcessBarItemVO> percents;

    /**
     * 完整列表
     */
    private List<DataPanelVO> rate;

    /**
     * 图表配置
     */
    private Object echarts;

    /**
     * 总结
     */
    private String summary;

    /**
     * Null when the source DTO had no warning.
     */
    public WarningVO getTip() {
        return tip;
    }

    public void setTip(WarningVO tip) {
        this.tip = tip;
    }

    /**
     * Null when there was no filter config. Otherwise it carries one showModal dispatch that opens
     * the filter form.
     */
    public FilterVO getFilter() {
        return filter;
    }

    public void setFilter(FilterVO filter) {
        this.filter = filter;
    }

    /**
     * Taken straight from the DTO's desc list, without conversion.
     */
    public List<String> getDes() {
        return des;
    }

    public void setDes(List<String> des) {
        this.des = des;
    }

    /**
     * Null when the DTO had no count, because StatCountVO.from returns null in that case.
     */
    public StatCountVO getCount() {
        return count;
    }

    public void setCount(StatCountVO count) {
        this.count = count;
    }

    /**
     * Null rather than empty when the DTO had no percents list.
     */
    public List<ProcessBarItemVO> getPercents() {
        return percents;
    }

    public void setPercents(List<ProcessBarItemVO> percents) {
        this.percents = percents;
    }

    /**
     * When built by the handler this is an empty list, not null, if the DTO had no rate entries.
     */
    public List<DataPanelVO> getRate() {
        return rate;
    }

    public void setRate(List<DataPanelVO> rate) {
        this.rate = rate;
    }

    /**
     * Typed as Object and passed through from the DTO's echarts option without any conversion or
     * type check.
     */
    public Object getEcharts() {
        return echarts;
    }

    public void setEcharts(Object echarts) {
        this.echarts = echarts;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Title and alt live in BaseVO and are not included in this string.
     */
    @Override
    public String toString() {
        return "QueryCardVO{" +
                "tip=" + tip +
                ", filter=" + filter +
                ", des=" + des +
                ", count=" + count +
                ", percents=" + percents +
                ", rate=" + rate +
                ", echarts=" + echarts +
                ", summary='" + summary + '\'' +
                '}';
    }

    public QueryCardVO(){}

    /**
     * Title and alt go to the BaseVO constructor. The other fields are stored by reference, so the
     * lists are shared with the caller.
     */
    public QueryCardVO(String title,
                       String alt,
                       WarningVO tip,
                       FilterVO filter,
                       List<String> des,
                       StatCountVO count,
                       List<ProcessBarItemVO> percents,
                       List<DataPanelVO> rate,
                       Object echarts,
                       String summary) {
        super(title, alt);
        this.tip = tip;
        this.filter = filter;
        this.des = des;
        this.count = count;
        this.percents = percents;
        this.rate = rate;
        this.echarts = echarts;
        this.summary = summary;
    }

    /**
     * Each call returns a new, independent builder.
     */
    public static QueryCardVOBuilder builder() {
        return new QueryCardVOBuilder();
    }

    /**
     * 建造者模式
     */
    public static class QueryCardVOBuilder {

        /**
         * Title and alt are kept here because they only reach BaseVO through the constructor call
         * in build.
         */
        private String title;
        private String alt;
        private WarningVO tip;
        private FilterVO filter;
        private List<String> des;
        private StatCountVO count;
        private List<ProcessBarItemVO> percents;
        private List<DataPanelVO> rate;
        private Object echarts;
        private String summary;

        public QueryCardVOBuilder tip(WarningVO tip) {
            this.tip = tip;
            return this;
        }

        public QueryCardVOBuilder filter(FilterVO filter) {
            this.filter = filter;
            return this;
        }


        public QueryCardVOBuilder des(List<String> des) {
            this.des = des;
            return this;
        }

        public QueryCardVOBuilder count(StatCountVO count) {
            this.count = count;
            return this;
        }

        public QueryCardVOBuilder percents(List<ProcessBarItemVO> percents) {
            this.percents = percents;
            return this;
        }

        public QueryCardVOBuilder rate(List<DataPanelVO> rate) {
            this.rate = rate;
            return this;
        }

        public QueryCardVOBuilder echarts(Object echarts) {
            this.echarts = echarts;
            return this;
        }

        public QueryCardVOBuilder summary(String summary) {
            this.summary = summary;
            return this;
        }

        public QueryCardVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public QueryCardVOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        /**
         * Fields that were never set remain null. The built object shares the list and object
         * references held by the builder.
         */
        public QueryCardVO build() {
            return new QueryCardVO(title, alt, tip, filter, des, count, percents, rate, echarts, summary);
        }
    }
}
