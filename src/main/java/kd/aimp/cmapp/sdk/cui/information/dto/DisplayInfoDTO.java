/*
 * Mutable bean for one information display item, where type names how it renders and the payload
 * is text for the Text type or table for the Table type. Nothing here makes sure only the payload
 * matching type is set, so both can be filled or both left null.
 */
package kd.aimp.cmapp.sdk.cui.information.dto;

/**
 * 信息展示项
 */
public class DisplayInfoDTO {

    /**
     * 标题
     */
    private String title;

    /**
     * 渲染类型, DisplayInfoTypeEnum 的名称
     */
    private String type;

    /**
     * Text 类型的文本
     */
    private String text;

    /**
     * Table 类型的表格
     */
    private InformationTableDataDTO table;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public InformationTableDataDTO getTable() {
        return table;
    }

    public void setTable(InformationTableDataDTO table) {
        this.table = table;
    }
}
