/*
 * Builds a COSMIC_UL label for a selection list. Optional type, field and fieldName attributes are
 * added only when non-empty. Multi-selection adds a checkbox attribute. The body is a run of
 * COSMIC_LI labels, one per select value, built by buildCosmicLis.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import java.util.HashMap;
import java.util.Map;

import kd.aimp.cmapp.sdk.dto.chart.in.CosmicUlData;
import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.aimp.cmapp.sdk.util.CosmicChartUtils;
import kd.bos.util.StringUtils;

public class UlChartHandler extends AbstractCosmicChartHandler<CosmicUlData>{

    @Override
    protected String doBuildChart(CosmicUlData cosmicUlData) {
        Map<String, String> attrs = new HashMap<>();
        if ( StringUtils.isNotEmpty(cosmicUlData.getType()) ) {
            attrs.put("type", cosmicUlData.getType());
        }
        // The checkbox attribute is only ever written as "true"; single-select lists omit it
        // entirely.
        if ( cosmicUlData.isMulti() ) {
            attrs.put("checkbox", "true");
        }
        if ( StringUtils.isNotEmpty(cosmicUlData.getField()) ) {
            attrs.put("field", cosmicUlData.getField());
        }
        if ( StringUtils.isNotEmpty(cosmicUlData.getFieldName()) ) {
            attrs.put("fieldName", cosmicUlData.getFieldName());
        }
        // The question attribute is always the literal text {text}; no value is substituted here.
        attrs.put("question", "{text}");
        return CosmicChartUtils.buildCosmicLabel(ChartLable.COSMIC_UL, attrs, buildCosmicLis(cosmicUlData));
    }

    /**
     * Concatenates one COSMIC_LI label per select value, in list order. Each label holds the
     * value's name as its body, and the id and number attributes appear only when non-empty.
     */
    private String buildCosmicLis( CosmicUlData cosmicUlData ) {
        StringBuilder sb = new StringBuilder();
        for ( CosmicUlData.SelectValue selectValue : cosmicUlData.getValues() ) {
            Map<String, String> attrs = new HashMap<>();
            String id = selectValue.getId();
            String number = selectValue.getNumber();
            if ( StringUtils.isNotEmpty(id) ) {
                attrs.put("id", id);
            }
            if ( StringUtils.isNotEmpty(number) ) {
                attrs.put("number", number);
            }
            sb.append(CosmicChartUtils.buildCosmicLabel(ChartLable.COSMIC_LI, attrs, selectValue.getName()));
        }
        return sb.toString();
    }
}
