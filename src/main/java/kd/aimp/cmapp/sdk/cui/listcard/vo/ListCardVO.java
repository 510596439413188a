/*
 * Output model for a data-list card: title and alt from BaseVO, plus the list of item VOs that
 * ListCardHandler builds and passes through the builder.
 */
package kd.aimp.cmapp.sdk.cui.listcard.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;

/**
 * 数据列表渲染输出数据模型
 *
 **/
public class ListCardVO extends BaseVO {


    /**
     * 列表数据
     */
    private List<ListCardItemVO> data;

    public List<ListCardItemVO> getData() {
        return data;
    }

    public void setData(List<ListCardItemVO> data) {
        this.data = data;
    }

    public ListCardVO() {
    }

    /**
     * Sets only data; title and alt keep whatever BaseVO's no-argument constructor gives them.
     */
    public ListCardVO(List<ListCardItemVO> data) {
        this.data = data;
    }

    public ListCardVO(String title, String alt, List<ListCardItemVO> data) {
        super(title, alt);
        this.data = data;
    }

    /**
     * Prints only the data list, not title or alt.
     */
    @Override
    public String toString() {
        return "ListCardVO{" +
                "data=" + data +
                '}';
    }

    public static ListCardVOBuilder builder() {
        return new ListCardVOBuilder();
    }

    /**
     * Each setter replaces its value and returns this builder. build passes title, alt and data,
     * null when unset, to the three-argument constructor.
     */
    public static class ListCardVOBuilder {


        private String title;
        private String alt;

        /**
         * 列表数据
         */
        private List<ListCardItemVO> data;

        public ListCardVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ListCardVOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public ListCardVOBuilder data(List<ListCardItemVO> data) {
            this.data = data;
            return this;
        }

        public ListCardVO build() {
            return new ListCardVO(title, alt, data);
        }


    }

}
