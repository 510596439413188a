/*
 * Knowledge base entry holding one text chunk, with a getter and a setter.
 */
package kd.aimp.cmapp.sdk.dto;

/**
 * 知识库条目
 */
public class Knowledge {

    /**
     * 知识片段
     */
    private String chunk;

    public String getChunk() {
        return chunk;
    }

    public void setChunk(String chunk) {
        this.chunk = chunk;
    }
}
