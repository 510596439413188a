/*
 * Describes one table column for an information card: the header text shown and the key of the
 * field it displays. It can be filled through the two-argument constructor, the setters or the
 * nested builder, whose build() passes both values and leaves unset ones as null. Nothing here
 * checks that dataKey matches anything in the rows of InformationTableDataDTO.
 */
package kd.aimp.cmapp.sdk.cui.information.dto;

public class InformationTableColumnDTO {

    /**
     * 字段展示名
     */
    private String title;

    /**
     * 字段名
     */
    private String dataKey;


    public InformationTableColumnDTO() {
    }

    public InformationTableColumnDTO(String title, String dataKey) {
        this.title = title;
        this.dataKey = dataKey;
    }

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

    public static InformationTableColumnDTOBuilder builder() {
        return new InformationTableColumnDTOBuilder();
    }


    public static class InformationTableColumnDTOBuilder {

        private String title;

        private String dataKey;

        /**
         * The constructor is package-private, so outside the package a builder comes only from
         * builder().
         */
        InformationTableColumnDTOBuilder() {
        }

        public InformationTableColumnDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public InformationTableColumnDTOBuilder dataKey(String dataKey) {
            this.dataKey = dataKey;
            return this;
        }

        public InformationTableColumnDTO build() {
            return new InformationTableColumnDTO(title, dataKey);
        }

        @Override
        public String toString() {
            // Both fields appear when the builder is printed.
            return "InformationTableColumnDTO.InformationTableColumnDTOBuilder(title=" + this.title + ", dataKey=" + this.dataKey + ")";
        }
    }

}
