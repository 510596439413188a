/*
 * View object for a multi-select card: every select-card view field plus a list of operation
 * buttons.
 */
package kd.aimp.cmapp.sdk.cui.clarify.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;

public class MultiSelectCardVO extends SelectCardVO {
    //显示按钮
    private List<OperationBtnVO> operations;

    public List<OperationBtnVO> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationBtnVO> operations) {
        this.operations = operations;
    }
}
