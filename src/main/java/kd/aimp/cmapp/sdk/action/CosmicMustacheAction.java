/*
 * Renders dashboard component JSON from tabular field data. invokeAction flattens "fieldData" into
 * one row map per value row, then dispatches on "type": single, bar, table, pie, line and rank go
 * to CosmicSingle. Any other type is looked up in the businessType configuration, and the
 * component types it names are built by CosmicComposite, in order, into one JSON document.
 * indicatorProcessTemplate is a separate static helper that fills a fixed indicator template with
 * Mustache from the first usable row.
 */
package kd.aimp.cmapp.sdk.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.github.mustachejava.Mustache;
import com.github.mustachejava.MustacheFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.aimp.cmapp.sdk.ext.CosmicCommonUtils;
import kd.aimp.cmapp.sdk.ext.CosmicComposite;
import kd.aimp.cmapp.sdk.ext.CosmicSingle;
import kd.aimp.cmapp.sdk.util.JsonMustacheFactory;
import kd.bos.form.gpt.IGPTAction;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class CosmicMustacheAction implements IGPTAction {
    private static final Log logger = LogFactory.getLog(CosmicMustacheAction.class);
    /**
     * Initial capacity passed to the maps and lists created in this class.
     */
    private static final int INIT_CAP = 16;


    /**
     * 用第一条含主指标值的数据渲染指标模板，失败或无数据时返回空串
     */
    public static String indicatorProcessTemplate(String text, List<Map<String, Object>> modelValues) {
        // OrderedField keeps the config's key order, so keySet().iterator().next() below returns
        // the first key as written in main, sub and rate. All three objects must be present and
        // non-empty. These lines run before the try, so a failure here propagates to the caller.
        JSONObject jsonObject = JSON.parseObject(text, Feature.OrderedField);
        JSONObject main = jsonObject.getJSONObject("main");
        JSONObject sub = jsonObject.getJSONObject("sub");
        JSONObject rateJson = jsonObject.getJSONObject("rate");
        String mainKey = main.keySet().iterator().next();
        String subKey = sub.keySet().iterator().next();
        String rateKey = rateJson.keySet().iterator().next();

        // 创建Mustache模板工厂
        MustacheFactory mf = new JsonMustacheFactory();
        // The template is the literal JSON output shape. subItems is a list section, so each sub
        // item map renders one object inside the "sub" array.
        String template = "{\"title\":\"{{title}}\"," +
                "\"value\":\"{{value}}\"," +
                "\"rate\":{\"value\":\"{{rate.value}}\",\"baseValue\":\"{{rate.baseValue}}\"}," +
                "\"sub\":[" +
                "{{#subItems}}" +
                "{\"title\":\"{{title}}\",\"value\":\"{{value}}\"}" +
                "{{/subItems}}" +
                "]}";
        try {
            // 编译模板
            Mustache mustache = mf.compile(new StringReader(template), "indicatorTemplate");

            // Rows without a value for the main key are skipped. The loop returns on the first row
            // that has one, so later rows never render.
            for (Map<String, Object> model : modelValues) {
                if (model.get(mainKey) == null) {
                    continue;
                }
                Map<String, Object> dataModel = new HashMap<>(INIT_CAP);
                dataModel.put("title", main.get(mainKey));
                dataModel.put("value", model.get(mainKey));
                Map<String, String> rate = new HashMap<>(INIT_CAP);
                // A rate that already contains "%" is used as is. Otherwise it is read as a
                // fraction and scaled by 100; for example, 0.125 becomes "12.500%". A missing rate
                // becomes the text "null", which BigDecimal rejects, and the catch then yields the
                // empty string.
                String value = String.valueOf(model.get(rateKey));
                if (!value.contains("%")) {
                    value = String.format("%s%s", new BigDecimal(value).multiply(BigDecimal.valueOf(100)), "%");
                }
                rate.put("value", value);
                rate.put("baseValue", "100%");
                dataModel.put("rate", rate);
                List<Map<String, String>> subItems = new ArrayList<>(INIT_CAP);
                Map<String, String> subItem = new HashMap<>(INIT_CAP);
                subItem.put("title", sub.getString(subKey));
                subItem.put("value", String.valueOf(model.get(subKey)));
                subItems.add(subItem);
                dataModel.put("subItems", subItems);
                // 渲染输出
                StringWriter writer = new StringWriter();
                mustache.execute(writer, dataModel).flush();
                return writer.toString();
            }
        } catch (Exception ignore) {

        }

        return "";
    }

    @Override
    public Map<String, String> invokeAction(String action, Map<String, String> map) {
        logger.info("从上游接收到的参数为:{}", map.toString());
        try {
            Map<String, String> rtn = new HashMap<>(INIT_CAP);
            // The businessType configuration is a JSON object from type name to a string. The
            // composite branch below reads it both as a component list and as each component's
            // mode.
            String businessStr = CosmicCommonUtils.query("businessType");
            Map<String, Object> businessType = JSONObject.parseObject(businessStr, new TypeReference<Map<String, Object>>() {
            });
            String fieldData = map.get("fieldData");
            String type = map.get("type");
            String title = map.get("title");
            String total = map.get("total");
            String order = map.get("order");
            String targetTitle = map.get("targetTitle");

            // Each top-level key of fieldData is a group holding "fieldNames" and row arrays under
            // "values". Cell j of a row is paired with fieldNames[j].
            JSONObject dataObj = JSONObject.parseObject(fieldData);
            Set<String> keys = dataObj.keySet();
            List<Map<String, Object>> values = new ArrayList<>(INIT_CAP);
            for (String key : keys) {
                JSONObject keyJo = dataObj.getJSONObject(key);
                List<String> fieldNames = keyJo.getJSONArray("fieldNames").toJavaList(String.class);
                JSONArray valuesArray = keyJo.getJSONArray("values");
                for (int i = 0; i < valuesArray.size(); i++) {
                    JSONArray rowArray = valuesArray.getJSONArray(i);
                    Map<String, Object> rowMap = new LinkedHashMap<>(INIT_CAP);
                    for (int j = 0; j < rowArray.size(); j++) {
                        // For example, group "sales" with fieldNames ["amt"] and row [5] gives
                        // {"amt":5} for textboard and {"sales.amt":5} for every other type.
                        if (type.equalsIgnoreCase("textboard")) {
                            rowMap.put(fieldNames.get(j), rowArray.get(j));
                        } else {
                            rowMap.put(key + "." + fieldNames.get(j), rowArray.get(j));
                        }
                    }
                    values.add(rowMap);
                }
            }
            String text = "";
            String[] types = null;
            if (type.equalsIgnoreCase("single")) {
                String single = CosmicSingle.single(keys, title, type, values);
                rtn.put("data", single);
            } else if (type.equalsIgnoreCase("bar") || type.equalsIgnoreCase("table") ||
                    type.equalsIgnoreCase("pie") || type.equalsIgnoreCase("line")) {
                // The chart types pass an empty order and total. Only rank forwards the request's
                // values.
                String table = CosmicSingle.tableProcessTemplate(keys, title, type, values, "", "");
                rtn.put("data", table);
            } else if (type.equalsIgnoreCase("rank")) {// 指标表格
                String table = CosmicSingle.tableProcessTemplate(keys, title, type, values, order, total);
                rtn.put("data", table);
            } else {
                // 按业务类型配置的顺序依次生成各组件
                String mode = (String) businessType.get(type);
                // A mode with no comma means the type itself is the single component. Otherwise
                // each listed name is a component looked up in turn. For example, mode "a,b"
                // renders a and then b. A type missing from businessType makes mode null, and the
                // split throws, ending in the empty map.
                if (mode.split(",").length == 1) {
                    types = new String[]{type};
                } else {
                    types = mode.split(",");
                }
                JSONObject root = new JSONObject();
                JSONArray data = new JSONArray();
                for (String ty : types) {
                    // Each component's own template text is queried by its name and passed to the
                    // composite builder for that mode.
                    text = CosmicCommonUtils.query(ty);
                    String mod = (String) businessType.get(ty);
                    // indiboard and panel are compared case-sensitively, while textboard and
                    // listboard ignore case. A mode that matches none of them adds nothing to the
                    // output.
                    if (mod.equals("indiboard")) {//指标数显
                        Map<String, Object> indicator = CosmicComposite.indicatorProcess(text, values);
                        JSONObject indiboard = new JSONObject();
                        indiboard.put("type", "indiboard");
                        indiboard.put("numberFormat", CosmicCommonUtils.numberFormat(CosmicCommonUtils.getDiv()));
                        indiboard.put("data", indicator);
                        indiboard.put("title", targetTitle);
                        data.add(indiboard);
                    } else if (mod.equals("panel")) {//面板
                        List<Object> textPanel = CosmicComposite.panelProcessTemplate(text, values);
                        JSONObject jsonObject = JSONObject.parseObject(text);
                        JSONObject panel = new JSONObject();
                        panel.put("type", "panel");
                        panel.put("title", jsonObject.getString("title"));
                        panel.put("numberFormat", "{0}#,##0千");
                        panel.put("data", textPanel);
                        data.add(panel);
                    } else if (mod.equalsIgnoreCase("textboard")) {//文本标签
                        // Textboard uses only the first row. With no rows, values.get(0) throws
                        // and the whole result becomes the empty map.
                        Map<String, Object> textboard = CosmicComposite.textBoardProcess(text, values.get(0));
                        JSONObject textJson = new JSONObject();
                        textJson.put("type", "textboard");
                        textJson.put("data", textboard);
                        textJson.put("title", targetTitle);
                        data.add(textJson);
                    } else if (mod.equalsIgnoreCase("listboard")) {//平铺文本
                        Map<String, Object> textboard = CosmicComposite.listBoardProcess(title, total, text, values);
                        JSONObject jsonObject = JSONObject.parseObject(text);
                        JSONObject textJson = new JSONObject();
                        textJson.put("numberFormat", jsonObject.getString("numberFormat"));
                        textJson.put("type", "listboard");
                        textJson.put("data", textboard);
                        textJson.put("title", targetTitle);
                        data.add(textJson);
                    }

                    // This rewrites the same key with the same growing array on each pass, so the
                    // final document holds every built component in configuration order.
                    root.put("data", data);
                }
                rtn.put("data", root.toJSONString());
            }

            return rtn;

        } catch (Exception e) {
            // Only the message is logged. The method then falls through to an empty map, so
            // callers receive no "data" key at all.
            logger.error("Exception:{}", e.getMessage());
        }

        return new HashMap<>(INIT_CAP);
    }
}
