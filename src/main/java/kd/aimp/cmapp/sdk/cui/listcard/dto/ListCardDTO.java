/*
 * Input model for a data-list card: title and alt inherited from BaseDTO, plus the list of item
 * DTOs, filled through setters, the constructor or the builder.
 */
package kd.aimp.cmapp.sdk.cui.listcard.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;

/**
 * 总览数据列表渲染输出数据模型
 *
 **/
public class ListCardDTO extends BaseDTO {


    /**
     * 列表数据
     */
    private List<ListCardItemDTO> data;

    public List<ListCardItemDTO> getData() {
        return data;
    }

    public void setData(List<ListCardItemDTO> data) {
        this.data = data;
    }

    public ListCardDTO() {
    }

    /**
     * The list is stored as given, not copied.
     */
    public ListCardDTO(String title, String alt, List<ListCardItemDTO> data) {
        super(title, alt);
        this.data = data;
    }

    /**
     * Prints only the data list; title and alt are left out.
     */
    @Override
    public String toString() {
        return "ListCardDTO{" +
                "data=" + data +
                '}';
    }

    public static ListCardDTOBuilder builder() {
        return new ListCardDTOBuilder();
    }

    /**
     * Each setter replaces its value and returns this builder. build passes title, alt and data to
     * the three-argument constructor, with null for anything unset.
     */
    public static class ListCardDTOBuilder {


        private String title;
        private String alt;

        /**
         * 列表数据
         */
        private List<ListCardItemDTO> data;

        public ListCardDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ListCardDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public ListCardDTOBuilder data(List<ListCardItemDTO> data) {
            this.data = data;
            return this;
        }

        public ListCardDTO build() {
            return new ListCardDTO(title, alt, data);
        }


    }

}
