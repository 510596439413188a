/*
 * Builds a COSMIC_COMPARE label holding exactly two entries: the compared metric first and the
 * base metric second, plus the comparison type taken from the input. Both entries share the unit
 * and currency taken from the suffix and prefix of the given or default number format. Their
 * values are reformatted with a pattern built only from that format's unit power and decimal part.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kd.aimp.cmapp.sdk.dto.chart.in.CompareData;
import kd.aimp.cmapp.sdk.dto.chart.out.CosmicCompare;
import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.aimp.cmapp.sdk.util.CosmicChartUtils;
import kd.aimp.cmapp.sdk.util.NumberFormater;

/**
 * @description: 对比公式处理类
 */
public class CompareChartHandler extends AbstractCosmicChartHandler<CompareData> {

    @Override
    protected String doBuildChart(CompareData compareData) {
        CosmicCompare compare = new CosmicCompare();
        NumberFormater numberFormater = new NumberFormater(getOrDefaultNumberFormat(compareData.getNumberFormat()));
        NumberFormater.RichFormatString rich = numberFormater.getFirstRichFormatString();
        // The braces hold the unit power, and the pure decimal part follows, so prefix and suffix
        // are not repeated inside the value text.
        NumberFormater dataNumberFormater = new NumberFormater("{" + rich.getUnitPower() + "}" + rich.getDecimalPure());
        List<CosmicCompare.CompareData> data = new ArrayList<>(10);

        CosmicCompare.CompareData tempData = new CosmicCompare.CompareData();
        tempData.setUnit(rich.getSuffix());
        tempData.setCurrency(rich.getPrefix());
        tempData.setTitle(compareData.getCompareMetricName());
        // A missing metric value counts as zero; otherwise its string form is parsed back with
        // revert before formatting.
        BigDecimal compareValue = Optional.ofNullable(compareData.getCompareMetricValue())
                .map(String::valueOf).map(NumberFormater::revert)
                .orElse(BigDecimal.ZERO);
        tempData.setValue(dataNumberFormater.format(compareValue));
        data.add(tempData);

        // A fresh object is required for the base metric because the first one is already held by
        // the list.
        tempData = new CosmicCompare.CompareData();
        tempData.setUnit(rich.getSuffix());
        tempData.setCurrency(rich.getPrefix());
        tempData.setTitle(compareData.getBaseMetricName());
        BigDecimal baseValue = Optional.ofNullable(compareData.getBaseMetricValue())
                .map(String::valueOf).map(NumberFormater::revert)
                .orElse(BigDecimal.ZERO);
        tempData.setValue(dataNumberFormater.format(baseValue));
        data.add(tempData);
        compare.setData(data);
        compare.setType(compareData.getType());
        Map<String, String> attrs = new HashMap<>();
        attrs.put(TITLE, compareData.getTitle());
        attrs.put(URL, compareData.getUrl());
        return CosmicChartUtils.buildCosmicLabel(ChartLable.COSMIC_COMPARE, attrs, compare.toJsonStr());
    }
}
