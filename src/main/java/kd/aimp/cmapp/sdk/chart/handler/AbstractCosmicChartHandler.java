/*
 * Base for the chart handlers. buildChart returns null for a null input and otherwise delegates to
 * the subclass's doBuildChart, which returns the built label string. Subclasses share the
 * attribute key constants, a default number format for when none is given, and a scan that picks
 * the name and value columns from the field list.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import java.util.List;
import java.util.Optional;

import kd.aimp.cmapp.sdk.dto.chart.in.BaseData;
import kd.aimp.cmapp.sdk.dto.chart.in.FieldData;
import kd.bos.util.StringUtils;

/**
 * @description: 图表处理抽象基类
 */
public abstract class AbstractCosmicChartHandler<T extends BaseData> implements CosmicChartHandler<T> {

    protected static final String TITLE = "title";
    protected static final String URL = "url";
    protected static final String UNIT = "unit";
    protected static final String CURRENCY = "currency";

    @Override
    public String buildChart(T t) {
        if (null == t) {
            return null;
        }
        return doBuildChart(t);
    }

    protected abstract String doBuildChart(T t);

    protected String getOrDefaultNumberFormat(String numberFormat) {
        // A null or empty format falls back to "#,##0.00".
        return Optional.ofNullable(numberFormat).filter(StringUtils::isNotEmpty).orElse("#,##0.00");
    }

    /**
     * Returns {nameIdx, valueIdx}, each being the first match in field order; for fields [text,
     * num, text, num] it gives {0, 1}. Returns null when either kind is absent, which includes an
     * empty list.
     */
    protected Integer[] getNameAndValueIdx(List<FieldData> fieldDatas) {
        Integer nameIdx = null;
        Integer valueIdx = null;
        for (int i = 0; i < fieldDatas.size(); i++) {
            FieldData fieldData = fieldDatas.get(i);
            if (null == valueIdx && fieldData.isNumerical()) {
                valueIdx = i;
            }
            if (null == nameIdx && !fieldData.isNumerical()) {
                nameIdx = i;
            }
        }
        if (null == nameIdx || null == valueIdx) {
            return null;
        }
        return new Integer[]{nameIdx, valueIdx};
    }
}
