/*
 * Rank input data that extends TableData with a list of base values, an order string and a total
 * string.
 */
package kd.aimp.cmapp.sdk.dto.chart.in;

import java.util.List;

/**
 * 排行数据
 */
public class RankData extends TableData {

    /**
     * 基准值, 按行对应
     */
    private List<Object> baseValues;

    /**
     * 排序
     */
    private String order;

    /**
     * 总数
     */
    private String total;

    /**
     * One base value per row, matched by position; nothing here checks the list length against the
     * number of rows.
     */
    public List<Object> getBaseValues() {
        return baseValues;
    }

    public void setBaseValues(List<Object> baseValues) {
        this.baseValues = baseValues;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
