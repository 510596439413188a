/*
 * Builds a COSMIC_TABLE label from TableData. First each field becomes a column with a title and a
 * data key. Then each row becomes a JSON object keyed by field. Numeric columns use either their
 * own number format or the table-wide one. The unit and currency are kept on the column
 * definition, while cell values are formatted with only the unit power and decimal part. The title
 * and url go into the label attributes, and the body is the CosmicTable JSON with any SQL
 * statements.
 */
package kd.aimp.cmapp.sdk.chart.handler;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.dto.chart.in.FieldData;
import kd.aimp.cmapp.sdk.dto.chart.in.TableData;
import kd.aimp.cmapp.sdk.dto.chart.out.CosmicTable;
import kd.aimp.cmapp.sdk.dto.chart.out.OutBaseData;
import kd.aimp.cmapp.sdk.enums.ChartAlign;
import kd.aimp.cmapp.sdk.enums.ChartLable;
import kd.aimp.cmapp.sdk.util.CosmicChartUtils;
import kd.aimp.cmapp.sdk.util.NumberFormater;
import kd.bos.util.CollectionUtils;
import kd.bos.util.StringUtils;

public class TableChartHandler extends AbstractCosmicChartHandler<TableData> {

    @Override
    protected String doBuildChart(TableData tableData) {
        CosmicTable table = new CosmicTable ();
        NumberFormater numberFormater = new NumberFormater(getOrDefaultNumberFormat(tableData.getNumberFormat()));
        NumberFormater.RichFormatString rich = numberFormater.getFirstRichFormatString();
        NumberFormater dataNumberFormater = new NumberFormater("{"+ rich.getUnitPower()+"}"+rich.getDecimalPure());
        // 字段列表
        List<FieldData> fieldDatas = tableData.getFields();
        List<List<Object>> fieldValues = tableData.getFieldValues();
        List<CosmicTable.TableColumn> tableColumns = new ArrayList<>(10);
        for ( FieldData fieldData : fieldDatas ) {
            CosmicTable.TableColumn tableColumn = new CosmicTable.TableColumn ();
            tableColumn.setTitle(fieldData.getFieldName());
            tableColumn.setDataKey(fieldData.getField());
            // 按照图表信息构造单位信息
            if ( fieldData.isNumerical() ) {
                // 支持单列计算模式
                if ( StringUtils.isNotEmpty(fieldData.getNumberFormat()) ) {
                    NumberFormater fieldNumberFormater = new NumberFormater(getOrDefaultNumberFormat(fieldData.getNumberFormat()));
                    NumberFormater.RichFormatString fieldRich = fieldNumberFormater.getFirstRichFormatString();
                    tableColumn.setAlign(ChartAlign.right.name());
                    tableColumn.setUnit(fieldRich.getSuffix());
                    tableColumn.setCurrency(fieldRich.getPrefix());
                } else {
                    tableColumn.setAlign(ChartAlign.right.name());
                    tableColumn.setUnit(rich.getSuffix());
                    tableColumn.setCurrency(rich.getPrefix());
                }
            }
            tableColumns.add(tableColumn);
        }
        table.setColumns(tableColumns);
        // 构建表格的数据信息
        List<JSONObject> data = new ArrayList<>(10);
        for ( List<Object> fieldValue : fieldValues ) {
            JSONObject d = new JSONObject();
            // Cells are read by field position, so each row needs at least as many values as there
            // are fields, in the same order.
            for ( int j = 0; j < fieldDatas.size(); j++ ) {
                FieldData fieldData = fieldDatas.get(j);
                if ( fieldData.isNumerical() ) {
                    NumberFormater formater = dataNumberFormater;
                    if ( StringUtils.isNotEmpty(fieldData.getNumberFormat()) ) {
                        NumberFormater fieldNumberFormater = new NumberFormater(getOrDefaultNumberFormat(fieldData.getNumberFormat()));
                        NumberFormater.RichFormatString fieldRich = fieldNumberFormater.getFirstRichFormatString();
                        // The override formatter is rebuilt for every cell in the same way the
                        // column header was built, keeping only unit power and decimals.
                        formater = new NumberFormater("{"+ fieldRich.getUnitPower()+"}"+fieldRich.getDecimalPure());
                    }
                    // A null numeric cell is shown as zero; other values go through text and
                    // revert before formatting.
                    BigDecimal value = Optional.ofNullable(fieldValue.get(j)).map(String::valueOf).map(NumberFormater::revert).orElse(BigDecimal.ZERO);
                    d.put(fieldData.getField(), formater.format(value));
                } else {
                    // Non-numeric cells are stored as they are, without conversion to text.
                    d.put(fieldData.getField(), fieldValue.get(j));
                }
            }
            data.add(d);
        }
        table.setData(data);
        if ( CollectionUtils.isNotEmpty(tableData.getSql()) ) {
            table.setSql(tableData.getSql().stream().map(OutBaseData.Sql::new).collect(Collectors.toList()));
        }
        Map<String, String> attrs = new HashMap<>();
        attrs.put("title", tableData.getTitle());
        attrs.put("url", tableData.getUrl());
        return CosmicChartUtils.buildCosmicLabel(ChartLable.COSMIC_TABLE, attrs, table.toJsonStr());
    }
}
