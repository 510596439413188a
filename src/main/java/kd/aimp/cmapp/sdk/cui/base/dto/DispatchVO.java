/*
 * View-side counterpart of DispatchDTO with the same five fields. fromDTO turns a DTO into this
 * type by reading each getter into the nested builder; a null DTO yields an object whose fields
 * are all null. Because the map and list are passed along by reference, the DTO and the VO built
 * from it share them, so edits through either show in both.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 共用对象
 */
public class DispatchVO {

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

    public DispatchVO() {}

    /**
     * Full constructor called by the builder; arguments are stored directly without copies.
     */
    public DispatchVO(String action, String trigger, Map<String, Object> payload, Boolean alwaysEnable, List<Validator> validator) {
        this.action = action;
        this.trigger = trigger;
        this.payload = payload;
        this.alwaysEnable = alwaysEnable;
        this.validator = validator;
    }

    public DispatchVO(String action, String trigger, Map<String, Object> payload, Boolean alwaysEnable) {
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
     * An unset flag comes back as null, not false.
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
     * Returns the stored map itself; after fromDTO it is the same map the DTO holds.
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

    /**
     * Null input returns a new empty object rather than null, so callers can read its getters
     * without a null check; every field on it is then null.
     */
    public static DispatchVO fromDTO(DispatchDTO dispatchDTO) {
        if (Objects.isNull(dispatchDTO)) {
            return new DispatchVO();
        }
        // Copies field by field, so a field added to both classes must also be added to this chain
        // or it stays null in the copy.
        return DispatchVO.builder()
                .action(dispatchDTO.getAction())
                .trigger(dispatchDTO.getTrigger())
                .payload(dispatchDTO.getPayload())
                .alwaysEnable(dispatchDTO.getAlwaysEnable())
                .validator(dispatchDTO.getValidator())
                .build();
    }

    public static DispatchVOBuilder builder() {
        return new DispatchVOBuilder();
    }

    /**
     * Same chaining pattern as DispatchDTO's builder; unset fields stay null.
     */
    public static class DispatchVOBuilder {
        private String action;
        private String trigger;
        private Map<String, Object> payload;
        private Boolean alwaysEnable;
        private List<Validator> validator;

        DispatchVOBuilder() {
        }

        public DispatchVOBuilder validator(List<Validator> validator) {
            this.validator = validator;
            return this;
        }
        public DispatchVOBuilder alwaysEnable(Boolean alwaysEnable) {
            this.alwaysEnable = alwaysEnable;
            return this;
        }

        public DispatchVOBuilder action(String action) {
            this.action = action;
            return this;
        }

        public DispatchVOBuilder trigger(String trigger) {
            this.trigger = trigger;
            return this;
        }

        public DispatchVOBuilder payload(Map<String, Object> payload) {
            this.payload = payload;
            return this;
        }

        public DispatchVO build() {
            return new DispatchVO(action, trigger, payload, alwaysEnable, validator);
        }

        @Override
        public String toString() {
            // Prints action, trigger and payload only.
            return "DispatchVO.DispatchVOBuilder(action=" + this.action + ", trigger=" + this.trigger + ", payload=" + this.payload + ")";
        }
    }
}
