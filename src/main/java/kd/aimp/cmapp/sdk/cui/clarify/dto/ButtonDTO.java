/*
 * Describes one card button: its text, style, action, payload, trigger, extra request parameters,
 * validators, dispatch targets and an always-enabled flag. The builder gathers values through
 * chained calls. Its build method passes them to the nine-argument constructor in that
 * constructor's own order, which differs from the field order. Callers may instead use the
 * no-argument constructor with setters. In both paths, any field not given stays null.
 */
package kd.aimp.cmapp.sdk.cui.clarify.dto;

import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.Validator;

public class ButtonDTO {
    //按钮文案
    private String btnText;
    //样式，枚举值：primary/second
    private String btnType;
    //按钮交互的类型，枚举值：request、submit、showModal、closeModal
    private String btnAction;
    //按钮参数
    private String btnPayload;
    //触发方式
    private String trigger;
    //用于请求接口的额外参数
    private Map<String, Object> btnPayloadExtra;
    //校验
    private List<Validator> validator;
    //分发表单和按钮
    private List<DispatchDTO> dispatch;

    //按钮是否始终可用
    private Boolean alwaysEnable;

    public ButtonDTO() {
    }

    /**
     * Parameter order is text, type, action, payload, trigger, extra map, dispatch, validators,
     * flag. The first five are all Strings, so swapping two of them still compiles and silently
     * puts values in the wrong fields.
     */
    public ButtonDTO(String btnText, String btnType, String btnAction, String btnPayload, String trigger, Map<String, Object> btnPayloadExtra, List<DispatchDTO> dispatch, List<Validator> validator, Boolean alwaysEnable) {
        this.trigger = trigger;
        this.btnText = btnText;
        this.btnType = btnType;
        this.btnAction = btnAction;
        this.btnPayload = btnPayload;
        this.btnPayloadExtra = btnPayloadExtra;
        this.dispatch = dispatch;
        this.validator = validator;
        this.alwaysEnable = alwaysEnable;
    }

    /**
     * Returns null, not false, when the flag was never set, so unboxing it directly can throw a
     * NullPointerException.
     */
    public Boolean getAlwaysEnable() {
        return alwaysEnable;
    }

    public void setAlwaysEnable(Boolean alwaysEnable) {
        this.alwaysEnable = alwaysEnable;
    }

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    public List<Validator> getValidator() {
        return validator;
    }

    public void setValidator(List<Validator> validator) {
        this.validator = validator;
    }

    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public String getBtnAction() {
        return btnAction;
    }

    public void setBtnAction(String btnAction) {
        this.btnAction = btnAction;
    }

    public String getBtnPayload() {
        return btnPayload;
    }

    /**
     * Returns the caller's map itself, so changes made through it show up in this button.
     */
    public Map<String, Object> getBtnPayloadExtra() {
        return btnPayloadExtra;
    }

    public void setBtnPayloadExtra(Map<String, Object> btnPayloadExtra) {
        this.btnPayloadExtra = btnPayloadExtra;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public void setBtnPayload(String btnPayload) {
        this.btnPayload = btnPayload;
    }

    /**
     * ButtonDto的建造者模式
     *
     */
    public static ButtonDtoBuilder builder() {
        return new ButtonDtoBuilder();
    }

    /**
     * Holds pending values for one button. Each setter returns the same builder, so calls can be
     * chained in any order, and a later call for the same field overwrites the earlier value.
     */
    public static class ButtonDtoBuilder {
        private Map<String, Object> btnPayloadExtra;
        private String trigger;
        private String btnText;
        private String btnType;
        private String btnAction;
        private String btnPayload;
        private List<Validator> validator;
        private List<DispatchDTO> dispatch;
        private Boolean alwaysEnable;

        ButtonDtoBuilder() {
        }

        /**
         * Leaving this unset builds a button whose flag is null rather than false.
         */
        public ButtonDtoBuilder alwaysEnable(Boolean alwaysEnable) {
            this.alwaysEnable = alwaysEnable;
            return this;
        }

        public ButtonDtoBuilder validator(List<Validator> validator) {
            this.validator = validator;
            return this;
        }

        public ButtonDtoBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public ButtonDtoBuilder btnPayloadExtra(Map<String, Object> btnPayloadExtra) {
            this.btnPayloadExtra = btnPayloadExtra;
            return this;
        }

        public ButtonDtoBuilder trigger(String trigger) {
            this.trigger = trigger;
            return this;
        }

        public ButtonDtoBuilder btnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public ButtonDtoBuilder btnType(String btnType) {
            this.btnType = btnType;
            return this;
        }

        public ButtonDtoBuilder btnAction(String btnAction) {
            this.btnAction = btnAction;
            return this;
        }

        public ButtonDtoBuilder btnPayload(String btnPayload) {
            this.btnPayload = btnPayload;
            return this;
        }

        /**
         * Passes trigger fifth and dispatch before validator to match the constructor signature.
         * Each call creates a fresh ButtonDTO that shares the builder's lists and map.
         */
        public ButtonDTO build() {
            return new ButtonDTO(this.btnText, this.btnType, this.btnAction, this.btnPayload, this.trigger, this.btnPayloadExtra, this.dispatch, this.validator, this.alwaysEnable);
        }

        /**
         * Shows only the four text fields; trigger, the extra map, validators, dispatch and the
         * flag are left out of this text.
         */
        public String toString() {
            return "ButtonDto.ButtonDtoBuilder(btnText=" + this.btnText + ", btnType=" + this.btnType + ", btnAction=" + this.btnAction + ", btnPayload=" + this.btnPayload + ")";
        }
    }
}
