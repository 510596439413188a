/*
 * Base bean for chart input data, extended by CosmicUlData and SingleData. It holds a title, a
 * link, a number format rule and a list of query strings, which every subclass inherits.
 */
package kd.aimp.cmapp.sdk.dto.chart.in;

import java.util.List;

/**
 * 图表数据基类
 */
public class BaseData {

    /**
     * 标题
     */
    private String title;

    /**
     * 链接
     */
    private String url;

    /**
     * 数字格式化规则
     */
    private String numberFormat;

    /**
     * 查询语句
     */
    private List<String> sql;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNumberFormat() {
        return numberFormat;
    }

    public void setNumberFormat(String numberFormat) {
        this.numberFormat = numberFormat;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setSql is called.
     */
    public List<String> getSql() {
        return sql;
    }

    public void setSql(List<String> sql) {
        this.sql = sql;
    }
}
