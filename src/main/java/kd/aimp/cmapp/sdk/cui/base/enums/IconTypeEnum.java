/*
 * Pairs icon codes, such as "arrow-up" for ARROW_UP, with short labels fixed at construction and
 * read through getters.
 */
package kd.aimp.cmapp.sdk.cui.base.enums;

public enum IconTypeEnum {
    Add("shangchuantupian","+"),
    Up("shangsheng","向上箭头"),
    Down("xiajiang","向下箭头"),
    ARROW_UP("arrow-up",""),
    ARROW_DOWN("arrow-down","");


    private String code;
    private String name;

    IconTypeEnum(String code,String name){
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
