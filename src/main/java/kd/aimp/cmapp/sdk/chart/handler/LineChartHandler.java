/*
 * Builds a line chart label from table rows. The first non-numerical column supplies the x
 * categories and the first numerical column supplies the line points. Each point is parsed back to
 * a number and re-rendered through a pattern made only of the unit power and decimal part of the
 * given or default format. The format's suffix names the y axis and, together with its prefix,
 * fills the unit and currency attributes of the COSMIC_CHARTS label that wraps the JSON.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.dto.chart.in.TableData;
import kd.aimp.cmapp.sdk.dto.chart.out.CosmicCharts;
import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.aimp.cmapp.sdk.enums.ChartType;
import kd.aimp.cmapp.sdk.util.CosmicChartUtils;
import kd.aimp.cmapp.sdk.util.NumberFormater;

/**
 * @description: 折线图处理类
 */
public class LineChartHandler extends AbstractCosmicChartHandler<TableData> {

    @Override
    protected String doBuildChart(TableData tableData) {
        List<List<Object>> fieldValues = tableData.getFieldValues();
        // Missing or empty rows yield null, as does a field list lacking either a numerical or a
        // non-numerical column.
        if (null==fieldValues||fieldValues.isEmpty()) {
            return null;
        }
        Integer[] idxs = getNameAndValueIdx(tableData.getFields());
        if (null == idxs) {
            return null;
        }
        Integer nameIdx = idxs[0];
        Integer valueIdx = idxs[1];
        // Categories and points are both taken in row order, so position i of one matches position
        // i of the other.
        List<Object> xData = fieldValues.stream().map(m -> m.get(nameIdx)).collect(Collectors.toList());
        List<Object> data = fieldValues.stream().map(m -> m.get(valueIdx)).collect(Collectors.toList());
        NumberFormater numberFormater = new NumberFormater(getOrDefaultNumberFormat(tableData.getNumberFormat()));
        NumberFormater.RichFormatString rich = numberFormater.getFirstRichFormatString();
        String unit = rich.getSuffix();
        // Leaving out prefix and suffix here keeps each point as a bare formatted number; they are
        // delivered through the attributes instead.
        NumberFormater dataNumberFormater = new NumberFormater("{" + rich.getUnitPower() + "}" + rich.getDecimalPure());
        // A null cell is plotted as zero; any other cell is converted with String.valueOf and then
        // revert.
        data = data.stream().map(d -> null == d ? BigDecimal.ZERO : NumberFormater.revert(String.valueOf(d)))
                .map(dataNumberFormater::format).collect(Collectors.toList());

        CosmicCharts cosmicCharts = new CosmicCharts();
        Map<String, Object> xAxis = new LinkedHashMap<>();
        xAxis.put("type", "category");
        xAxis.put("data", xData);
        cosmicCharts.setXAxis(xAxis);
        Map<String, Object> yAxis = new LinkedHashMap<>();
        cosmicCharts.setYAxis(yAxis);
        yAxis.put("type", "value");
        // The axis name is set only when the suffix is non-empty.
        if (null != unit && unit.length() > 0) {
            yAxis.put("name", unit);
        }
        Map<String, Object> series = new LinkedHashMap<>();
        series.put("type", ChartType.line.name());
        series.put("data", data);
        cosmicCharts.setSeries(series);
        Map<String, String> attrs = new HashMap<>();
        attrs.put(TITLE, tableData.getTitle());
        attrs.put(URL, tableData.getUrl());
        attrs.put(UNIT, rich.getSuffix());
        attrs.put(CURRENCY, rich.getPrefix());
        return CosmicChartUtils.buildCosmicLabel(ChartLable.COSMIC_CHARTS, attrs, cosmicCharts.toJsonStr());
    }
}
