/*
 * Turns RankData rows into a COSMIC_RANK label whose body is the JSON of a CosmicRank entry list.
 * The base class supplies the name and value column indexes and the default number format. Each
 * row gives one entry: its title is the name column as text, and its value is the value column
 * formatted to a number. The unit and currency come from the first rich format of the chart's
 * number format and are stored on each entry instead of inside the value text. The title, url,
 * order and total values and any SQL statements are copied through unchanged.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.dto.chart.in.RankData;
import kd.aimp.cmapp.sdk.dto.chart.out.CosmicRank;
import kd.aimp.cmapp.sdk.dto.chart.out.OutBaseData;
import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.aimp.cmapp.sdk.util.CosmicChartUtils;
import kd.aimp.cmapp.sdk.util.NumberFormater;
import kd.bos.util.CollectionUtils;

public class RankChartHandler extends AbstractCosmicChartHandler<RankData>{

    @Override
    protected String doBuildChart(RankData rankData) {
        List<List<Object>> fieldValues = rankData.getFieldValues();
        List<Object> baseValues = rankData.getBaseValues();
        // With no rows there is nothing to rank, so no label is built and null is returned.
        if ( null == fieldValues || fieldValues.isEmpty() ) {
            return null;
        }
        // The base class picks which field is the name and which is the value; null means the
        // fields cannot supply both, and the chart is skipped.
        Integer[] idxs = getNameAndValueIdx(rankData.getFields());
        if ( null == idxs ) {
            return null;
        }
        Integer nameIdx = idxs[0];
        Integer valueIdx = idxs[1];
        CosmicRank rank = new CosmicRank();
        // 格式化字段信息
        NumberFormater numberFormater = new NumberFormater(getOrDefaultNumberFormat(rankData.getNumberFormat()));
        NumberFormater.RichFormatString rich = numberFormater.getFirstRichFormatString();
        // Rebuilds a format from only the unit power and decimal part of the first rich format, so
        // the formatted values carry no prefix or suffix; those go into currency and unit below.
        NumberFormater dataNumberFormater = new NumberFormater("{"+ rich.getUnitPower()+"}"+rich.getDecimalPure());
        List<CosmicRank.RankData> data = new ArrayList<>(10);
        for ( int i = 0; i < fieldValues.size(); i++ ) {
            CosmicRank.RankData crRankData = new CosmicRank.RankData();
            // Both indexes apply to every row, so each row must be long enough to hold the larger
            // of the two.
            Object name = fieldValues.get(i).get(nameIdx); // 这里name是需要所有的文本内容
            Object val = fieldValues.get(i).get(valueIdx); // val进行数字格式化和单位处理
            crRankData.setTitle(String.valueOf(name));
            // A null cell counts as zero; any other value is turned into text and parsed back to a
            // number by NumberFormater.revert before formatting.
            BigDecimal value = Optional.ofNullable(val).map(String::valueOf).map(NumberFormater::revert).orElse(BigDecimal.ZERO);
            crRankData.setValue(dataNumberFormater.format(value));
            // Base values line up with rows by position; if the list is shorter than the rows, the
            // later entries get no base value.
            if ( CollectionUtils.isNotEmpty(baseValues) && baseValues.size() > i ) {
                BigDecimal baseValue = Optional.ofNullable(baseValues.get(i)).map(String::valueOf).map(NumberFormater::revert).orElse(BigDecimal.ZERO);
                crRankData.setBaseValue(dataNumberFormater.format(baseValue));
            }
            crRankData.setUnit(rich.getSuffix());
            crRankData.setCurrency(rich.getPrefix());
            data.add(crRankData);
        }
        rank.setData(data);
        // SQL statements are wrapped one by one into OutBaseData.Sql and are only set when
        // present.
        if ( CollectionUtils.isNotEmpty(rankData.getSql()) ) {
            rank.setSql(rankData.getSql().stream().map(OutBaseData.Sql::new).collect(Collectors.toList()));
        }
        Map<String, String> attrs = new HashMap<>();
        attrs.put("title", rankData.getTitle());
        attrs.put("url", rankData.getUrl());
        attrs.put("order", rankData.getOrder());
        attrs.put("total", rankData.getTotal());
        return CosmicChartUtils.buildCosmicLabel(ChartLable.COSMIC_RANK, attrs, rank.toJsonStr());

    }
}
