/*
 * Pulls one value out of a JSON document by a dotted path. The "jsonData" parameter is parsed, the
 * "KD_JEL" path is split into segments by toJelList, and matchAndGet walks those segments from the
 * root. A segment may be a plain key, an array index, or a key taken from another request
 * parameter. The result map carries the found value under "data" and "true" or "false" under
 * "match". A missing path, missing data or unparsable JSON returns null instead of a map.
 */
package kd.aimp.cmapp.sdk.action;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;

import kd.aimp.cmapp.sdk.constants.CmappConstant;
import kd.bos.form.gpt.IGPTAction;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.StringUtils;

public class CosmicJsonExtractAction implements IGPTAction {

    private static final Log log = LogFactory.getLog(CosmicJsonExtractAction.class);

    @Override
    public Map<String, String> invokeAction(String action, Map<String, String> map) {
        log.info("CosmicJsonAnalysisAction-invokeAction-key:{},map:{}", action, JSONObject.toJSONString(map));

        String jsonData = map.get("jsonData");
        String kdJel = map.get("KD_JEL");

        // The path is checked before the data, so a request missing both logs only the missing
        // KD_JEL.
        if (StringUtils.isEmpty(kdJel)) {
            log.error("CosmicJsonAnalysisAction-invokeAction-error,no KD_JEL");
            return null;
        }

        if (StringUtils.isEmpty(jsonData)) {
            log.error("CosmicJsonAnalysisAction-invokeAction-error,no jsonData");
            return null;
        }
        Object jsonObj;
        try {
            // JSONObject.parse returns a JSONObject, a JSONArray or a scalar, depending on the
            // text. Only the first two can be walked by key or index.
            jsonObj = JSONObject.parse(jsonData);
        } catch (Exception e) {
            log.error("CosmicJsonAnalysisAction-invokeAction-error,not json,data:{}", jsonData);
            return null;
        }

        Object matchObj = matchAndGet(map, jsonObj, toJelList(kdJel));
        // A failed match is only logged. The method still returns a map, with "data" null and
        // "match" "false".
        if (null == matchObj) {
            log.error("CosmicJsonAnalysisAction-invokeAction-error,not match");
        }

        // Objects and arrays are re-serialized as JSON text, while scalars go through
        // String.valueOf; for example, a number 5 becomes "5" and a nested object becomes its JSON
        // form.
        String resultData = Optional.ofNullable(matchObj)
                .map(o -> o instanceof JSONObject || o instanceof JSONArray
                        ? JSONObject.toJSONString(o) : String.valueOf(o)).orElse(null);
        Map<String, String> result = new HashMap<>();
        result.put("data", resultData);
        result.put("match", String.valueOf(null != matchObj));
        log.info("CosmicJsonAnalysisAction-invokeAction-result:{}", JSONObject.toJSONString(result));
        return result;
    }

    /**
     * Splits the path on dots but keeps a brace-enclosed span whole, even when it contains dots. A
     * segment with "{" and no "}" opens a span, later segments are appended with their dots
     * restored, and a segment with "}" and no "{" closes the span. For example, "a.{x.y}.b" splits
     * to "a", "{x", "y}", "b" and yields "a", "{x.y}", "b". A span that is never closed is
     * dropped, since the buffer is only added on a closing segment.
     */
    private List<String> toJelList(String jelStr) {
        String[] strs = jelStr.split("\\.");
        List<String> arr = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (String s : strs) {
            if (s.contains("{") && !s.contains("}")) {
                // 变量左
                sb.append(s).append(".");
            } else if (s.contains("}") && !s.contains("{")) {
                // 变量右
                sb.append(s);
                arr.add(sb.toString());
                sb.setLength(0);
            } else if (sb.toString().contains("{")) {
                // 变量中
                sb.append(s).append(".");
            } else {
                arr.add(s);
            }
        }
        return arr;
    }

    /**
     * Each segment reads from the previous match, or from the root while nothing has matched yet.
     * A segment matching EL_PATTERN looks up the key named by the request parameter in its first
     * group. A segment matching ARRAY_PATTERN is an index. The first null result stops the walk,
     * and a segment read from a value of another kind (an index on an object, a key on an array
     * or a scalar) gives null.
     */
    private Object matchAndGet(Map<String, String> map, Object jsonData, List<String> jelArr) {
        Object matchObj = null;
        for (String s : jelArr) {
            Matcher elMatcher = CmappConstant.EL_PATTERN.matcher(s);
            Matcher arrayMatcher = CmappConstant.ARRAY_PATTERN.matcher(s);
            if (elMatcher.find()) {
                String value = map.get(elMatcher.group(1));
                if (null != matchObj) {
                    JSONObject o = matchObj instanceof JSONObject ? (JSONObject) matchObj : new JSONObject();
                    matchObj = o.get(value);
                } else if (jsonData instanceof JSONObject) {
                    JSONObject json = (JSONObject) jsonData;
                    matchObj = json.get(value);
                }
            } else if (arrayMatcher.find()) {
                String value = arrayMatcher.group(1);
                int idx = Integer.parseInt(value);
                if (null != matchObj) {
                    JSONArray o = matchObj instanceof JSONArray ? (JSONArray) matchObj : new JSONArray();
                    // An index at or past the array's size gives null instead of throwing
                    // IndexOutOfBoundsException; for example, index 3 on a three-element array
                    // ends the walk.
                    matchObj = idx >= o.size() ? null : o.get(idx);
                } else if (jsonData instanceof JSONArray) {
                    JSONArray json = (JSONArray) jsonData;
                    matchObj = idx >= json.size() ? null : json.get(idx);
                }
            } else {
                if (null != matchObj) {
                    JSONObject o = matchObj instanceof JSONObject ? (JSONObject) matchObj : new JSONObject();
                    matchObj = o.get(s);
                } else if (jsonData instanceof JSONObject) {
                    JSONObject json = (JSONObject) jsonData;
                    matchObj = json.get(s);
                }
            }

            // A key present with a JSON null value cannot be told apart from a missing key here,
            // so it also reports no match.
            if (null == matchObj) {
                break;
            }
        }
        return matchObj;
    }

}
