/*
 * Carries an action, trigger, payload map, alwaysEnable flag and validator list for one
 * interaction, with no defaults, so anything not supplied stays null. Instances come from the
 * constructors or the nested builder, and DispatchVO.fromDTO copies each field into a view object
 * that shares the same map and list.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import java.util.List;
import java.util.Map;

public class DispatchDTO {

    /** 要执行的函数命令 */
    private String action;

    /** 交互触发事件，代表用户的行为 */
    private String trigger;

    /** 透传参数 */
    private Map<String, Object> payload;

    /** 是否常开操作按钮 */
    private Boolean alwaysEnable;

    /** 校验规则*/
    private List<Validator> validator;

    public DispatchDTO() {}

    /**
     * Five-argument form used by the builder; payload and validator are kept by reference, not
     * copied.
     */
    public DispatchDTO(String action, String trigger, Map<String, Object> payload, Boolean alwaysEnable, List<Validator> validator) {
        this.action = action;
        this.trigger = trigger;
        this.payload = payload;
        this.alwaysEnable = alwaysEnable;
        this.validator = validator;
    }

    /**
     * Leaves validator null; pass the list to the five-argument form or call setValidator to add
     * rules.
     */
    public DispatchDTO(String action, String trigger, Map<String, Object> payload, Boolean alwaysEnable) {
        this.action = action;
        this.trigger = trigger;
        this.payload = payload;
        this.alwaysEnable = alwaysEnable;
    }

    public List<Validator> getValidator() {
        return validator;
    }

    public void setValidator(List<Validator> validator) {
        this.validator = validator;
    }

    /**
     * Returns the raw Boolean, so an unset flag reads as null rather than false, unlike BaseVO's
     * padding getter.
     */
    public Boolean getAlwaysEnable() {
        return alwaysEnable;
    }

    public void setAlwaysEnable(Boolean alwaysEnable) {
        this.alwaysEnable = alwaysEnable;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * The returned map is the stored one, so changes through it alter this object.
     */
    public Map<String, Object> getPayload() {
        return payload;
    }

    public void setPayload(Map<String, Object> payload) {
        this.payload = payload;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public static DispatchDTOBuilder builder() {
        return new DispatchDTOBuilder();
    }

    /**
     * Each method stores its value and returns the builder for chaining; build hands all five
     * fields to the full constructor.
     */
    public static class DispatchDTOBuilder {
        private String action;
        private String trigger;
        private Map<String, Object> payload;
        private Boolean alwaysEnable;
        private List<Validator> validator;

        DispatchDTOBuilder() {
        }

        public DispatchDTOBuilder validator(List<Validator> validator) {
            this.validator = validator;
            return this;
        }

        public DispatchDTOBuilder action(String action) {
            this.action = action;
            return this;
        }
        public DispatchDTOBuilder alwaysEnable(Boolean alwaysEnable) {
            this.alwaysEnable = alwaysEnable;
            return this;
        }

        public DispatchDTOBuilder trigger(String trigger) {
            this.trigger = trigger;
            return this;
        }

        public DispatchDTOBuilder payload(Map<String, Object> payload) {
            this.payload = payload;
            return this;
        }

        public DispatchDTO build() {
            return new DispatchDTO(action, trigger, payload, alwaysEnable, validator);
        }

        @Override
        public String toString() {
            // Shows only action, trigger and payload; alwaysEnable and validator are not printed.
            return "DispatchDTO.DispatchDTOBuilder(action=" + this.action + ", trigger=" + this.trigger + ", payload=" + this.payload + ")";
        }
    }
}
