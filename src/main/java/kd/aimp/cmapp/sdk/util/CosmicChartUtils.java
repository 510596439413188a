package kd.aimp.cmapp.sdk.util;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Optional;

import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.bos.util.StringUtils;

/**
 * 图表工具
 *
 */
public class CosmicChartUtils {

    /**
     * 默认解析标准
     */
    public static final String DEFAULT_NUMBER_FORMAT = "#,##0.00";
    
    /**
     * 组装指标卡, 模版拼装
     *
     * @param chartLable 图表对象
     * @param attr       属性集
     * @param val        数值
     * @return 组装后的数值
     */
    public static String buildCosmicLabel(ChartLable chartLable, Map<String, String> attr, String val) {
        // Each non-empty attribute becomes k="v" plus a space, in the map's iteration order. Null
        // or empty values are left out.
        StringBuffer sb = new StringBuffer();
        if (null != attr && !attr.isEmpty()) {
            attr.forEach((k, v) -> {
                if (StringUtils.isNotEmpty(v)) {
                    sb.append(k);
                    sb.append("=\"");
                    sb.append(v);
                    sb.append("\" ");
                }
            });
        }
        // The label template takes the attribute text first and the value second.
        return String.format(chartLable.getLable(), sb, val);
    }

    /**
     * 构造图卡 cosmic data, 目前只支持单指标展示
     *
     * @param lable        图表标签
     * @param value        图表值
     * @param numberFormat 数据解析形式
     */
    public static String buildCosmicCard(String lable, Object value, String numberFormat) {
        //数值, 避免精度丢失
        BigDecimal num = Optional.ofNullable(value)
                .map(String::valueOf)
                .map(BigDecimal::new)
                .orElse(BigDecimal.ZERO);

        // The value went through its string form, so a double 0.1 stays exactly 0.1. Null shows as
        // zero, and non-numeric text throws NumberFormatException.
        NumberFormater numberFormater = new NumberFormater(numberFormat);
        //组装后返回
        return String.format(ChartLable.COSMIC_CARD.getLable(), lable, numberFormater.format(num));
    }

}
