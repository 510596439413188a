/*
 * Holds the text, style type and color type of a label attached to a field. It is filled through
 * Lombok accessors, its constructor or a generated builder.
 */
package kd.aimp.cmapp.sdk.cui.multiIntention.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TagDTO {

    /**
     * 文字
     */
    private String text;
    /**
     * 样式类型
     */
    private String type;
    /**
     * 颜色类型
     */
    private String colorType;

    /**
     * Lombok generates a static builder() whose build() calls this constructor.
     */
    @Builder
    public TagDTO(String text,
                  String type,
                  String colorType) {
        this.text = text;
        this.type = type;
        this.colorType = colorType;
    }

    public TagDTO() {
    }
}
