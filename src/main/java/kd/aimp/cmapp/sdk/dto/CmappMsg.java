/*
 * Assistant message holding a type string and a content string. The only constructor takes both,
 * so no no-argument constructor exists, though setters can still change either one afterwards.
 */
package kd.aimp.cmapp.sdk.dto;

/**
 * 助手消息
 */
public class CmappMsg {

    /**
     * 消息类型
     */
    private String type;

    /**
     * 消息内容
     */
    private String content;

    public CmappMsg(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
