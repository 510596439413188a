/*
 * Input for a select card on top of the base title and alt. It carries the field key and name, the
 * rows to offer, a request for more data, a row type, a show-all button and dispatch entries. It
 * can be filled by setters, by either of two constructors, or by the builder. The builder always
 * uses the nine-argument constructor, so its title and alt reach the base class. The
 * seven-argument form skips title and alt and is the one the multi-select DTO calls when copying.
 */
package kd.aimp.cmapp.sdk.cui.clarify.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.RequestDTO;

public class SelectCardDTO extends BaseDTO {

    //labelitem名称
    private String field;
    //labelitem值
    private String fieldName;

    //选择数据
    private List<RowDto> rowData;
    //数据请求
    private RequestDTO showDataRequest;
    //选项类型
    private Integer rowType;
    //查看全部按钮
    private ButtonDTO showDataBtn;
    //分发表单和按钮
    private List<DispatchDTO> dispatch;


    public SelectCardDTO() {
    }

    /**
     * Forwards title and alt to the base constructor first, then stores the other seven values as
     * given; the lists and the button are shared with the caller, not copied.
     */
    public SelectCardDTO(String title, String alt, String field, String fieldName, List<RowDto> rowData, RequestDTO showDataRequest, Integer rowType, ButtonDTO showDataBtn, List<DispatchDTO> dispatch) {
        super(title, alt);
        this.field = field;
        this.fieldName = fieldName;
        this.rowData = rowData;
        this.showDataRequest = showDataRequest;
        this.rowType = rowType;
        this.showDataBtn = showDataBtn;
        this.dispatch = dispatch;
    }

    /**
     * Takes no title or alt, so only the base no-argument constructor runs and those base values
     * are not set here.
     */
    public SelectCardDTO(String field, String fieldName, List<RowDto> rowData, RequestDTO showDataRequest, Integer rowType, ButtonDTO showDataBtn, List<DispatchDTO> dispatch) {
        this.field = field;
        this.fieldName = fieldName;
        this.rowData = rowData;
        this.showDataRequest = showDataRequest;
        this.rowType = rowType;
        this.showDataBtn = showDataBtn;
        this.dispatch = dispatch;
    }


    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<RowDto> getRowData() {
        return rowData;
    }

    public void setRowData(List<RowDto> rowData) {
        this.rowData = rowData;
    }

    public RequestDTO getShowDataRequest() {
        return showDataRequest;
    }

    public void setShowDataRequest(RequestDTO showDataRequest) {
        this.showDataRequest = showDataRequest;
    }

    /**
     * Returns null when no row type was given, since the field is a boxed Integer.
     */
    public Integer getRowType() {
        return rowType;
    }

    public void setRowType(Integer rowType) {
        this.rowType = rowType;
    }

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }

    /**
     * Returns the show-all button by reference, so editing it changes this DTO's button.
     */
    public ButtonDTO getShowDataBtn() {
        return showDataBtn;
    }

    public void setShowDataBtn(ButtonDTO showDataBtn) {
        this.showDataBtn = showDataBtn;
    }

    /**
     * SelectCardDto的建造者模式
     *
     */
    public static SelectCardDtoBuilder builder() {
        return new SelectCardDtoBuilder();
    }

    /**
     * SelectCard的建造者
     *
     */
    public static class SelectCardDtoBuilder {
        /**
         * Pending values for one select card, title and alt included; all start null.
         */
        private String title;
        private String alt;
        private String field;
        private String fieldName;
        private List<RowDto> rowData;
        private RequestDTO showDataRequest;
        private Integer rowType;
        private ButtonDTO showDataBtn;
        private List<DispatchDTO> dispatch;


        SelectCardDtoBuilder() {
        }

        /**
         * Each setter stores its value, returns this builder for chaining, and replaces any
         * earlier value for the same field.
         */
        public SelectCardDtoBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public SelectCardDtoBuilder title(String title) {
            this.title = title;
            return this;
        }

        public SelectCardDtoBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public SelectCardDtoBuilder field(String field) {
            this.field = field;
            return this;
        }

        public SelectCardDtoBuilder fieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public SelectCardDtoBuilder rowData(List<RowDto> rowData) {
            this.rowData = rowData;
            return this;
        }

        public SelectCardDtoBuilder showDataRequest(RequestDTO showDataRequest) {
            this.showDataRequest = showDataRequest;
            return this;
        }

        public SelectCardDtoBuilder rowType(Integer rowType) {
            this.rowType = rowType;
            return this;
        }

        public SelectCardDtoBuilder showDataBtn(ButtonDTO showDataBtn) {
            this.showDataBtn = showDataBtn;
            return this;
        }

        /**
         * Every call makes a new DTO through the nine-argument constructor, so unset builder
         * fields, title and alt included, arrive as null.
         */
        public SelectCardDTO build() {
            return new SelectCardDTO(this.title, this.alt, this.field, this.fieldName, this.rowData, this.showDataRequest, this.rowType, this.showDataBtn, this.dispatch);
        }

        /**
         * Leaves out title, alt and dispatch; rowData, showDataRequest and showDataBtn print
         * through their own toString.
         */
        public String toString() {
            return "SelectCardDto.SelectCardDtoBuilder(field=" + this.field + ", fieldName=" + this.fieldName + ", rowData=" + this.rowData + ", showDataRequest=" + this.showDataRequest + ", rowType=" + this.rowType + ", showDataBtn=" + this.showDataBtn + ")";
        }
    }
}
