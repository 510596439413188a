/*
 * Names the two render kinds for displayed information: text and table.
 */
package kd.aimp.cmapp.sdk.cui.information.eunm;

/**
 * 信息展示渲染类型
 */
public enum DisplayInfoTypeEnum {
    Text,
    Table
}
