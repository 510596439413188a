/*
 * Mutable bean tying a keyword's text to the link of the document it refers to, both stored as
 * plain strings.
 */
package kd.aimp.cmapp.sdk.cui.think.dto;

/**
 * 引用单据
 */
public class Keyword {

    /**
     * 关键词
     */
    private String text;

    /**
     * 引用单据链接
     */
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
