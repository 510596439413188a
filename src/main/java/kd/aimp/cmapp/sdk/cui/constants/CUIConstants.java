/*
 * Shared string constants: the dispatch action names and click trigger used by the card handlers,
 * and String.format templates that wrap card content in tags carrying alt and padding attributes.
 */
package kd.aimp.cmapp.sdk.cui.constants;

public interface CUIConstants {
    String ACTION_SHOW_MODAL = "showModal";
    String ACTION_SEND_MSG = "sendMsg";
    String ACTION_OPEN_LINK = "openLink";
    String TRIGGER_ON_CLICK = "onClick";

    //CUI卡片标记
    String CUICardLabel = "<cosmic-cui alt=\"%s\" disabledPadding=\"%s\">%s</cosmic-cui>";
    //Think卡片标记
    String ThinkCardLabel = "<cosmic-think id=\"%s\" alt=\"%s\" disabledPadding=\"%s\">%s</cosmic-think>";
    //CUI卡片默认alt
    String CUICardDefaultAlt = "当前版本无法显示该内容，请升级至最新版本";
}
