/*
 * Table output that adds column definitions and row data on top of OutBaseData. Each row is a
 * fastjson JSONObject, and each column has a dataKey string alongside its title, alignment, unit
 * and currency.
 */
package kd.aimp.cmapp.sdk.dto.chart.out;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 表格
 */
public class CosmicTable extends OutBaseData {

    private List<TableColumn> columns;

    /**
     * Rows are JSONObject maps, so a row can carry any keys; nothing checks them against the
     * columns' dataKey values.
     */
    private List<JSONObject> data;

    public List<TableColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<TableColumn> columns) {
        this.columns = columns;
    }

    public List<JSONObject> getData() {
        return data;
    }

    public void setData(List<JSONObject> data) {
        this.data = data;
    }

    public static class TableColumn {

        private String title;

        private String dataKey;

        /**
         * align is a free string, and nothing here limits its values.
         */
        private String align;

        private String unit;

        private String currency;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDataKey() {
            return dataKey;
        }

        public void setDataKey(String dataKey) {
            this.dataKey = dataKey;
        }

        public String getAlign() {
            return align;
        }

        public void setAlign(String align) {
            this.align = align;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
