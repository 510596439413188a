/*
 * Turns a JSON layout config plus rows of model values into the data for dashboard cards: a panel,
 * an indicator card, a text board and a list board. Each method parses its config with fastjson,
 * looks up model values by the field keys the config names, and labels them with the config's
 * values. The template variants fill a Mustache template through JsonMustacheFactory and return or
 * re-parse the rendered JSON text, while the others return nested maps directly. CosmicCommonUtils
 * supplies the decimal check, the divisor and its format pattern, and the splitTag parameter. Each
 * public method logs a caught exception and returns null instead of a partial result.
 */
package kd.aimp.cmapp.sdk.ext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.github.mustachejava.Mustache;
import com.github.mustachejava.MustacheFactory;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.aimp.cmapp.sdk.util.JsonMustacheFactory;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class CosmicComposite {

    private static final Log logger = LogFactory.getLog(CosmicSingle.class);

    /**
     * This is the key under which configs supply a number format pattern and results carry it. It
     * is copied through as is instead of being read as a field label.
     */
    private static final String NUMBER_FORMAT = "numberFormat";
    private static final int INIT_CAP = 16;

    /**
     * 点面板
     *
     * @param textStr
     * @param modelValues
     * @return
     */
    public static List<Object> panelProcessTemplate(String textStr, List<Map<String, Object>> modelValues) {
        // Rows are merged into one lookup, so a key present in several rows takes its value from
        // the last of them.
        Map<String, Object> maps = new HashMap<String, Object>(INIT_CAP);
        for (Map<String, Object> map : modelValues) {
            maps.putAll(map);
        }
        JSONObject jsonObject = JSONObject.parseObject(textStr);
        JSONArray dataArray = jsonObject.getJSONArray("data");
        MustacheFactory mf = new JsonMustacheFactory();
        CosmicCommonUtils.getDiv();
        List<Object> dataModel = new ArrayList<>(INIT_CAP);
        for (int i = 0; i < dataArray.size(); i++) {
            JSONObject itemObj = dataArray.getJSONObject(i);
            JSONObject mainObject = itemObj.getJSONObject("main");
            JSONObject subObject = itemObj.getJSONObject("sub");
            Map<String, Object> item = new HashMap<String, Object>(INIT_CAP);
            // Each key of main other than numberFormat is a field key mapped to its label. If
            // several are present, the one iterated last supplies both title and value.
            for (String mainKey : mainObject.keySet()) {
                if (mainKey.equals(NUMBER_FORMAT)) {
                    item.put(NUMBER_FORMAT, mainObject.get(mainKey));
                } else {
                    item.put("title", mainObject.get(mainKey));
                    Object valObj = maps.get(mainKey);
                    String val = valObj == null ? "" : String.valueOf(valObj);
                    // Numeric text is normalized to plain notation, so 1.5E+3 becomes 1500. A
                    // missing field renders as an empty value.
                    if (CosmicCommonUtils.isDecimal(val)) {
                        val = new BigDecimal(val).toPlainString();
                    }
                    item.put("value", val);
                }
            }
            List<Map<String, Object>> subList = new ArrayList<>(INIT_CAP);
            // All keys of a non-empty sub object fill a single map, so each data item gets at most
            // one sub entry. An empty sub object gives an empty list.
            if (!subObject.isEmpty()) {
                Map<String, Object> subItem = new HashMap<String, Object>(INIT_CAP);
                for (String subKey : subObject.keySet()) {
                    if (subKey.equals(NUMBER_FORMAT)) {
                        subItem.put(NUMBER_FORMAT, subObject.get(subKey));
                    } else {
                        subItem.put("title", subObject.get(subKey));
                        Object valObj = maps.get(subKey);
                        String val = valObj == null ? "" : String.valueOf(valObj);
                        if (CosmicCommonUtils.isDecimal(val)) {
                            val = new BigDecimal(val).toPlainString();
                        }
                        subItem.put("value", val);
                    }

                }
                subList.add(subItem);
            }
            item.put("sub", subList);

            // The template is compiled anew for each item. The rendered text is parsed back into a
            // JSON value, so each item becomes an object with title, value, numberFormat and a sub
            // array.
            String template = "{\"title\": \"{{title}}\",\"value\":\"{{value}}\",\"numberFormat\":\"{{numberFormat}}\",\"sub\":[{{#sub}}{\"title\": \"{{title}}\",\"numberFormat\":\"{{numberFormat}}\",\"value\": \"{{value}}\"}{{/sub}}]}";
            Mustache mustache = mf.compile(new StringReader(template), "panelTemplate");
            try (StringWriter writer = new StringWriter()) {
                mustache.execute(writer, item).flush();
                dataModel.add(JSONObject.parse(writer.toString()));
            } catch (IOException e) {
                // A write failure discards every item built so far, and the caller gets null.
                logger.error("Exception:{}", e.getMessage());
                return null;
            }
        }
        return dataModel;
    }

    /**
     * 指标卡
     *
     * @param text        text
     * @param modelValues modelValues
     * @return 指标模型
     */
    public static Map<String, Object> indicatorProcess(String text, List<Map<String, Object>> modelValues) {
        // Fields are parsed in document order, so the first key of main and of rate is the one
        // written first in the config.
        JSONObject jsonObject = JSON.parseObject(text, Feature.OrderedField);
        JSONObject main = jsonObject.getJSONObject("main");
        JSONArray subArray = jsonObject.getJSONArray("sub");

        // The first key of main names the headline field. An empty main throws straight to the
        // caller, because this runs before the try block.
        String mainKey = main.keySet().iterator().next();
        try {
            // Only the first row holding a non-null headline value is used, since the loop returns
            // inside its body. If no row has one, the result is null.
            for (Map<String, Object> model : modelValues) {
                if (model.get(mainKey) == null) {
                    continue;
                }
                Map<String, Object> dataModel = new HashMap<String, Object>(INIT_CAP);
                dataModel.put("title", main.get(mainKey));

                String val = String.valueOf(model.get(mainKey));
                // The headline is scaled by the configured divisor and paired with the matching
                // pattern. For example, 25000 with divisor 10000 becomes 2.500 with the pattern
                // {0}#,##0万.
                String div = CosmicCommonUtils.getDiv();
                val = CosmicCommonUtils.divide(val, div);
                dataModel.put(NUMBER_FORMAT, CosmicCommonUtils.numberFormat(div));

                dataModel.put("value", val);

                Map<String, String> rate = new HashMap<>(INIT_CAP);
                JSONObject rateJson = jsonObject.getJSONObject("rate");
                if (rateJson != null) {
                    String rateKey = rateJson.keySet().iterator().next();
                    if (model.get(rateKey) != null && String.valueOf(model.get(rateKey)).length() > 0) {
                        String value = String.valueOf(model.get(rateKey));
                        // A ratio without a percent sign is turned into percent text, so 0.125
                        // becomes 12.500%. Non-numeric ratio text throws, and the whole call then
                        // returns null.
                        if (!value.contains("%")) {
                            value = String.format("%s%s", new BigDecimal(value).multiply(BigDecimal.valueOf(100)), "%");
                        }
                        rate.put("value", value);
                        rate.put("baseValue", "100%");
                        rate.put(NUMBER_FORMAT, "{0}0.0%");
                        dataModel.put("rate", rate);
                    }
                }

                List<Map<String, Object>> subItems = new ArrayList<>(INIT_CAP);

                for (int i = 0; i < subArray.size(); i++) {
                    JSONObject sub = subArray.getJSONObject(i);
                    // One map is built per sub object, and numberFormat sets its pattern wherever
                    // that key appears. The map is appended once for each label key it holds, and
                    // every copy carries the values of the last such key.
                    Map<String, Object> subItem = new HashMap<String, Object>(INIT_CAP);
                    for (String subKey : sub.keySet()) {
                        if (subKey.equals(NUMBER_FORMAT)) {
                            subItem.put(NUMBER_FORMAT, sub.getString(subKey));
                        } else {
                            subItem.put("title", sub.getString(subKey));
                            // A missing field gives an empty value, and numeric text is turned
                            // into plain notation as in the panel.
                            String valObj = model.get(subKey) == null ? "" : String.valueOf(model.get(subKey));
                            if (CosmicCommonUtils.isDecimal(valObj)) {
                                valObj = new BigDecimal(valObj).toPlainString();
                            }
                            subItem.put("value", valObj);
                            subItems.add(subItem);
                        }
                    }
                }
                dataModel.put("sub", subItems);
                logger.info("dataModel:{}", dataModel.toString());
                return dataModel;
            }
        } catch (Exception e) {
            logger.error("Exception:{}", e.getMessage());
            return null;
        }

        return null;

    }


    /**
     * 文本看板
     *
     * @param text
     * @param modelValues
     * @return
     */
    public static String textBoardProcessTemplate(String text, Map<String, Object> modelValues) {
        // The sep variable puts a comma before every sub entry except the first, which keeps the
        // rendered array valid JSON.
        String template = "{\"title\":\"{{title}}\",\"mobile\":\"{{mobile}}\",\"content\":\"{{content}}\",\"info\":\"{{info}}\",\"sub\":[{{#sub}}{{sep}}{\"title\":\"{{title}}\",\"content\":\"{{content}}\"}{{/sub}}]}";
        MustacheFactory mf = new JsonMustacheFactory();
        Mustache mustache = mf.compile(new StringReader(template), "textboard");
        try {
            JSONObject jsonObject = JSON.parseObject(text, Feature.OrderedField);
            Map<String, Object> rootModel = new HashMap<>(INIT_CAP);
            // The config's title, content and sub name model fields, and title shows the value of
            // the field it names. The mobile and info fields are always empty.
            rootModel.put("title", modelValues.get(jsonObject.getString("title")));
            rootModel.put("mobile", "");
            rootModel.put("info", "");

            // A missing content or sub in the config throws, and the method then returns null.
            String content = jsonObject.getString("content");

            String[] contents = content.split(",");

            List<String> list = new ArrayList<>(INIT_CAP);
            for (String con : contents) {
                if (modelValues.get(con) != null && String.valueOf(modelValues.get(con)).length() > 0) {
                    list.add(String.valueOf(modelValues.get(con)));
                }
            }

            // Non-empty values are joined with a middle dot in the listed order. For example,
            // content city,type,area with city 杭州, type 门店 and area empty gives 杭州·门店.
            String target = String.join("·", list);

            rootModel.put("content", target);

            JSONArray sub = jsonObject.getJSONArray("sub");
            List<Map<String, String>> subList = new ArrayList<>(INIT_CAP);
            // A sub entry needs both a non-empty label and a non-empty model value. If several
            // keys qualify, the last one wins. Objects with no qualifying key are left out, and the
            // entries after the first are separated by commas.
            for (int i = 0; i < sub.size(); i++) {
                JSONObject subObj = sub.getJSONObject(i);
                Map<String, String> subMap = new HashMap<>(INIT_CAP);
                for (String key : subObj.keySet()) {
                    String subKeyVal = subObj.getString(key);
                    if (subKeyVal != null && subKeyVal.length() > 0
                            && modelValues.get(key) != null && String.valueOf(modelValues.get(key)).length() > 0) {
                        subMap.put("title", subKeyVal);
                        subMap.put("content", String.valueOf(modelValues.get(key)));
                    }
                }
                if (!subMap.isEmpty()) {
                    subMap.put("sep", subList.isEmpty() ? "" : ",");
                    subList.add(subMap);
                }
            }
            rootModel.put("sub", subList);
            StringWriter writer = new StringWriter();
            mustache.execute(writer, rootModel).flush();
            // The rendered text is returned as is, not parsed back into JSON.
            return writer.toString();
        } catch (Exception e) {
            logger.error("Exeception:{}", e.getMessage());
            return null;
        }
    }


    /**
     * Builds the same text board model as textBoardProcessTemplate but returns the map itself,
     * without sep markers, and adds a tag list.
     */
    public static Map<String, Object> textBoardProcess(String text, Map<String, Object> modelValues) {
        try {
            JSONObject jsonObject = JSON.parseObject(text, Feature.OrderedField);
            Map<String, Object> rootModel = new HashMap<>(INIT_CAP);
            rootModel.put("title", modelValues.get(jsonObject.getString("title")));
            rootModel.put("mobile", "");
            rootModel.put("info", "");

            String content = jsonObject.getString("content");
            String tag = jsonObject.getString("tag");
            // Unlike the template variant, a missing or empty content is allowed and simply leaves
            // content out of the model.
            if (content != null && content.length() > 0) {

                String[] contents = content.split(",");

                List<String> list = new ArrayList<>(INIT_CAP);
                for (String con : contents) {
                    if (modelValues.get(con) != null && String.valueOf(modelValues.get(con)).length() > 0) {
                        list.add(String.valueOf(modelValues.get(con)));
                    }
                }

                String target = String.join("·", list);

                rootModel.put("content", target);
            }

            JSONArray sub = jsonObject.getJSONArray("sub");
            List<Map<String, String>> subList = new ArrayList<>(INIT_CAP);
            // Sub entries follow the same rule as in the template variant: each needs a non-empty
            // label with a non-empty value, and the last qualifying key wins.
            for (int i = 0; i < sub.size(); i++) {
                JSONObject subObj = sub.getJSONObject(i);
                Map<String, String> subMap = new HashMap<>(INIT_CAP);
                for (String key : subObj.keySet()) {
                    String subKeyVal = subObj.getString(key);
                    if (subKeyVal != null && subKeyVal.length() > 0
                            && modelValues.get(key) != null && String.valueOf(modelValues.get(key)).length() > 0) {
                        subMap.put("title", subKeyVal);
                        subMap.put("content", String.valueOf(modelValues.get(key)));
                    }
                }
                if (!subMap.isEmpty()) {
                    subList.add(subMap);
                }
            }
            rootModel.put("sub", subList);

            List<Map<String, Object>> tagList = new ArrayList<>(INIT_CAP);

            // The tag key names a model field whose text holds several tags. The literal text null
            // counts as absent, and an absent tag gives an empty tag list.
            if (modelValues.get(tag) != null && String.valueOf(modelValues.get(tag)).length() > 0 && !"null".equals(modelValues.get(tag))) {
                String tagInfo = String.valueOf(modelValues.get(tag));
                String splitTag = CosmicCommonUtils.query("splitTag");
                if (splitTag.isEmpty()) {
                    splitTag = ",";
                }
                // String.split reads the splitTag parameter, which defaults to a comma, as a
                // regular expression, so characters such as | or . must be escaped in it. Tags
                // a,b,c give three entries named a, b and c.
                String[] tags = tagInfo.split(splitTag);

                for (String tagStr : tags) {
                    Map<String, Object> tagsMap = new HashMap<>();
                    tagsMap.put("name", tagStr);
                    tagList.add(tagsMap);
                }
            }
            rootModel.put("tag", tagList);

            return rootModel;

        } catch (Exception e) {
            logger.error("Exeception:{}", e.getMessage());
            return null;
        }
    }

    /**
     * 列表看板模板处理
     *
     * @param title       title
     * @param total       total
     * @param textStr     textStr
     * @param modelValues modelValues
     * @return
     */
    public static String listBoardProcessTemplate(String title, String total, String textStr, List<Map<String, Object>> modelValues) {
        try {
            Map<String, Object> dataMap = new HashMap<String, Object>(INIT_CAP);
            List<Map<String, Object>> subData = new ArrayList<>(INIT_CAP);
            JSONObject jsonObject = JSONObject.parseObject(textStr, Feature.OrderedField);
            // The numberFormat is read once from the config and copied into every sub entry. The
            // title argument goes into the result unchanged.
            String numberFormat = jsonObject.getString(NUMBER_FORMAT);
            String parse = jsonObject.getString("parse");
            // With parse "true", "sub" is an object of field to label, and only the first model
            // row is read (no rows give an empty "sub"). Otherwise "sub" is an array of field
            // names, and every row becomes one entry carrying those fields plus the shared
            // numberFormat.
            if ("true".equals(parse)) {
                Map<String, Object> maps = modelValues.isEmpty() ? null : modelValues.get(0);
                JSONObject sub = jsonObject.getJSONObject("sub");
                for (String subKey : sub.keySet()) {
                    if (subKey != null && maps != null) {
                        subData.add(createItem(sub.get(subKey), maps.get(subKey), numberFormat));
                    }
                }
                dataMap.put("sub", subData);
            } else {
                JSONArray sub = jsonObject.getJSONArray("sub");
                for (Map<String, Object> maps : modelValues) {
                    Map<String, Object> temp = new HashMap<String, Object>(INIT_CAP);
                    for (int i = 0; i < sub.size(); i++) {
                        // Each field listed in sub is copied under its own name, and a field
                        // missing from the row is stored as null.
                        temp.put(sub.getString(i), maps.get(sub.getString(i)));
                    }
                    temp.put(NUMBER_FORMAT, numberFormat);
                    subData.add(temp);
                }
                dataMap.put("sub", subData);
            }
            dataMap.put("title", title);
            JSONObject json = new JSONObject(dataMap);
            return json.toJSONString();
        } catch (Exception e) {
            logger.error("Exeception:{}", e.getMessage());
            return null;
        }

    }


    /**
     * 列表看板
     *
     * @param title       title
     * @param total       total
     * @param textStr     textStr
     * @param modelValues modelValues
     * @return
     */
    public static Map<String, Object> listBoardProcess(String title, String total, String textStr, List<Map<String, Object>> modelValues) {
        try {
            Map<String, Object> rootModel = new HashMap<>(INIT_CAP);
            List<Map<String, Object>> listData = new ArrayList<>(INIT_CAP);
            JSONObject jsonObject = JSONObject.parseObject(textStr, Feature.OrderedField);
            String numberFormat = jsonObject.getString(NUMBER_FORMAT);
            String parse = jsonObject.getString("parse");

            String tag = jsonObject.getString("tag");
            String url = jsonObject.getString("url");
            // When parse is not true, the result holds only the title and an empty list.
            if ("true".equals(parse)) {
                for (Map<String, Object> model : modelValues) {
                    Map<String, Object> dataMap = new HashMap<>(INIT_CAP);
                    // Rows become list entries only when the config has a list array. Each entry's
                    // sub follows the text board rule: a non-empty label with a non-empty value,
                    // with the last qualifying key winning.
                    JSONArray listTag = jsonObject.getJSONArray("list");

                    List<Map<String, String>> listSub = new ArrayList<>(INIT_CAP);
                    if (listTag != null) {
                        for (int i = 0; i < listTag.size(); i++) {
                            JSONObject subObj = listTag.getJSONObject(i);
                            Map<String, String> subMap = new HashMap<>(INIT_CAP);
                            for (String key : subObj.keySet()) {
                                String subKeyVal = subObj.getString(key);
                                if (subKeyVal != null && subKeyVal.length() > 0
                                        && model.get(key) != null && String.valueOf(model.get(key)).length() > 0) {
                                    subMap.put("title", subKeyVal);
                                    subMap.put("content", String.valueOf(model.get(key)));
                                }
                            }
                            if (!subMap.isEmpty()) {
                                listSub.add(subMap);
                            }
                        }

                        String content = jsonObject.getString("content");


                        // Content and tags are built per row in the same way as in
                        // textBoardProcess, and they are left out of an entry when absent.
                        if (content != null && content.length() > 0) {

                            String[] contents = content.split(",");

                            List<String> list = new ArrayList<>(INIT_CAP);
                            for (String con : contents) {
                                if (model.get(con) != null && String.valueOf(model.get(con)).length() > 0) {
                                    list.add(String.valueOf(model.get(con)));
                                }
                            }

                            String target = String.join("·", list);
                            dataMap.put("content", target);
                        }

                        if (model.get(tag) != null && String.valueOf(model.get(tag)).length() > 0 && !"null".equals(model.get(tag))) {
                            String tagInfo = String.valueOf(model.get(tag));
                            String splitTag = CosmicCommonUtils.query("splitTag");
                            if (splitTag.isEmpty()) {
                                splitTag = ",";
                            }
                            List<Map<String, Object>> tagList = new ArrayList<>(INIT_CAP);
                            String[] tags = tagInfo.split(splitTag);

                            for (String tagStr : tags) {
                                Map<String, Object> tagsMap = new HashMap<>();
                                tagsMap.put("name", tagStr);
                                tagList.add(tagsMap);
                            }
                            dataMap.put("tag", tagList);
                        }

                        // The title and url keys in the config name model fields, and their values
                        // become the entry's title and link.
                        dataMap.put("title", model.get(jsonObject.getString("title")));
                        dataMap.put("url", model.get(url));
                        dataMap.put("sub", listSub);
                        listData.add(dataMap);
                    }
                }
                List<Map<String, Object>> subList = new ArrayList<>(INIT_CAP);
                // The summary items come from the first row only, and there are none without rows.
                Map<String, Object> maps = modelValues.isEmpty() ? null : modelValues.get(0);
                JSONObject sub = jsonObject.getJSONObject("sub");
                if (sub != null && maps != null) {
                    for (String subKey : sub.keySet()) {
                        if (subKey != null) {
                            // A total key in sub takes its value from the total argument. That
                            // value is written into the caller's first row map before the item is
                            // built.
                            if ("total".equals(subKey)) {
                                maps.put(subKey, total);
                            }
                            subList.add(createItem(sub.get(subKey), maps.get(subKey), numberFormat));
                        }
                    }
                }

                rootModel.put("sub", subList);
            }
            rootModel.put("list", listData);
            rootModel.put("title", title);
            return rootModel;
        } catch (Exception e) {
            logger.error("Exeception:{}", e.getMessage());
            return null;
        }
    }

    /**
     * Gives every summary item the same shape: the config label, the model value and the
     * config-wide format pattern.
     */
    private static Map<String, Object> createItem(Object title, Object content, Object numberFormat) {
        Map<String, Object> item = new HashMap<String, Object>(INIT_CAP);
        item.put("title", title);
        item.put("content", content);
        item.put(NUMBER_FORMAT, numberFormat);
        return item;
    }

    /**
     * Builds a tag entry with the same name-only shape as the tag entries the board methods build
     * inline.
     */
    private static Map<String, String> createTagItem(String name) {
        Map<String, String> tagItem = new HashMap<String, String>(INIT_CAP);
        tagItem.put("name", name);
        return tagItem;
    }


}
