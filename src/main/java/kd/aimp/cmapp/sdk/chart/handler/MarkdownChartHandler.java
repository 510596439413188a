/*
 * Renders table data as a Markdown table string rather than a chart label. The header row lists
 * each field name; for numerical fields it adds the format suffix in full-width parentheses. A
 * separator row follows, with one "---" cell per field. Each data row then prints numerical cells
 * reformatted through the unit power and decimal part of that field's own format, and all other
 * cells as they are.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import kd.aimp.cmapp.sdk.dto.chart.in.FieldData;
import kd.aimp.cmapp.sdk.dto.chart.in.TableData;
import kd.aimp.cmapp.sdk.util.NumberFormater;
import kd.bos.util.StringUtils;

/**
 * @description: Markdown图表处理类
 */
public class MarkdownChartHandler extends AbstractCosmicChartHandler<TableData> {

    @Override
    protected String doBuildChart(TableData tableData) {
        List<FieldData> fieldDatas = tableData.getFields();
        List<List<Object>> fieldValues = tableData.getFieldValues();
        // Every row, header included, starts with "|" and each cell ends with "|", so a two-field
        // header reads "|a|b|".
        StringBuilder sb = new StringBuilder();
        sb.append("|");
        for (FieldData fieldData : fieldDatas) {
            sb.append(fieldData.getFieldName());
            if (fieldData.isNumerical()) {
                NumberFormater numberFormater = new NumberFormater(getOrDefaultNumberFormat(fieldData.getNumberFormat()));
                NumberFormater.RichFormatString rich = numberFormater.getFirstRichFormatString();
                String suffix = rich.getSuffix();
                if (StringUtils.isNotEmpty(suffix)) {
                    sb.append("（").append(suffix).append("）");
                }
            }
            sb.append("|");
        }
        sb.append("\n|");
        for (int i = 0; i < fieldDatas.size(); i++) {
            sb.append("---").append("|");
        }
        // With an empty row list the result holds only the header and separator rows.
        for (List<Object> fieldValue : fieldValues) {
            sb.append("\n|");
            for (int j = 0; j < fieldDatas.size(); j++) {
                FieldData fieldData = fieldDatas.get(j);
                if (fieldData.isNumerical()) {
                    // Each numerical field can have its own format, so the formatter is built per
                    // field rather than once for the table.
                    NumberFormater numberFormater = new NumberFormater(getOrDefaultNumberFormat(fieldData.getNumberFormat()));
                    NumberFormater.RichFormatString rich = numberFormater.getFirstRichFormatString();
                    NumberFormater dataNumberFormater = new NumberFormater("{" + rich.getUnitPower() + "}" + rich.getDecimalPure());
                    // A null cell prints as formatted zero. Cell j is read against field j, so
                    // each row needs at least as many cells as there are fields.
                    BigDecimal value = Optional.ofNullable(fieldValue.get(j)).map(String::valueOf)
                            .map(NumberFormater::revert).orElse(BigDecimal.ZERO);
                    sb.append(dataNumberFormater.format(value));
                } else {
                    // StringBuilder.append(Object) writes a null cell as "null".
                    sb.append(fieldValue.get(j));
                }
                sb.append("|");
            }
        }
        return sb.toString();
    }
}
