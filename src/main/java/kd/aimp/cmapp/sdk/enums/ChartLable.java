/*
 * Holds String.format templates for cosmic tags: the first %s takes the attribute text and the
 * second the content, while COSMIC_LI is self-closing and puts the second value in a text
 * attribute.
 */
package kd.aimp.cmapp.sdk.enums;

public enum ChartLable{



    COSMIC_CHARTS("<cosmic-charts %s> %s </cosmic-charts>"),
    COSMIC_CARD("<cosmic-card %s> %s </cosmic-card>"),
    COSMIC_TABLE("<cosmic-table %s> %s </cosmic-table>"),
    COSMIC_COMPARE("<cosmic-compare %s> %s </cosmic-compare>"),
    COSMIC_RANK("<cosmic-rank %s> %s </cosmic-rank>"),
    COSMIC_UL("<cosmic-ul %s > %s </cosmic-ul>"),
    COSMIC_LI("<cosmic-li %s text=\"%s\"/>"),
    COSMIC_BI("<cosmic-bi %s> %s </cosmic-bi>");

    private final String lable;



    public String getLable(){
        return lable;
    }

    ChartLable(String lable){
        this.lable = lable;
    }

}
