/*
 * Holds the middle section of a daily express card: a title and a list of chart cards. It can be
 * built through setters, the all-args constructor or the nested builder.
 */
package kd.aimp.cmapp.sdk.cui.express.dto;

import java.util.List;

public class DailyExpressBodyDTO {

    // 标题
    private String title;

    // 列表
    private List<DailyExpressChartCardDTO> data;

    public DailyExpressBodyDTO() {
    }

    /**
     * The list is stored as the same reference the caller passes in, and later changes to that
     * list show through this DTO.
     */
    public DailyExpressBodyDTO(String title, List<DailyExpressChartCardDTO> data) {
        this.title = title;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DailyExpressChartCardDTO> getData() {
        return data;
    }

    public void setData(List<DailyExpressChartCardDTO> data) {
        this.data = data;
    }

    public static DailExpressBodyDTOBuilder builder() {
        return new DailExpressBodyDTOBuilder();
    }

    public static class DailExpressBodyDTOBuilder {
        private String title;
        private List<DailyExpressChartCardDTO> data;

        DailExpressBodyDTOBuilder() {
        }

        public DailExpressBodyDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public DailExpressBodyDTOBuilder data(List<DailyExpressChartCardDTO> data) {
            this.data = data;
            return this;
        }

        /**
         * Each call makes a new DTO from the builder's current values. Repeated builds share the
         * same data list reference.
         */
        public DailyExpressBodyDTO build() {
            return new DailyExpressBodyDTO(this.title, this.data);
        }

        /**
         * The text lists the title and calls the list's own toString for the data.
         */
        public String toString() {
            return "DailExpressBodyDTO.DailExpressBodyDTOBuilder(title=" + this.title + ", data=" + this.data + ")";
        }
    }
}
