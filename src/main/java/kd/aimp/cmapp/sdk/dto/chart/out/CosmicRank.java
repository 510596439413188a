/*
 * Rank chart output that adds a list of RankData entries on top of OutBaseData, each entry holding
 * a title, a value, a base value, a unit and a currency as strings.
 */
package kd.aimp.cmapp.sdk.dto.chart.out;

import java.util.List;

/**
 * 排行图表
 */
public class CosmicRank extends OutBaseData {

    private List<RankData> data;

    public List<RankData> getData() {
        return data;
    }

    public void setData(List<RankData> data) {
        this.data = data;
    }

    /**
     * This is not the same type as kd.aimp.cmapp.sdk.dto.chart.in.RankData: here each entry
     * carries its own baseValue string, while the input type keeps base values as one Object list
     * for all rows.
     */
    public static class RankData {

        private String title;

        private String value;

        private String baseValue;

        private String unit;

        private String currency;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getBaseValue() {
            return baseValue;
        }

        public void setBaseValue(String baseValue) {
            this.baseValue = baseValue;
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
