/*
 * Carries the input for an operation card: the list of button definitions and an optional map of
 * extra values. OperationHandler reads both, placing the extra map into every button's click
 * payload. The builder stores both references and passes them to the two-argument constructor
 * unchanged.
 */
package kd.aimp.cmapp.sdk.cui.operationBtn.dto;

import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.ButtonDTO;

public class OperationDTO extends BaseDTO {

    /**
     * Each entry becomes one operation button in the built card; the list must be non-null by the
     * time OperationHandler reads it.
     */
    private List<ButtonDTO> data;

    /**
     * May be null; when present it is attached to every button's click payload under the key
     * "extra".
     */
    private Map<String, Object> extra;

    /**
     * The implicit super() call leaves any BaseDTO state at its defaults.
     */
    public OperationDTO(List<ButtonDTO> data, Map<String, Object> extra) {
        this.data = data;
        this.extra = extra;
    }

    public OperationDTO() {
        super();
    }

    public List<ButtonDTO> getData() {
        return data;
    }

    public void setData(List<ButtonDTO> data) {
        this.data = data;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public static OperationDTOBuilder builder(){
        return new OperationDTOBuilder();
    }

    public static class OperationDTOBuilder{

        private List<ButtonDTO> data;
        private Map<String, Object> extra;

        OperationDTOBuilder() {
        }

        public OperationDTOBuilder data(List<ButtonDTO> data){
            this.data = data;
            return this;
        }


        public OperationDTOBuilder extra(Map<String, Object> extra) {
            this.extra = extra;
            return this;
        }

        public OperationDTO build(){
            return new OperationDTO(this.data, this.extra);
        }

        @Override
        public String toString() {
            return "OperationDTO.OperationDTOBuilder(data=" + this.data + ", extra=" + this.extra + ")";
        }
    }

}
