/*
 * Three alignment values whose lowercase constant names are their string form via name().
 */
package kd.aimp.cmapp.sdk.enums;

public enum ChartAlign {

    right,
    center,
    left
}
