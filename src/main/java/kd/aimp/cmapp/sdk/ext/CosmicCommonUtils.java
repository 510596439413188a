/*
 * Reads named parameters from a configuration entity and derives display settings from them: field
 * descriptions flagged as numeric or not, the divisor used to scale numbers, and the suffixes that
 * mark percentage fields. Every parameter is read through query, and getDiv and getPercentEndswith
 * fall back to a fixed default when their parameter is empty. The other helpers test whether text
 * is decimal, divide by a divisor and pick a format pattern for that divisor.
 */
package kd.aimp.cmapp.sdk.ext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.util.StringUtils;

/**
 * 通用工具
 */
public class CosmicCommonUtils {

    /**
     * 参数配置表 获取参数
     *
     * @param key
     * @return
     */
    public static String query(String key) {
        // Only the first loaded record counts. A non-empty value_tag overrides value, and no match
        // gives an empty string.
        QFilter qFilter = new QFilter("name", "=", key);
        DynamicObject[] gaiN2AParamConfig = BusinessDataServiceHelper.load("gai_n2a_param_config", "name,value,value_tag", new QFilter[]{qFilter});
        if (gaiN2AParamConfig.length > 0) {
            String value = gaiN2AParamConfig[0].getString("value");
            String valueTag = gaiN2AParamConfig[0].getString("value_tag");
            return StringUtils.isNotEmpty(valueTag) ? valueTag : value;
        }
        return "";
    }

    /**
     * 模型中文描述获取
     *
     * @param keys
     * @return
     */
    public static Map<String, String> queryFieldDesc(Set<String> keys) {
        JSONObject textJo = new JSONObject();
        for (String key : keys) {
            String businessStr = query(key);
            textJo.put(key, JSONArray.parse(businessStr));
        }

        String text = textJo.toJSONString();
        Map<String, List<Map<String, Object>>> resultMap = JSON.parseObject(text, new TypeReference<Map<String, List<Map<String, Object>>>>() {});
        Map<String, String> maps = new HashMap<String, String>(16);

        // Keys are qualified by their parameter key, and each value flags whether the type is
        // decimal. For example, parameter sales holding {name:amt, desc:金额, type:decimal} yields
        // sales.amt mapped to 金额:true.
        for (Map.Entry<String, List<Map<String, Object>>> entry : resultMap.entrySet()) {
            for (Map<String, Object> field : entry.getValue()) {
                String name = String.valueOf(field.get("name"));
                String desc = String.valueOf(field.get("desc"));
                name = entry.getKey() + "." + name;
                String type = String.valueOf(field.get("type"));
                boolean numeric = "DECIMAL".equalsIgnoreCase(type);
                maps.put(name, desc + ":" + numeric);
            }
        }

        return maps;
    }

    public static String getDiv() {
        String div = CosmicCommonUtils.query("card.numberValue.fixed");
        if (StringUtils.isEmpty(div)) {
            div = "1";
        }
        return div;
    }

    public static List<String> getPercentEndswith() {
        // The parameter is a comma-separated suffix list. When it is empty, 率 and 比 are used.
        String percentEndswith = CosmicCommonUtils.query("card.numberValue.percentEndswith");
        if (StringUtils.isEmpty(percentEndswith)) {
            return Arrays.asList("率,比".split(","));
        }

        return Arrays.asList(percentEndswith.split(","));
    }

    /**
     * An empty suffix list matches no field.
     */
    public static boolean isPercentField(String fieldName, List<String> percentEndswith) {
        for (String s : percentEndswith) {
            if (fieldName.endsWith(s)) {
                return true;
            }
        }

        return false;
    }

    public static String divide(String val, String div) {
        // The result keeps three decimals, rounded half up, so 1234567 divided by 10000 gives
        // 123.457. Text that is not decimal yields an empty string, while a zero or non-numeric
        // div throws.
        int SCALE = 3;
        if (isDecimal(val)) {
            return String.valueOf(new BigDecimal(val).divide(new BigDecimal(div), SCALE, RoundingMode.HALF_UP));
        } else {
            return "";
        }
    }

    public static String numberFormat(String div) {
        // Only "1", "100" and "10000" have their own pattern: the default "1" divides nothing, so
        // it has no unit. Every other divisor gets the 千 pattern.
        if ("1".equals(div)) {
            return "{0}#,##0";
        } else if ("100".equals(div)) {
            return "{0}#,##0百";
        } else if ("10000".equals(div)) {
            return "{0}#,##0万";
        }

        return "{0}#,##0千";
    }

    public static boolean isDecimal(String str) {
        try {
            // The literal text null, which String.valueOf gives for a null object, is not numeric.
            // Exponent forms such as 1e3 are numeric.
            if ("null".equals(str) || StringUtils.isEmpty(str)) {
                return false;
            }
            new BigDecimal(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
