package kd.aimp.cmapp.sdk.cui.base.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Validation options built through Lombok's builder or setters. Every field is a wrapper type, so
 * an option left unset stays null rather than false.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class ValidateOption  {
    /**
     * Boolean - 是否禁止控制台的警告消息
     * (suppressWarning)
     */
    private Boolean suppressWarning;
    /**
     * Boolean - 是否禁止自定义的验证方法
     * (suppressValidator)
     */
    private Boolean suppressValidator;
    /**
     * Boolean - 是否在发现错误时返回
     * (first)
     */
    private Boolean first;
    /**
     * Array - 某些规则上只对 first 选项有效, 总是返回检查某些字段的第一个错误, 如果 first 选项同时打开, 则总是对所有字段检查
     * <p>
     * (firstFields)
     **/
    private Object firstFields;
    /**
     * Object - 如果想自定义的错误消息则可以通过这个选项传递进来
     */
    private Object messages;
    /**
     * Array - 错误字段列表
     */
    private List<String> keys;
}
