/*
 * View object for a select card, carrying row, label, field key, data rows, a show-all button and
 * dispatch entries on top of what BaseVO holds.
 */
package kd.aimp.cmapp.sdk.cui.clarify.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchVO;

public class SelectCardVO extends BaseVO {
    /**
     * Boxed Integer that stays null unless set by the constructor or by setRow.
     */
    private Integer row;
    //标签
    private String label;
    //labelitem名称
    private String field;
    //选择数据
    private List<RowDto> data;

    private ShowAllBtnVO showAll;

    private List<DispatchVO> dispatch;


    public SelectCardVO() {
    }

    /**
     * Takes every field except field, which stays null until setField is called; the lists and the
     * show-all button are kept by reference.
     */
    public SelectCardVO(Integer row, String label, List<RowDto> data, ShowAllBtnVO showAll, List<DispatchVO> dispatch) {
        this.row = row;
        this.label = label;
        this.data = data;
        this.showAll = showAll;
        this.dispatch = dispatch;
    }

    public List<DispatchVO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchVO> dispatch) {
        this.dispatch = dispatch;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Integer getRow() {
        return row;
    }

    public void setRow(Integer row) {
        this.row = row;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the stored list itself, so edits to it change this view.
     */
    public List<RowDto> getData() {
        return data;
    }

    public void setData(List<RowDto> data) {
        this.data = data;
    }

    public ShowAllBtnVO getShowAll() {
        return showAll;
    }

    public void setShowAll(ShowAllBtnVO showAll) {
        this.showAll = showAll;
    }
}
