/*
 * Turns a chart request (a fieldData JSON of per-key column names and value rows, plus type,
 * title, total and order) into the JSON string a dashboard widget consumes. invokeAction flattens
 * the rows into ordered maps and picks a renderer by type. The renderers read widget settings and
 * field descriptions through query from the gai_n2a_param_config entity, fill a FreeMarker or
 * Mustache string template, and return the text. Every renderer builds its own template
 * Configuration, so calls share no mutable state. Failures are logged and turned into null, "" or
 * an empty result map rather than thrown.
 */
package kd.aimp.cmapp.sdk.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.github.mustachejava.Mustache;
import com.github.mustachejava.MustacheFactory;

import freemarker.cache.StringTemplateLoader;
import freemarker.core.TemplateClassResolver;
import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.ext.CosmicComposite;
import kd.aimp.cmapp.sdk.util.JsonMustacheFactory;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.gpt.IGPTAction;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.util.StringUtils;

/**
 * Entry point registered as a GPT action; only invokeAction is public apart from the static
 * renderTemplate helper.
 */
public class CosmicDataConvertAction implements IGPTAction {

    private static final Log logger = LogFactory.getLog(CosmicDataConvertAction.class);
    /**
     * Initial capacity for the working maps and lists; it is a sizing hint, not a limit on how
     * many entries they hold.
     */
    private static final int INIT_CAP = 16;

    /**
     * Looks up one configuration row by its name and returns its text, preferring value_tag over
     * value when value_tag is non-empty; for example value "[]" with value_tag "[{...}]" returns
     * the value_tag text. With no matching row it returns "", and with several rows only the first
     * loaded one is used.
     */
    private static String query(String key) {
        QFilter qFilter = new QFilter("name", "=", key);
        DynamicObject[] configs = BusinessDataServiceHelper.load("gai_n2a_param_config",
                "name,value,value_tag", new QFilter[]{qFilter});
        if (configs.length > 0) {
            String value = configs[0].getString("value");
            String valueTag = configs[0].getString("value_tag");
            if (StringUtils.isNotEmpty(valueTag)) {
                value = valueTag;
            }
            return value;
        }
        return "";
    }

    /**
     * Builds the panel widget array: textStr is the panel config
     * {"data":[{"main":{key:title},"sub":{key:title}},...]} and each item takes its number from
     * the merged row values.
     */
    private static String panelProcessTemplate(String textStr, List<Map<String, Object>> modelValues) {
        // All rows are merged into one lookup map, so when two rows carry the same key the later
        // row's value is the one shown.
        Map<String, Object> maps = new HashMap<>(INIT_CAP);
        for (Map<String, Object> map : modelValues) {
            map.forEach((key, value) -> maps.put(key, value));
        }
        try {
            Configuration configuration = configuration();
            String templateName = "paneltemplate";
            String templateValue = "[<#list data as item>{\"title\":\"${item.title}\",\"value\":\"${item.value?json_string}\",\"numberFormat\":\"${item.numberFormat}\",<#if item.sub??&&item.sub?size gt 0>\"sub\":[<#list item.sub as subItem>{\"title\":\"${subItem.title}\",\"value\":\"${subItem.value?json_string}\"}<#if subItem_has_next>,</#if></#list>]<#else>\"sub\":[]</#if>}<#if item_has_next>,</#if></#list>]";
            Template template = new Template(templateName, templateValue, configuration);
            Map<String, Object> rootModel = new HashMap<>(INIT_CAP);
            List<Map<String, Object>> data = new ArrayList<>(INIT_CAP);
            // OrderedField keeps the config's key order so that "first key" below means the key
            // written first in the stored text.
            JSONObject jsonObject = JSONObject.parseObject(textStr, Feature.OrderedField);
            JSONArray dataArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < dataArray.size(); i++) {
                JSONObject itemObj = dataArray.getJSONObject(i);
                JSONObject mainObject = itemObj.getJSONObject("main");
                JSONObject subObject = itemObj.getJSONObject("sub");
                // Only the first key of main is used; main must hold at least one key, since
                // next() on an empty key set throws and the whole panel becomes null.
                String mainKey = mainObject.keySet().iterator().next();
                String subKey = null;
                // An empty sub object leaves subKey null, the item gets no "sub" entry, and the
                // template then writes "sub":[].
                if (subObject.keySet().size() > 0) {
                    subKey = subObject.keySet().iterator().next();
                }
                Map<String, Object> item = new HashMap<>(INIT_CAP);
                item.put("title", mainObject.get(mainKey));
                // A title ending in 率 switches the item to the percent pattern {0}0.0%; any other
                // title gets an empty pattern.
                if (String.valueOf(mainObject.get(mainKey)).endsWith("率")) {
                    item.put("numberFormat", "{0}0.0%");
                } else {
                    item.put("numberFormat", "");
                }
                // A key absent from the rows puts a null value here.
                item.put("value", maps.get(mainKey));
                if (subKey != null) {
                    List<Map<String, Object>> sub = new ArrayList<>(INIT_CAP);
                    Map<String, Object> subItem = new HashMap<>(INIT_CAP);
                    subItem.put("title", subObject.get(subKey));
                    subItem.put("value", maps.get(subKey));
                    sub.add(subItem);
                    item.put("sub", sub);
                }
                data.add(item);
            }
            rootModel.put("data", data);
            logger.info("data{}:", rootModel.toString());
            // The template is applied to the root model holding "data", and the text it writes is
            // the method's result.
            try (StringWriter out = new StringWriter()) {
                template.process(rootModel, out);
                return out.toString();
            }
        } catch (Exception e) {
            // Any parse, lookup or template error ends here and the caller receives null as the
            // panel data.
            logger.error("Exception:{}", e.getMessage());
            return null;
        }
    }

    /**
     * Each call returns a fresh Configuration; templates are created directly from strings, so the
     * empty StringTemplateLoader is never consulted for a name.
     */
    private static Configuration configuration() {
        Configuration configuration = new Configuration(Configuration.VERSION_2_3_31);
        StringTemplateLoader templateLoader = new StringTemplateLoader();
        configuration.setTemplateLoader(templateLoader);
        // SAFER_RESOLVER limits which classes the template ?new built-in may instantiate.
        configuration.setNewBuiltinClassResolver(TemplateClassResolver.SAFER_RESOLVER);
        configuration.setDefaultEncoding("UTF-8");
        // Numbers are written without locale grouping, so 1234567 stays valid JSON.
        configuration.setNumberFormat("computer");
        return configuration;
    }

    /**
     * Builds a map from "configKey.fieldName" to "description:isNumeric" for every requested key,
     * reading each key's field list from configuration. For key sales holding
     * [{"name":"amt","desc":"Amount","type":"decimal"}] the entry is "sales.amt" -> "Amount:true";
     * any type other than DECIMAL, in any letter case, gives false.
     */
    private static Map<String, String> queryFieldDesc(Set<String> keys) {
        JSONObject textJo = new JSONObject();
        for (String key : keys) {
            String businessStr = query(key);
            // Each stored value is parsed as a JSON array and the arrays are gathered under their
            // key, then re-serialised so fastjson can bind the whole set to typed maps in one
            // step.
            textJo.put(key, JSONArray.parse(businessStr));
        }
        String text = textJo.toJSONString();
        Map<String, List<Map<String, Object>>> resultMap = JSON.parseObject(
                text, new TypeReference<Map<String, List<Map<String, Object>>>>() {
                }, new Feature[0]);
        Map<String, String> maps = new HashMap<>(INIT_CAP);
        for (Map.Entry<String, List<Map<String, Object>>> entry : resultMap.entrySet()) {
            for (Map<String, Object> field : entry.getValue()) {
                String name = String.valueOf(field.get("name"));
                String desc = String.valueOf(field.get("desc"));
                // Prefixing the config key matches the "key.field" column names that invokeAction
                // builds for non-textboard rows.
                name = entry.getKey() + "." + name;
                String type = String.valueOf(field.get("type"));
                boolean numeric = false;
                if (type.equalsIgnoreCase("DECIMAL")) {
                    numeric = true;
                }
                // A field without desc or type yields the text "null" in that slot, since
                // String.valueOf is applied to the missing value.
                maps.put(name, desc + ":" + numeric);
            }
        }
        return maps;
    }

    /**
     * Renders table-like charts (bar, table, pie, line, rank) from the flattened rows, using
     * templateValue supplied by invokeAction. The result has the title, a number format, one field
     * descriptor per column and one value list per row.
     */
    private static String tableProcessTemplate(String templateValue, Set<String> keys ,String title, String tableType
            ,List<Map<String, Object>> modelValues, String order, String total) throws IOException {
        if (title == null) {
            title = "";
        }
        // Column descriptions come from configuration, keyed the same way as the row maps, so each
        // row key must have an entry here.
        Map<String,String> maps = queryFieldDesc(keys);
        Map<String, Object> dataModel = new HashMap<>(INIT_CAP);
        dataModel.put("title", title);
        dataModel.put("numberFormat", "{0}#,##0千");
        // Only rank charts carry order and total; they default to "asc" and "10" when empty or
        // null.
        if (tableType.equalsIgnoreCase("rank")) {
            if (order == null || order.length() == 0) {
                order = "asc";
            }
            if (total == null || total.length() == 0) {
                total = "10";
            }
            dataModel.put("order", order);
            dataModel.put("total", total);
        }
        List<Map<String, Object>> fields = new ArrayList<>(INIT_CAP);
        List<List<Object>> fieldValues = new ArrayList<>(INIT_CAP);
        int i = 0;
        // Each row becomes a list of its values in map order; because invokeAction builds rows as
        // LinkedHashMaps, the values follow the config's fieldNames order.
        for (Map<String, Object> model : modelValues) {
            List<Object> item = new ArrayList<>(INIT_CAP);
            for (Map.Entry<String, Object> entry : model.entrySet()) {
                item.add(entry.getValue());
                // Field descriptors are taken from the first row only, on the assumption that
                // every row has the same columns; a description "Amount:true" splits into name
                // "Amount" and numerical true.
                if (i == 0) {
                    String name = maps.get(entry.getKey());
                    String[] fieldNames = name.split(":");
                    fields.add(createFieldMap(entry.getKey(), fieldNames[0], Boolean.parseBoolean(fieldNames[1])));
                }
            }
            i++;
            fieldValues.add(item);
        }
        // For rank charts the format follows the first column: a name ending in 率 replaces the
        // thousands pattern with {0}0.0%.
        if (tableType.equalsIgnoreCase("rank")) {
            String fName = String.valueOf(fields.get(0).get("fieldName"));
            if (fName.endsWith("率")) {
                dataModel.put("numberFormat", "{0}0.0%");
            }
        }
        dataModel.put("fields", fields);
        dataModel.put("fieldValues", fieldValues);
        Configuration configuration = configuration();
        Template template = new Template("table", templateValue, configuration);
        // The model is exposed under "data", matching the data.title, data.fields and
        // data.fieldValues paths in the templates.
        Map<String, Object> root = Collections.singletonMap("data", dataModel);
        try (StringWriter out = new StringWriter()) {
            template.process(root, out);
            return out.toString();
        } catch (Exception e) {
            logger.error("Exception {}", e.getMessage());
            return null;
        }
    }

    /**
     * Column descriptor consumed by the table templates: row key, display name, and whether the
     * column is numeric.
     */
    private static Map<String, Object> createFieldMap(String field, String fieldName, boolean numerical) {
        Map<String, Object> fieldMap = new HashMap<>(INIT_CAP);
        fieldMap.put("field", field);
        fieldMap.put("fieldName", fieldName);
        fieldMap.put("numerical", numerical);
        return fieldMap;
    }

    /**
     * Produces the single-metric widget JSON from the first row. Defaults ("null" name, "0" value,
     * empty format) remain when no column qualifies.
     */
    private static String single(Set<String> keys, String title, String tableType, List<Map<String, Object>> modelValues) {
        // At least one row is required here; an empty list throws and invokeAction returns an
        // empty map.
        Map<String, Object> value = modelValues.get(0);
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("metricName", "null");
        data.put("metricValue", "0");
        data.put("numberFormat", "");

        Map<String, String> maps = queryFieldDesc(keys);
        // Every numeric column with a description overwrites the metric, so with several such
        // columns the last one in row order is shown.
        for (Map.Entry<String, Object> entry : value.entrySet()) {
            // String values are treated as labels, not metrics, and are skipped.
            if (entry.getValue() instanceof String) {
                continue;
            }
            String name = maps.get(entry.getKey());
            if (name == null) {
                    continue;
            }
            String[] fieldNames = name.split(":");
            data.put("metricName", fieldNames[0]);
            String val =  String.valueOf(entry.getValue());
            // Rate metrics are scaled to a percent string: 0.125 becomes 12.500 after multiplying
            // by 100 and is written as "12.500%"; other metrics keep their raw value and get the
            // thousands pattern.
            if (fieldNames[0].endsWith("率")) {
                val = String.format("%s%s", new BigDecimal(val).multiply(BigDecimal.valueOf(100)), "%");
            } else {
                data.put("numberFormat", "{0}#,##0千");
            }
            data.put("metricValue", val);
        }
        return JSONObject.toJSONString(data);
    }

    /**
     * Renders the text board widget from its config text
     * {"title":key,"content":"k1,k2,...","sub":[{key:title},...]} and one row whose keys are bare
     * field names.
     */
    private static String textBoardProcessTemplate(String text, String title, Map<String, Object> modelValues){
        StringWriter writer = null;
        try {
            JSONObject jsonObject = JSONObject.parseObject(text, Feature.OrderedField);
            Configuration configuration = configuration();
            String templateName = "textBoardTemplate";
            String templateValue = "{\"title\":\"${title?json_string}\",\"mobile\":\"${(mobile!'')}\",\"content\":\"${content?json_string}\",\"info\":\"${(info!'')}\",\"sub\":<#if sub??>[<#list sub as item>{\"title\":\"${item.title}\",\"content\":\"${item.content?json_string}\"}<#if item_has_next>,</#if></#list>]<#else>[]</#if>}";
            Template template = new Template(templateName, templateValue, configuration);
            Map<String, Object> rootModel = new HashMap<>(INIT_CAP);
            // title names a row key; the board's title is that key's value in the row.
            rootModel.put("title", modelValues.get(jsonObject.getString("title")));
            rootModel.put("mobile", "");
            rootModel.put("info", "");
            String content = jsonObject.getString("content");
            // content lists row keys separated by commas; only keys with a non-empty value
            // contribute, joined with "·". With a = "East", b = "" and c = "Q1", "a,b,c" gives
            // "East·Q1".
            String[] contents = content.split(",");
            List<String> list = new ArrayList<>(INIT_CAP);
            for (String con : contents) {
                if (modelValues.get(con) != null && String.valueOf(modelValues.get(con)).length() > 0) {
                    list.add(String.valueOf(modelValues.get(con)));
                }
            }
            String target = list.stream().collect(Collectors.joining("·"));
            rootModel.put("content", target);
            JSONArray sub = jsonObject.getJSONArray("sub");
            Map<String, String> maps = new HashMap<>(INIT_CAP);
            for (int i = 0; i < sub.size(); i++) {
                // Every sub key with a non-empty title and a non-empty row value writes into the
                // one shared map, so only the last such pair survives and at most one sub entry is
                // emitted.
                Iterator<String> subIterator = sub.getJSONObject(i).keySet().iterator();
                while (subIterator.hasNext()) {
                    String subKey = subIterator.next();
                    if (sub.getJSONObject(i).getString(subKey) == null || sub.getJSONObject(i).getString(subKey).length() <= 0) {
                        continue;
                    }
                    if (modelValues.get(subKey) != null && String.valueOf(modelValues.get(subKey)).length() > 0) {
                        maps.put("title", sub.getJSONObject(i).getString(subKey));
                        maps.put("content", String.valueOf(modelValues.get(subKey)));
                    }
                }
            }
            // Without any matching pair "sub" stays unset and the template's else branch writes
            // "sub":[].
            if (maps.size() > 0) {
                List<Map<String, String>> subList = Collections.singletonList(maps);
                rootModel.put("sub", subList);
            }
            // The writer is created just before processing so the finally block only closes it
            // once it exists.
            writer = new StringWriter();
            template.process(rootModel, writer);
            return writer.toString();
        } catch (Exception e) {
            logger.error("Exception {}", e.getMessage());
            return null;
        }finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    logger.error("writer close failed");
                }
            }
        }
    }

    /**
     * Mustache counterpart of the text board renderer: same title, content and sub rules, except
     * that every sub object can contribute its own entry to the list.
     */
    public static String renderTemplate(String text, Map<String, Object> modelValues) {
        System.out.println("text:" + text + "modelValues:" + modelValues.toString());
        String template = "{\n" +
                "  \"title\": \"{{title}}\",\n" +
                "  \"mobile\": \"{{mobile}}\",\n" +
                "  \"content\": \"{{content}}\",\n" +
                "  \"info\": \"{{info}}\",\n" +
                "  \"sub\": [\n" +
                "    {{#sub}}\n" +
                "    {{sep}}{\n" +
                "      \"title\": \"{{title}}\",\n" +
                "      \"content\": \"{{content}}\"\n" +
                "    }\n" +
                "    {{/sub}}\n" +
                "  ]\n" +
                "}";
        MustacheFactory mf = new JsonMustacheFactory();
        Mustache mustache = mf.compile(new StringReader(template), "tejm");
        try {
            // 解析输入的 JSON 文本
            JSONObject jsonObject = JSON.parseObject(text, Feature.OrderedField);

            // 构造模板数据模型
            Map<String, Object> rootModel = new HashMap<>(INIT_CAP);
            // title names a row key whose value becomes the title; a missing key yields no value
            // for the template to insert.
            rootModel.put("title", modelValues.get(jsonObject.getString("title")));
            rootModel.put("mobile", "");
            rootModel.put("info", "");

            // 处理 "content" 字段的多个键
            String content = jsonObject.getString("content");
            String[] contents = content.split(",");
            List<String> list = new ArrayList<>(INIT_CAP);
            for (String con : contents) {
                if (modelValues.get(con) != null && String.valueOf(modelValues.get(con)).length() > 0)
                    list.add(String.valueOf(modelValues.get(con)));
            }
            String target = list.stream().collect(Collectors.joining("·"));
            rootModel.put("content", target);

            // 处理 "sub" 字段，遍历每个子对象
            JSONArray sub = jsonObject.getJSONArray("sub");
            List<Map<String, String>> subList = new ArrayList<>(); // 创建 sub: [] 数组

            // Each sub object is handled separately; inside one object the last key with a
            // non-empty title and value decides the entry.
            for (int i = 0; i < sub.size(); i++) {
                JSONObject subObj = sub.getJSONObject(i);

                // 创建存储 title 和 content 的 Map
                Map<String, String> subMap = new HashMap<>();

                // 遍历 subObj 的所有键
                for (String key : subObj.keySet()) {
                    String subKeyVal = subObj.getString(key); // 获取键对应的值
                    if (subKeyVal != null && subKeyVal.length() > 0) {
                        if (modelValues.get(key) != null && String.valueOf(modelValues.get(key)).length() > 0) {
                            // 将 title 和 content 存入 Map
                            subMap.put("title", subKeyVal); // title: 键对应的值
                            subMap.put("content", String.valueOf(modelValues.get(key))); // content: modelValues 中对应的值
                        }
                    }
                }

                // 如果 subMap 不为空，添加到 subList 中, 第二个起以逗号分隔
                if (!subMap.isEmpty()) {
                    // The first entry gets an empty separator and later entries a comma, so two
                    // entries render as {...},{...} and the template needs no trailing-comma
                    // logic.
                    subMap.put("sep", subList.isEmpty() ? "" : ",");
                    subList.add(subMap);
                }
            }

            // 将处理后的 subList 添加到 rootModel 中
            rootModel.put("sub", subList);

            // 使用 StringWriter 来输出生成的字符串
            StringWriter writer = new StringWriter();
            // The {{ }} tags escape the values they insert as JSON string content.
            mustache.execute(writer, rootModel).flush();

            // 返回生成的字符串
            return writer.toString();
        } catch (Exception e) {
            // 异常返回 null
            logger.error("Exception:{}", e.getMessage());
            return null;
        }
    }

    /**
     * Renders the list board template from a model built here with fixed titles and contents; the
     * modelValues argument is not read. The writer is closed in finally once it has been created.
     */
    private static String listBoardProcessTemplate(List<Map<String, Object>> modelValues) {
        StringWriter writer = null;
        try {
            String templateName = "listBoardTemplate";
            String templateValue = "{\"data\":{\"info\":\"${data.info}\",\"url\":\"${data.url}\",\"title\":\"${data.title}\",\"content\":\"${data.content}\",\"list\":[<#list data.list as item>{\"title\":\"${item.title}\",\"sub\":[<#list item.sub as subItem>{\"title\":\"${subItem.title}\",\"content\":\"${subItem.content}\"}<#if subItem_has_next>,</#if></#list>]}<#if item_has_next>,</#if></#list>],\"sub\":[<#list data.sub as sub>{\"title\":\"${sub.title}\",\"content\":\"${sub.content}\"}<#if sub_has_next>,</#if></#list>]}}";
            Configuration configuration = configuration();
            Template template = new Template(templateName, templateValue, configuration);
            Map<String, Object> rootModel = new HashMap<>(INIT_CAP);
            Map<String, Object> dataMap = new HashMap<>(INIT_CAP);
            dataMap.put("title", "合同数");
            dataMap.put("content", "10");
            List<Map<String, String>> subData = new ArrayList<>(INIT_CAP);
            subData.add(createItem("金蝶云星瀚", "1"));
            subData.add(createItem("金蝶云苍穹", "1"));
            subData.add(createItem("EAS Cloud", "1"));
            dataMap.put("sub", subData);
            rootModel.put("data", dataMap);
            writer = new StringWriter();
            template.process(rootModel, writer);
            return writer.toString();
        } catch (Exception e) {
            // A template error returns null without logging.
            return null;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    logger.error("Exception:{}", e.getMessage());
                }
            }
        }
    }

    /**
     * Builds the indicator widget from config text with "main", "sub" and "rate" objects, each
     * naming one row key by its first entry. The output has a main value, a rate with base "100%",
     * and one sub line.
     */
    private static String indicatorProcessTemplate(String text, List<Map<String, Object>> modelValues) {
        JSONObject jsonObject = JSONObject.parseObject(text, Feature.OrderedField);
        JSONObject main = jsonObject.getJSONObject("main");
        JSONObject sub = jsonObject.getJSONObject("sub");
        JSONObject rateJson = jsonObject.getJSONObject("rate");
        // Each of the three objects must hold at least one key; they are read before the try
        // block, so a failure here propagates to invokeAction instead of returning "".
        String mainKey = main.keySet().iterator().next();
        String subKey = sub.keySet().iterator().next();
        String rateKey = rateJson.keySet().iterator().next();
        StringWriter writer = null;
        try {
            Configuration configuration = configuration();
            String templateName = "indicatortemplate";
            String templateValue = "{\"title\":\"${title}\",\"value\":\"${value?json_string}\",\"rate\":{\"value\":\"${rate.value?json_string}\",\"baseValue\":\"${rate.baseValue}\"},\"sub\":[<#list sub as item>{\"title\":\"${item.title}\",\"value\":\"${item.value?json_string}\"}</#list>]}";
            Map<String, Object> dataModel = new HashMap<>(INIT_CAP);
            dataModel.put("title", main.get(mainKey));
            // Rows without the main key are skipped; when several rows have it, the last one's
            // values end up in the model.
            for (Map<String, Object> model : modelValues) {
                if (model.get(mainKey) == null) {
                    continue;
                }
                dataModel.put("value", model.get(mainKey));
                Map<String, String> rate = new HashMap<>(INIT_CAP);
                // A rate without "%" is treated as a fraction and scaled: "0.35" becomes 35.00 and
                // is written "35.00%", while "12%" is kept as it is.
                String value = String.valueOf(model.get(rateKey));
                if (!value.contains("%")) {
                    value = String.format("%s%s", new BigDecimal(value).multiply(BigDecimal.valueOf(100)), "%");
                }
                rate.put("value", value);/*比例*/
                rate.put("baseValue", "100%");
                dataModel.put("rate", rate);
                Map<String, String> maps = new HashMap<>(INIT_CAP);
                maps.put("title", sub.getString(subKey));
                maps.put("value", String.valueOf(model.get(subKey)));
                List<Map<String, String>> subList = Collections.singletonList(maps);
                dataModel.put("sub", subList);
            }
            writer = new StringWriter();
            Template temp = new Template(templateName, "{\"title\":\"${title}\",\"value\":\"${value?json_string}\",\"rate\":{\"value\":\"${rate.value?json_string}\",\"baseValue\":\"${rate.baseValue}\"},\"sub\":[<#list sub as item>{\"title\":\"${item.title}\",\"value\":\"${item.value?json_string}\"}</#list>]}", configuration);
            temp.process(dataModel, writer);
            return writer.toString();
        } catch (Exception e) {
            logger.error("Exception:{}", e.getMessage());
            // Unlike the other renderers, a failure here returns an empty string rather than null.
            return "";
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    logger.error("close writer failed");
                }
            }
        }
    }

    /**
     * Wraps a name as a single-entry map under "name".
     */
    private static Map<String, String> createTagItem(String name) {
        Map<String, String> tagItem = new HashMap<>(INIT_CAP);
        tagItem.put("name", name);
        return tagItem;
    }

    /**
     * Title and content pair in the shape the list board template reads for its sub entries.
     */
    private static Map<String, String> createItem(String title, String content) {
        Map<String, String> item = new HashMap<>(INIT_CAP);
        item.put("title", title);
        item.put("content", content);
        return item;
    }

    /**
     * 大屏文本Action
     *
     * @param action intent
     * @param map    fieldData|title|type
     * @return Map<String, String>
     */
    @Override
    public Map<String, String> invokeAction(String action, Map<String, String> map) {
        // Flow: read the businessType mapping, flatten fieldData into row maps, then dispatch on
        // type to the single, table, rank or composite renderers; the rendered text is returned
        // under "data".
        logger.info("从上游接收到的参数为:{}", map.toString());
        try {
            Map<String, String> rtn = new HashMap<>(INIT_CAP);
            // businessType is a JSON object mapping each widget type to either a renderer mode or
            // a comma-separated list of other type names.
            String businessStr = query("businessType");
            Map<String, Object> businessType = JSONObject.parseObject(businessStr, new TypeReference<Map<String, Object>>() {
            }, new Feature[0]);
            String fieldData = map.get("fieldData");
            String type = map.get("type");
            String title = map.get("title");
            String total = map.get("total");
            String order = map.get("order");
            // fieldData looks like
            // {"sales":{"fieldNames":["region","amt"],"values":[["East",12],["West",8]]}}; each
            // inner array becomes one row map.
            JSONObject dataObj = JSONObject.parseObject(fieldData);
            Set<String> keys = dataObj.keySet();
            List<Map<String, Object>> values = new ArrayList<>(INIT_CAP);
            // Rows from every key are appended to one list, so with several keys the list mixes
            // their rows in key order.
            for (String key : keys) {
                JSONObject keyJo = dataObj.getJSONObject(key);
                List<String> fieldNames = keyJo.getJSONArray("fieldNames").toJavaList(String.class);
                JSONArray valuesArray = keyJo.getJSONArray("values");
                for (int i = 0; i < valuesArray.size(); i++) {
                    JSONArray rowArray = valuesArray.getJSONArray(i);
                    Map<String, Object> rowMap = new LinkedHashMap<>(INIT_CAP);
                    for (int j = 0; j < rowArray.size(); j++) {
                        // Text boards use bare field names ("region"); every other type prefixes
                        // the key ("sales.region") to match the names queryFieldDesc builds.
                        if (type.equalsIgnoreCase("textboard")) {
                            rowMap.put(fieldNames.get(j),rowArray.get(j));
                        } else {
                            rowMap.put(key + "." + fieldNames.get(j),rowArray.get(j));
                        }
                    }
                    values.add(rowMap);
                }
            }

            String text = "";
            String[] types = null;
            // Type names are matched without regard to letter case; a type not listed here falls
            // through to the businessType lookup.
            if (type.equalsIgnoreCase("single")) {
                String single = single(keys, title, type, values);
                rtn.put("data", single);
            } else if (type.equalsIgnoreCase("bar") || type.equalsIgnoreCase("table")
                    || type.equalsIgnoreCase("pie") || type.equalsIgnoreCase("line")) {
                // ?c prints the boolean as true or false. Numeric cells are written unquoted and
                // all other cells are quoted, escaped as JSON string content.
                String templateValue = "{\"title\":\"${data.title}\",\"numberFormat\":\"${data" +
                        ".numberFormat}\",\"fields\":[<#list data.fields as field>{\"field\":\"${field.field}\"," +
                        "\"fieldName\":\"${field.fieldName}\",\"numerical\":${field.numerical?c}}<#if field_has_next>" +
                        ",</#if></#list>],\"fieldValues\":[<#list data.fieldValues as fieldValue>[<#list fieldValue" +
                        " as value><#if value?is_number>${value}<#else>\"${value?json_string}\"</#if><#if value_has_next" +
                        ">,</#if></#list>]<#if fieldValue_has_next>,</#if></#list>]}";
                // Table-like charts pass empty order and total, and tableProcessTemplate only
                // applies them for rank.
                String table = tableProcessTemplate(templateValue, keys, title, type, values, "", "");
                rtn.put("data", table);
            } else if (type.equalsIgnoreCase("rank")) {
                String templateValue = "{\"title\":\"${data.title}\",\"numberFormat\":\"${data.numberFormat}\",\"order\":\"${(data.order!'')}\",\"total\":\"${(data.total!'')}\",\"fields\":[<#list data.fields as field>{\"field\":\"${field.field}\",\"fieldName\":\"${field.fieldName}\",\"numerical\":${field.numerical?c}}<#if field_has_next>,</#if></#list>],\"fieldValues\":[<#list data.fieldValues as fieldValue>[<#list fieldValue as value><#if value?is_number>${value}<#else>\"${value?json_string}\"</#if><#if value_has_next>,</#if></#list>]<#if fieldValue_has_next>,</#if></#list>]}";
                // Rank charts pass the caller's order and total; empty values are replaced with
                // the defaults "asc" and "10".
                String table = tableProcessTemplate(templateValue, keys, title, type, values, order, total);
                rtn.put("data", table);
            } else  {
                // The type must be present in businessType, otherwise mode is null and the request
                // fails into the empty result map.
                String mode = (String) businessType.get(type);
                // A mode without commas means the type renders itself; with {"sales":"panel"}
                // types is ["sales"], while {"dash":"kpi,detail"} renders kpi and then detail
                // using their own modes.
                if (mode.split(",").length == 1) {
                    types = new String[]{type};
                } else {
                    types = mode.split(",");
                }

                JSONObject root = new JSONObject();
                JSONArray data = new JSONArray();
                // Each sub-type's config text comes from query under its own name, and its
                // renderer is chosen by its own businessType entry; unknown modes add nothing.
                for (String ty: types) {
                    text = query(ty);
                    String mod = (String) businessType.get(ty);
                    // indiboard and panel are matched exactly, while textboard and listboard
                    // ignore letter case.
                    if (mod.equals("indiboard")) {
                        String indicator = indicatorProcessTemplate(text, values);
                        JSONObject indiboard = new JSONObject();
                        indiboard.put("type", "indiboard");
                        indiboard.put("numberFormat", "{0}#,##0千");
                        // The rendered widget JSON is stored as a string value, so it appears
                        // escaped inside the outer object rather than as nested JSON.
                        indiboard.put("data", indicator);
                        data.add(indiboard);
                    } else if (mod.equals("panel")) {
                        String textPanel = panelProcessTemplate(text, values);
                        JSONObject panel = new JSONObject();
                        panel.put("type", "panel");
                        panel.put("numberFormat", "{0}#,##0千");
                        panel.put("data", textPanel);
                        data.add(panel);
                    } else if (mod.equalsIgnoreCase("textboard")) {
                        // The text board reads only the first flattened row, so at least one row
                        // must exist.
                        String textboard = textBoardProcessTemplate(text, title, values.get(0));
                        JSONObject textJson = new JSONObject();
                        textJson.put("type", "textboard");
                        textJson.put("data", textboard);
                        data.add(textJson);
                    } else if (mod.equalsIgnoreCase("listboard")) {
                        JSONObject listJson = new JSONObject();
                        listJson.put("type", "listboard");
                        listJson.put("data", CosmicComposite.listBoardProcessTemplate(title, total, text, values));
                        data.add(listJson);
                    }
                    root.put("data", data);
                }
                // Result shape: {"data":[{"type":...,"data":"<rendered text>"},...]} serialised to
                // a string under the "data" key.
                rtn.put("data", root.toJSONString());
            }
            return rtn;
        } catch (Exception e) {
            logger.error("Exception:{}", e.getMessage());
        }
        // Any exception during lookup, parsing or dispatch leaves the caller with an empty map
        // instead of a "data" entry.
        return new HashMap<>(INIT_CAP);
    }

}
