/*
 * Builds a pie chart label in which each table row becomes a JSON object. The first non-numerical
 * column gives the object's name and the first numerical column gives its value. Values are parsed
 * back to numbers and formatted with only the unit power and decimal part of the given or default
 * format. No axes are set. The format's suffix and prefix appear only as the unit and currency
 * attributes of the COSMIC_CHARTS label.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kd.aimp.cmapp.sdk.dto.chart.in.TableData;
import kd.aimp.cmapp.sdk.dto.chart.out.CosmicCharts;
import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.aimp.cmapp.sdk.enums.ChartType;
import kd.aimp.cmapp.sdk.util.CosmicChartUtils;
import kd.aimp.cmapp.sdk.util.NumberFormater;

/**
 * @description: 饼图处理类
 */
public class PieChartHandler extends AbstractCosmicChartHandler<TableData> {

    @Override
    protected String doBuildChart(TableData tableData) {
        List<List<Object>> fieldValues = tableData.getFieldValues();
        // Missing or empty rows, or fields lacking a name or value column, yield null.
        if (null==fieldValues||fieldValues.isEmpty()) {
            return null;
        }
        Integer[] idxs = getNameAndValueIdx(tableData.getFields());
        if (null == idxs) {
            return null;
        }
        Integer nameIdx = idxs[0];
        Integer valueIdx = idxs[1];
        NumberFormater numberFormater = new NumberFormater(getOrDefaultNumberFormat(tableData.getNumberFormat()));
        NumberFormater.RichFormatString rich = numberFormater.getFirstRichFormatString();
        // The pattern is the unit power in braces followed by the pure decimal part, so slice
        // values carry no prefix or suffix.
        NumberFormater dataNumberFormater = new NumberFormater("{" + rich.getUnitPower() + "}" + rich.getDecimalPure());
        List<JSONObject> data = new ArrayList<>(fieldValues.size());
        Object name;
        Object value;
        JSONObject obj;
        for (int i = 0; i < fieldValues.size(); i++) {
            name = fieldValues.get(i).get(nameIdx);
            value = fieldValues.get(i).get(valueIdx);

            obj = new JSONObject();
            obj.put("name", name);
            // A null value becomes zero; any other value is converted with String.valueOf and then
            // revert before formatting.
            BigDecimal val = Optional.ofNullable(value).map(String::valueOf).map(NumberFormater::revert).orElse(BigDecimal.ZERO);
            obj.put("value", dataNumberFormater.format(val));
            data.add(obj);
        }
        CosmicCharts cosmicCharts = new CosmicCharts();
        Map<String, Object> series = new LinkedHashMap<>();
        // The series holds one entry per row, in row order.
        series.put("type", ChartType.pie.name());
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
