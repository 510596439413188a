/*
 * Describes a selectable control on a rank card: a field key, the list of options to choose from
 * and the dispatch entries tied to it. RankDTO holds two of these, one for the dropdown and one
 * for the tabs, each paired with a separate selected-value string. The class and its builder only
 * store references; nothing here checks that a chosen value appears among the options.
 */
package kd.aimp.cmapp.sdk.cui.rank.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;

public class FieldOptionDTO {
    private String           field;

    /**
     * Options in the order given; the list is stored as passed, without a copy.
     */
    private List<OptionDTO>  data;

    private List<DispatchDTO> dispatch;

    public FieldOptionDTO() {
    }

    public FieldOptionDTO(String field, List<OptionDTO> data, List<DispatchDTO> dispatch) {
        this.field = field;
        this.data = data;
        this.dispatch = dispatch;
    }

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public List<OptionDTO> getData() {
        return data;
    }

    public void setData(List<OptionDTO> data) {
        this.data = data;
    }

    public static FieldOptionDTOBuilder builder() {
        return new FieldOptionDTOBuilder();
    }

    public static class FieldOptionDTOBuilder {

        private String          field;

        private List<OptionDTO> data;

        private List<DispatchDTO> dispatch;

        FieldOptionDTOBuilder() {
        }

        public FieldOptionDTOBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public FieldOptionDTOBuilder field(String field) {
            this.field = field;
            return this;
        }

        public FieldOptionDTOBuilder data(List<OptionDTO> data) {
            this.data = data;
            return this;
        }

        /**
         * Passes dispatch as well as field and data, so all three builder values reach the object.
         */
        public FieldOptionDTO build() {
            return new FieldOptionDTO(this.field, this.data,this.dispatch);
        }

        @Override
        public String toString() {
            return "FieldOptionDTO.FieldOptionDTOBuilder(field=" + this.field + ", data=" + this.data + ")";
        }
    }
}
