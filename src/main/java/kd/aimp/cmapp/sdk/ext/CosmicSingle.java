/*
 * Turns query result rows into chart JSON: single() builds a metric card from the first row, and
 * tableProcessTemplate() builds field metadata plus converted values for every row. Both look up
 * each key's description through CosmicCommonUtils.queryFieldDesc, which comes back as
 * "label:flag", where the flag marks numeric columns. Both also share the same value rules:
 * percent fields are multiplied by 100 and rounded to two places, and other numeric fields are
 * divided by the configured divisor. tableProcessTemplate() reads column metadata only from the
 * first row and applies it by position to later rows, so every row's entries must iterate in the
 * same key order.
 */
package kd.aimp.cmapp.sdk.ext;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class CosmicSingle {
    /**
     * Starting capacity for every map and list built here.
     */
    private static final int INIT_CAP = 16;
    private static final Log logger = LogFactory.getLog(CosmicSingle.class);


    /**
     * Builds one element of the "fields" array, with the keys field, fieldName and numerical.
     */
    private static Map<String, Object> createFieldMap(String field, String fieldName, boolean numerical) {
        Map<String, Object> fieldMap = new HashMap<>(INIT_CAP);
        fieldMap.put("field", field);
        fieldMap.put("fieldName", fieldName);
        fieldMap.put("numerical", numerical);
        return fieldMap;
    }

    /**
     * 指标卡标准 CUI 规范: 指标名称、指标数值
     * <pre>
     *     示例:
     *     {
     *     "type": "single",
     *     "content": [
     *         {
     *             "title": "",
     *             "numberFormat": "{0}#,##0.00",
     *             "metricName": "",
     *             "metricValue": ""
     *         }
     *     ] }
     * </pre>
     *
     * @param keys       所有的字段
     * @param title      标题
     * @param tableType  模版类型
     * @param modelValue 模版数据
     * @return 指标卡标准 CUI 规范: 指标名称、指标数值
     */
    public static String single(Set<String> keys, String title, String tableType, List<Map<String, Object>> modelValue) {
        // Only the first row is read; an empty list throws IndexOutOfBoundsException here.
        Map<String, Object> value = modelValue.get(0);
        JSONObject data = new JSONObject();
        data.put("title", title); //标题
        // These defaults are returned unchanged when no entry is a non-String value with a known
        // description.
        data.put("metricName", "null"); //指标名称
        data.put("metricValue", "0"); //指标数值
        data.put("numberFormat", ""); //百分比 与 浮点型 逻辑统一

        Map<String, String> maps = CosmicCommonUtils.queryFieldDesc(keys);
        List<String> percentEndswith = CosmicCommonUtils.getPercentEndswith();
        String div = CosmicCommonUtils.getDiv();

        // Each qualifying entry overwrites metricName and metricValue, so the last one iterated is
        // the one returned.
        for (Map.Entry<String, Object> entry : value.entrySet()) {
            // String values are labels, not metrics, so they never become the card value.
            if (entry.getValue() instanceof String) { continue; }

            String name = maps.get(entry.getKey());
            if (name == null) { continue; }
            // Index 0 is the display label and index 1 the numeric flag; a description without a
            // colon throws ArrayIndexOutOfBoundsException when the non-percent branch reads index
            // 1.
            String[] fieldNames = name.split(":");
            data.put("metricName", fieldNames[0]);

            String val = String.valueOf(entry.getValue());
            if (CosmicCommonUtils.isPercentField(fieldNames[0], percentEndswith)) {
                // Example: 0.12345 becomes 12.345, and HALF_UP at scale 2 gives 12.35.
                BigDecimal decimal = new BigDecimal(val)
                        .multiply(BigDecimal.valueOf(100))
                        .setScale(2, RoundingMode.HALF_UP);
                val = String.format("%s", decimal);
                data.put("numberFormat", "{0}0.0%");
            } else if ("true".equals(fieldNames[1])) {
                // The value and the format are both derived from the same divisor, so the
                // displayed unit matches the scaled number.
                val = CosmicCommonUtils.divide(val, div);
                data.put("numberFormat", CosmicCommonUtils.numberFormat(div));
            }
            data.put("metricValue", val);
        }

        // Returns only the inner content object; no type or content wrapper is added here.
        return JSONObject.toJSONString(data);
    }


    /**
     * Per-column info taken from the first row; percent is only computed when numerical is true,
     * so it stays false for text columns.
     */
    private static class FieldData {
        String field;
        String fieldName;
        boolean numerical;
        boolean percent;
    }



    /**
     * 构建cui数据
     * <pre>
     *     目前支持类型:
     *          1. 指标卡 (single)：指标名字、指标数值
     *          2. 线图 (line)：名称、类型（数值/百分比）、x轴、y轴
     *          3. 柱状图 (bar)：名称、类型（数值/百分比）、x轴、y轴
     *          5. 排序 (rank)：名称、类型（数值/百分比）、x轴、y轴
     *          6. 表格 (table)：字段信息（主要用于字段解析）、数据
     * </pre>
     *  格式:
     *  <pre>
     *   {
     *      "type": "table",
     *      "content": [
     *          {
     *              "title": "",
     *              "numberFormat": "{0}#,##0.00",
     *              "fields": [
     *                  {
     *                      "field": "",
     *                      "fieldName": "",
     *                      "numerical":
     *                  }
     *              ]
     *              ],
     *              "fieldValues": [
     *              [
     *
     *              ]
     *          }
     *      ]
     *     }
     * </pre>
     * @param keys        所有字段
     * @param title       后端配置图表名称
     * @param tableType   表格类型
     * @param modelValue  表格数据
     * @param order       排名顺序
     * @param total       排名数量
     * @return cui数据
     */
    public static String tableProcessTemplate(Set<String> keys, String title, String tableType,
                                              List<Map<String, Object>> modelValue, String order, String total) throws IOException {
        // A null title would otherwise be serialized as a missing or null value.
        if (title == null) {
            title = "";
        }

        List<String> percentEndswith = CosmicCommonUtils.getPercentEndswith();
        String div = CosmicCommonUtils.getDiv();

        // 字段 描述, 字段名称 查询一次
        Map<String, String> maps = CosmicCommonUtils.queryFieldDesc(keys);

        // 模版数据
        Map<String, Object> dataModel = new HashMap<>(INIT_CAP);
        dataModel.put("title", title); //标题
        // This is the default format, the unit of the divisor. Only rank and line may replace it
        // with the percent format below.
        dataModel.put("numberFormat", CosmicCommonUtils.numberFormat(div));

        // Rank charts get defaults of ascending order and ten items; total stays a String as
        // passed in.
        if (tableType.equalsIgnoreCase("rank")) {
            order = ((order != null) && !order.isEmpty()) ? order : "asc";
            total = ((total != null) && !total.isEmpty()) ? total : "10";

            dataModel.put("order", order);
            dataModel.put("total", total);
        }

        // 存储数组, 提供后续字段已准备
        List<FieldData> fieldCaches = new ArrayList<>(INIT_CAP);

        // 获取字段类型 (已知字段信息), fields
        List<Map<String, Object>> fields = new ArrayList<>(INIT_CAP);
        List<List<Object>> fieldValues = new ArrayList<>(INIT_CAP);

        // i counts rows, and only row 0 builds metadata. j counts columns within a row and indexes
        // fieldCaches.
        int i = 0;
        for (Map<String, Object> model : modelValue) {
            List<Object> item = new ArrayList<>(INIT_CAP);

            int j = 0;
            for (Map.Entry<String, Object> entry : model.entrySet()) {
                Object val = entry.getValue();

                // 已知字段, 数据维度(i == 0), 需特殊处理, 百分比 / 保留两位小数
                if (i == 0) {
                    // Unlike single(), a first-row key with no description is not skipped: name is
                    // null and split throws NullPointerException.
                    String name = maps.get(entry.getKey());
                    String[] fieldNames = name.split(":");

                    FieldData fieldData = new FieldData();
                    fieldData.field = entry.getKey();
                    fieldData.fieldName = fieldNames[0];
                    // Anything other than "true", ignoring case, parses as false.
                    fieldData.numerical = Boolean.parseBoolean(fieldNames[1]);

                    // 数字类型: 判断百分比类型
                    if (fieldData.numerical) {
                        fieldData.percent = CosmicCommonUtils.isPercentField(fieldData.fieldName, percentEndswith);
                    }

                    // fieldCaches and fields are appended together, so position j refers to the
                    // same column in both.
                    fieldCaches.add(fieldData);
                    fields.add(createFieldMap(fieldData.field, fieldNames[0], Boolean.parseBoolean(fieldNames[1])));
                }

                // 获取当前Key Val, 判断其类型
                FieldData fieldData = fieldCaches.get(j);

                // 百分比数据保留2位小数, 数值型数据按单位换算
                if (fieldData.percent) {
                    BigDecimal decimal = new BigDecimal(String.valueOf(val))
                            .multiply(BigDecimal.valueOf(100))
                            .setScale(2, RoundingMode.HALF_UP);
                    val = String.format("%s", decimal);
                } else if (fieldData.numerical) {
                    val = CosmicCommonUtils.divide(String.valueOf(val), div);
                }
                j ++;
                // Converted values keep the row's iteration order, matching the order of fields.
                item.add(val);
            }
            fieldValues.add(item);
            i ++;
        }

        // With no rows, fieldCaches is empty and get(0) throws; a single non-numeric column makes
        // get(1) throw.
        if (tableType.equalsIgnoreCase("rank") || tableType.equalsIgnoreCase("line")) {
            /* 如果第一个字段不是数字类型（默认是字符串类型），取第二个字段的数据进行百分比判断 */
            int idx = 0;
            if (!fieldCaches.get(idx).numerical) {
                idx = 1;
            }

            if (fieldCaches.get(idx).percent) {
                dataModel.put("numberFormat", "{0}0.0%");
            }
        }

        dataModel.put("fields", fields);
        dataModel.put("fieldValues", fieldValues);

        // The map is wrapped as a JSONObject so fastjson serializes nested lists and maps in one
        // pass.
        JSONObject json = new JSONObject(dataModel);
        return json.toJSONString();
    }


}
