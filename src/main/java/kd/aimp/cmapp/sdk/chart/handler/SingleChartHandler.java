/*
 * Builds a COSMIC_CARD label for a single metric. The metric name becomes the label and the
 * formatted metric value becomes the value, both as label attributes. The body is the JSON of an
 * OutBaseData that holds only the optional SQL statements.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.dto.chart.in.SingleData;
import kd.aimp.cmapp.sdk.dto.chart.out.OutBaseData;
import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.aimp.cmapp.sdk.util.CosmicChartUtils;
import kd.aimp.cmapp.sdk.util.NumberFormater;
import kd.bos.util.CollectionUtils;

public class SingleChartHandler extends AbstractCosmicChartHandler<SingleData>{

    @Override
    protected String doBuildChart(SingleData singleData) {
        // The metric is converted to text and parsed with the BigDecimal constructor, not revert,
        // so it must already be a plain decimal string; null becomes zero.
        BigDecimal value = Optional.ofNullable(singleData.getMetricValue()).map(String::valueOf).map(BigDecimal::new).orElse(BigDecimal.ZERO);
        // The card's own number format is used as given, without the default fallback or the
        // prefix and suffix split the other handlers apply.
        NumberFormater numberFormater = new NumberFormater(singleData.getNumberFormat());
        Map<String, String> attrs = new HashMap<>(4);
        attrs.put("url", singleData.getUrl());
        attrs.put("label", singleData.getMetricName());
        attrs.put("value", numberFormater.format(value)); // 要根据格式以及单位进行覆盖
        OutBaseData outBaseData = new OutBaseData();
        if ( CollectionUtils.isNotEmpty(singleData.getSql()) ) {
            outBaseData.setSql(singleData.getSql().stream().map(OutBaseData.Sql::new).collect(Collectors.toList()));
        }
        // The body is serialized directly with fastjson, because OutBaseData is used here without
        // a chart-specific wrapper.
        return CosmicChartUtils.buildCosmicLabel(ChartLable.COSMIC_CARD, attrs, JSONObject.toJSONString(outBaseData));
    }
}
