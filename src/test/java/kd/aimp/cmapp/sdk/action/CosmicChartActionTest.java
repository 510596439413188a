/*
 * Exercises CosmicChartAction's chart entry once per chart type, mostly with the same two-row
 * table. The short chart helper returns only the chart entry and passes a null url; the
 * three-argument helper returns the whole result map so the message entry and url handling can be
 * checked. Expected values trace the fixture's formats: with the table-level format 1234567
 * becomes 123.46 and 98765 becomes 9.88, while formats that use the amount field's own format show
 * 123.5 and 9.9.
 */
package kd.aimp.cmapp.sdk.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** One case a chart type, through the action as the platform calls it. */
class CosmicChartActionTest {

    /**
     * The amount field has its own one-decimal format, while TABLE adds a table-level format with
     * a currency sign, a unit and two decimals, plus a data url.
     */
    private static final String FIELDS = "\"fields\":[{\"field\":\"region\",\"fieldName\":\"区域\",\"numerical\":false},"
            + "{\"field\":\"amount\",\"fieldName\":\"金额\",\"numerical\":true,\"fieldType\":\"NUM\",\"numberFormat\":\"{4}0.0万\"}],"
            + "\"fieldValues\":[[\"华东\",1234567],[\"华南\",98765]]";
    private static final String TABLE = "{\"title\":\"销售\",\"url\":\"http://data/u\",\"numberFormat\":\"￥{4}#,##0.00万元\"," + FIELDS + "}";

    private static String chart(String type, String data) {
        return chart(type, data, null).get("chart");
    }

    private static Map<String, String> chart(String type, String data, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("chartType", type);
        params.put("chartData", data);
        params.put("chartUrl", url);
        return new CosmicChartAction().invokeAction("chart", params);
    }

    @Test
    void pie() {
        assertTrue(chart("pie", TABLE).contains("[{\"name\":\"华东\",\"value\":\"123.46\"},{\"name\":\"华南\",\"value\":\"9.88\"}]"));
    }

    @Test
    void bar() {
        String bar = chart("bar", TABLE);
        // The currency and unit of the table-level format are expected as attributes of the chart
        // tag.
        assertTrue(bar.startsWith("<cosmic-charts unit=\"万元\" currency=\"￥\""), bar);
        assertTrue(bar.contains("\"type\":\"bar\",\"data\":[\"123.46\",\"9.88\"]"), bar);
        assertTrue(bar.contains("\"xAxis\":{\"type\":\"category\",\"data\":[\"华东\",\"华南\"]}"), bar);
    }

    @Test
    void line() {
        assertTrue(chart("line", TABLE).contains("\"type\":\"line\",\"data\":[\"123.46\",\"9.88\"]"));
    }

    @Test
    void single() {
        String single = chart("single", "{\"metricName\":\"收入\",\"metricValue\":\"1234.565\",\"numberFormat\":\"{0}#,##0.00元\"}");
        // 1234.565 with the format {0}#,##0.00元 is expected as 1,234.57元, rounded up at the third
        // decimal with grouping.
        assertTrue(single.contains("value=\"1,234.57元\""), single);
        assertTrue(single.contains("label=\"收入\""), single);
    }

    @Test
    void table() {
        String table = chart("table", TABLE);
        assertTrue(table.contains("{\"amount\":\"123.5\",\"region\":\"华东\"},{\"amount\":\"9.9\",\"region\":\"华南\"}"), table);
        assertTrue(table.contains("\"unit\":\"万\""), table);
    }

    @Test
    void compare() {
        // The base value is a number and the compare value a string; both are accepted.
        String compare = chart("compare", "{\"baseMetricName\":\"去年\",\"baseMetricValue\":1000,"
                + "\"compareMetricName\":\"今年\",\"compareMetricValue\":\"2500\",\"type\":\"ratio\",\"numberFormat\":\"{3}0.0千\"}");
        // The compare metric is listed first: 2500 and 1000 under {3}0.0千 give 2.5 and 1.0.
        assertTrue(compare.contains("[{\"title\":\"今年\",\"unit\":\"千\",\"value\":\"2.5\"},{\"title\":\"去年\",\"unit\":\"千\",\"value\":\"1.0\"}]"), compare);
        assertTrue(compare.contains("\"type\":\"ratio\""), compare);
    }

    @Test
    void rank() {
        // replaceFirst inserts order, total and baseValues at the start of the TABLE object.
        String rank = chart("rank", TABLE.replaceFirst("\\{", "{\"order\":\"desc\",\"total\":\"2\",\"baseValues\":[100000],"));
        assertTrue(rank.contains("order=\"desc\""), rank);
        // The single base value 100000 is formatted as 10.00 for the first row only; the second
        // row has no baseValue key.
        assertTrue(rank.contains("{\"baseValue\":\"10.00\",\"currency\":\"￥\",\"title\":\"华东\",\"unit\":\"万元\",\"value\":\"123.46\"}"), rank);
        assertTrue(rank.contains("{\"currency\":\"￥\",\"title\":\"华南\",\"unit\":\"万元\",\"value\":\"9.88\"}"), rank);
    }

    @Test
    void select() {
        // multi true is expected as checkbox true; each item keeps whichever of id or number it
        // has.
        String select = chart("select", "{\"field\":\"org\",\"multi\":true,\"values\":[{\"id\":\"1\",\"name\":\"总部\"},{\"number\":\"B\",\"name\":\"分部\"}]}");
        assertTrue(select.contains("checkbox=\"true\""), select);
        assertTrue(select.contains("<cosmic-li id=\"1\"  text=\"总部\"/><cosmic-li number=\"B\"  text=\"分部\"/>"), select);
    }

    @Test
    void markdown() {
        // The header shows the field name with the field format's unit in full-width parentheses,
        // and values use the one-decimal field format.
        assertEquals("|区域|金额（万）|\n|---|---|\n|华东|123.5|\n|华南|9.9|", chart("markdown", TABLE));
    }

    @Test
    void bi() {
        // bi output carries the field format split into pow 4 and precision 1, while rows keep the
        // raw numbers.
        String bi = chart("bi", TABLE.replaceFirst("\\{", "{\"chartType\":\"bar\","));
        assertTrue(bi.contains("{\"alias\":\"金额\",\"format\":{\"pow\":\"4\",\"precision\":\"1\",\"precisionType\":\"round\","), bi);
        assertTrue(bi.contains("\"rows\":[[\"华东\",1234567],[\"华南\",98765]]"), bi);
    }

    @Test
    void messageCarriesTheChartAndEmptyDataGivesNull() {
        Map<String, String> result = chart("pie", TABLE, null);
        // CMAPP_MSG is a JSON message of type metricResult whose content is the same chart text.
        JSONObject msg = JSONObject.parseObject(result.get("CMAPP_MSG"));
        assertEquals("metricResult", msg.getString("type"));
        assertEquals(result.get("chart"), msg.getString("content"));
        // Empty chart data is expected to give no result map at all.
        assertNull(chart("bar", "", null));
    }

    @Test
    void chartUrlOverridesTheDataUrlOnlyWhenGiven() {
        // A non-empty chartUrl replaces the data url; an empty one falls back to the url in the
        // data.
        assertTrue(chart("bar", TABLE, "http://override").get("chart").contains("url=\"http://override\""));
        assertTrue(chart("bar", TABLE, "").get("chart").contains("url=\"http://data/u\""));
    }
}
