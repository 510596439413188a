/*
 * Output of a chart calculation that adds a chart type, field descriptions and rows on top of
 * OutBaseData's query list. Each row is a list of cell values. Each BiField gives a column's type,
 * role, alias and an optional BiFormat, whose number and date settings are all kept as strings.
 * Nothing here ties the number of fields to the width of a row.
 */
package kd.aimp.cmapp.sdk.dto.chart.out;

import java.util.List;

/**
 * 图表计算
 */
public class CosmicBi extends OutBaseData {

    private String chartType;

    /**
     * Field descriptions; the list is stored as given and not checked against the rows.
     */
    private List<BiField> fields;

    /**
     * The outer list holds rows and each inner list holds one row's cell values typed Object, so a
     * table of 3 rows by 2 columns is three lists of two values each.
     */
    private List<List<Object>> rows;

    public String getChartType() {
        return chartType;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public List<BiField> getFields() {
        return fields;
    }

    public void setFields(List<BiField> fields) {
        this.fields = fields;
    }

    public List<List<Object>> getRows() {
        return rows;
    }

    public void setRows(List<List<Object>> rows) {
        this.rows = rows;
    }

    public static class BiField {

        private String type;

        private String role;

        private String alias;

        /**
         * Null when no formatting settings are given; setFormat stores the given object itself.
         */
        private BiFormat format;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public BiFormat getFormat() {
            return format;
        }

        public void setFormat(BiFormat format) {
            this.format = format;
        }
    }

    /**
     * Formatting settings for one field; every option, including precision and pow, is a string,
     * so numeric settings arrive unparsed.
     */
    public static class BiFormat {

        private String precision;

        private String separator;

        private String prefix;

        private String suffix;

        private String pow;

        /**
         * precisionType is stored apart from precision, and nothing here relates the two values.
         */
        private String precisionType;

        private String dateFormat;

        public String getPrecision() {
            return precision;
        }

        public void setPrecision(String precision) {
            this.precision = precision;
        }

        public String getSeparator() {
            return separator;
        }

        public void setSeparator(String separator) {
            this.separator = separator;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getPow() {
            return pow;
        }

        public void setPow(String pow) {
            this.pow = pow;
        }

        public String getPrecisionType() {
            return precisionType;
        }

        public void setPrecisionType(String precisionType) {
            this.precisionType = precisionType;
        }

        public String getDateFormat() {
            return dateFormat;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }
    }
}
