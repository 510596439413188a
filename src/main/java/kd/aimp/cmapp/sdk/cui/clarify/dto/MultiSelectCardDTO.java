/*
 * Input for a multi-select card: the single-select card data plus operation buttons and an extra
 * map.
 */
package kd.aimp.cmapp.sdk.cui.clarify.dto;

import java.util.List;
import java.util.Map;

public class MultiSelectCardDTO extends SelectCardDTO {

    //显示按钮
    private List<ButtonDTO> operationBtn;

    private Map<String, Object> extra;

    public MultiSelectCardDTO() {
    }

    /**
     * Copies the seven select-card values from an existing DTO but not its title or alt;
     * operationBtn and extra stay null.
     */
    public MultiSelectCardDTO(SelectCardDTO dto) {
        super(dto.getField(), dto.getFieldName(), dto.getRowData(), dto.getShowDataRequest(), dto.getRowType(), dto.getShowDataBtn(), dto.getDispatch());
    }

    /**
     * Sets only the two new fields, so the inherited select-card fields stay null.
     */
    public MultiSelectCardDTO(List<ButtonDTO> operationBtn, Map<String, Object> extra) {
        this.operationBtn = operationBtn;
        this.extra = extra;
    }

    public List<ButtonDTO> getOperationBtn() {
        return operationBtn;
    }

    public void setOperationBtn(List<ButtonDTO> operationBtn) {
        this.operationBtn = operationBtn;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }
}
