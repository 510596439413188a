/*
 * Holds the finished operation card: a list of OperationBtnVO buttons plus the title and alt kept
 * by BaseVO. OperationHandler fills it through the builder, which only sets the button list, so
 * built cards leave title and alt at BaseVO's defaults. The three-argument constructor is the
 * route for setting them.
 */
package kd.aimp.cmapp.sdk.cui.operationBtn.vo;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.dto.OperationBtnVO;

public class OperationVO extends BaseVO{
    private List<OperationBtnVO> data;

    public List<OperationBtnVO> getData() {
        return data;
    }

    public void setData(List<OperationBtnVO> data) {
        this.data = data;
    }

    public OperationVO() {
    }


    public OperationVO(String title, String alt, List<OperationBtnVO> data) {
        super(title, alt);
        this.data = data;
    }

    public OperationVO(List<OperationBtnVO> data) {
        this.data = data;
    }

    public static OperationVOBuilder builder(){
        return new OperationVOBuilder();
    }

    public static class OperationVOBuilder{

        private List<OperationBtnVO> data;

        /**
         * The builder also exposes its list through a getter and setter, which act on the same
         * value as data(...).
         */
        public List<OperationBtnVO> getData() {
            return data;
        }

        public void setData(List<OperationBtnVO> data) {
            this.data = data;
        }

        OperationVOBuilder() {
        }

        public OperationVOBuilder data(List<OperationBtnVO> data) {
            this.data = data;
            return this;
        }

        public OperationVO build() {
            // Uses the one-argument constructor, so title and alt are not set.
            return new OperationVO(this.data);
        }

        @Override
        public String toString() {
            return "OperationVO.OperationVOBuilder(data=" + this.data + ")";
        }
    }
}
