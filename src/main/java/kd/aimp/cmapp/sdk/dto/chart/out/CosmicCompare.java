/*
 * Comparison chart output that adds a type string and a list of CompareData entries on top of
 * CosmicComposite, each entry holding a title, a value, a unit and a currency.
 */
package kd.aimp.cmapp.sdk.dto.chart.out;

import java.util.List;

/**
 * 对比图表
 */
public class CosmicCompare extends CosmicComposite {

    private List<CompareData> data;

    /**
     * type is a free string, and nothing here limits its values.
     */
    private String type;

    public List<CompareData> getData() {
        return data;
    }

    public void setData(List<CompareData> data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One compared item; its value is a string, so any number formatting has to happen before it
     * is set.
     */
    public static class CompareData {

        private String title;

        private String value;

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
