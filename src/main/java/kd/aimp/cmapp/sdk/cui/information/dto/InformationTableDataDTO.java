/*
 * Pairs a table's rows with its column definitions: dataSource holds the rows and columns holds
 * InformationTableColumnDTO entries. Rows are typed only as Object, so any row shape compiles, and
 * nothing here checks that rows carry the keys named by the columns or that either list is
 * non-null. The builder's build() passes both lists through unchanged and leaves unset ones as
 * null.
 */
package kd.aimp.cmapp.sdk.cui.information.dto;

import java.util.List;

public class InformationTableDataDTO {

    /**
     * 表格数据集，与Columns字段对应
     */
    private List<Object> dataSource;

    /**
     * 表格列信息，与dataSource数据源对应
     */
    private List<InformationTableColumnDTO> columns;


    public InformationTableDataDTO() {
    }

    /**
     * Both lists are stored by reference, so later changes the caller makes to them show up in
     * this DTO.
     */
    public InformationTableDataDTO(List<Object> dataSource, List<InformationTableColumnDTO> columns) {
        this.dataSource = dataSource;
        this.columns = columns;
    }

    public List<Object> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<Object> dataSource) {
        this.dataSource = dataSource;
    }

    public List<InformationTableColumnDTO> getColumns() {
        return columns;
    }

    public void setColumns(List<InformationTableColumnDTO> columns) {
        this.columns = columns;
    }

    public static InformationTableDataDTOBuilder builder() {
        return new InformationTableDataDTOBuilder();
    }


    public static class InformationTableDataDTOBuilder {

        private List<Object> dataSource;

        private List<InformationTableColumnDTO> columns;

        /**
         * The constructor is package-private, so outside code starts from builder().
         */
        InformationTableDataDTOBuilder() {
        }

        public InformationTableDataDTOBuilder dataSource(List<Object> dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public InformationTableDataDTOBuilder columns(List<InformationTableColumnDTO> columns) {
            this.columns = columns;
            return this;
        }

        public InformationTableDataDTO build() {
            return new InformationTableDataDTO(dataSource, columns);
        }

        @Override
        public String toString() {
            return "InformationTableDataDTO.InformationTableDataDTOBuilder(dataSource=" + this.dataSource + ", columns=" + this.columns + ")";
        }
    }

}
