/*
 * Holds a date-range choice as three strings: a range type and start and end dates. The values are
 * stored as given with no parsing or checks, and the nested builder collects them in any order
 * before build passes them to the three-argument constructor.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

public class DateRangeSelectOptionDTO {

    /**
     * 时间选项
     */
    private String rangeType;

    /**
     * 开始时间
     */
    private String startDate;

    /**
     * 结束时间
     */
    private String endDate;

    /**
     * Leaves all three fields null.
     */
    public DateRangeSelectOptionDTO() {

    }

    /**
     * Takes arguments in the order rangeType, startDate, endDate; all are strings, so swapping the
     * two dates compiles without error.
     */
    public DateRangeSelectOptionDTO(String rangeType, String startDate, String endDate) {
        this.rangeType = rangeType;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getRangeType() {
        return rangeType;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public static DateRangeSelectOptionDTOBuilder builder() {
        return new DateRangeSelectOptionDTOBuilder();
    }

    /**
     * Fields left unset stay null in the built object; each setter returns the builder so calls
     * can be chained.
     */
    public static class DateRangeSelectOptionDTOBuilder {
        private String rangeType;
        private String startDate;
        private String endDate;

        DateRangeSelectOptionDTOBuilder() {

        }

        public DateRangeSelectOptionDTOBuilder rangeType(String rangeType) {
            this.rangeType = rangeType;
            return this;
        }

        public DateRangeSelectOptionDTOBuilder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public DateRangeSelectOptionDTOBuilder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public DateRangeSelectOptionDTO build() {
            return new DateRangeSelectOptionDTO(rangeType, startDate, endDate);
        }

        @Override
        public String toString() {
            // Includes all three fields; null ones print as null.
            return "DateRangeSelectOptionDTO.DateRangeSelectOptionDTOBuilder(rangeType=" + this.rangeType + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
        }
    }
}
