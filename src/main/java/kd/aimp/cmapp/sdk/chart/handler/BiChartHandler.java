/*
 * Converts table data into a COSMIC_BI label that carries the raw rows unchanged, together with a
 * description of each column. Each field gets a type mapped from its field type, a measure or
 * dimension role depending on whether it is numerical, and its name as alias. When a format string
 * is present, the field also gets format details. Numerical fields take precision, separator,
 * prefix, suffix and power from the first rich segment of their parsed format. DATE fields split
 * the format into a prefix, a brace-enclosed date pattern and a suffix. SQL entries are copied
 * over only when the list is non-empty.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.dto.chart.in.TableData;
import kd.aimp.cmapp.sdk.dto.chart.out.CosmicBi;
import kd.aimp.cmapp.sdk.dto.chart.out.OutBaseData;
import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.aimp.cmapp.sdk.util.CosmicChartUtils;
import kd.aimp.cmapp.sdk.util.NumberFormater;
import kd.bos.util.CollectionUtils;
import kd.bos.util.StringUtils;

/**
 * @description: 图表计算处理类
 */
public class BiChartHandler extends AbstractCosmicChartHandler<TableData> {

    @Override
    protected String doBuildChart(TableData tableData) {
        CosmicBi cosmicBi = new CosmicBi();
        cosmicBi.setChartType(tableData.getChartType());
        List<CosmicBi.BiField> biFields = tableData.getFields().stream().map(f -> {
            CosmicBi.BiField biField = new CosmicBi.BiField();
            biField.setType(getType(f.getFieldType()));
            biField.setRole(f.isNumerical() ? "measure" : "dimension");
            biField.setAlias(f.getFieldName());
            String format = f.getNumberFormat();
            // Fields that are neither numerical with a format nor DATE with a format get no format
            // object at all.
            if (f.isNumerical() && StringUtils.isNotEmpty(format)) {
                CosmicBi.BiFormat biFormat = new CosmicBi.BiFormat();
                NumberFormater numberFormater = new NumberFormater(f.getNumberFormat());
                NumberFormater.RichFormatString rich = numberFormater.getFirstRichFormatString();
                // Precision is the length of the pure decimal part minus two; a pure decimal part
                // of length 4 gives precision "2".
                biFormat.setPrecision(String.valueOf(rich.getDecimalPure().length() - 2));
                biFormat.setSeparator(rich.getSeparator());
                biFormat.setPrefix(rich.getPrefix());
                biFormat.setSuffix(rich.getSuffix());
                biFormat.setPow(String.valueOf(rich.getUnitPower()));
                biFormat.setPrecisionType("round");
                biField.setFormat(biFormat);
            } else if ("DATE".equals(f.getFieldType()) && StringUtils.isNotEmpty(format)) {
                // Matches an optional word or CJK prefix, the text inside the braces, and an
                // optional suffix; the greedy .+ runs to the last "}". For "Q{yyyy}end" the groups
                // are "Q", "yyyy" and "end".
                String regex = "(?>([\\u4e00-\\u9fa5\\w]+))?\\{(.+)}(?>([\\u4e00-\\u9fa5\\w]+))?";
                Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(format);
                CosmicBi.BiFormat biFormat = new CosmicBi.BiFormat();
                // A format with no braces still attaches a format object, but with no prefix, date
                // format or suffix set.
                if (matcher.find()) {
                    biFormat.setPrefix(matcher.group(1));
                    biFormat.setDateFormat(matcher.group(2));
                    biFormat.setSuffix(matcher.group(3));
                }
                biField.setFormat(biFormat);
            }
            return biField;
        }).collect(Collectors.toList());
        cosmicBi.setFields(biFields);
        cosmicBi.setRows(tableData.getFieldValues());

        if (CollectionUtils.isNotEmpty(tableData.getSql())) {
            cosmicBi.setSql(tableData.getSql().stream().map(OutBaseData.Sql::new).collect(Collectors.toList()));
        }

        Map<String, String> attrs = new HashMap<>();
        attrs.put(TITLE, tableData.getTitle());
        attrs.put(URL, tableData.getUrl());
        return CosmicChartUtils.buildCosmicLabel(ChartLable.COSMIC_BI, attrs, cosmicBi.toJsonStr());
    }

    /**
     * DATE maps to date and NUM to float; anything else, including null, maps to text.
     */
    private String getType(String type) {
        if ("DATE".equals(type)) {
            return "date";
        }
        if ("NUM".equals(type)) {
            return "float";
        }
        return "text";
    }
}
