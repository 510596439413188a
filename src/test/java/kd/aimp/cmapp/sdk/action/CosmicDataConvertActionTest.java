/*
 * Runs CosmicDataConvertAction through BoardTestData.run, which fixes title, order and total and
 * reads configuration from the bosdata test folder. Each test converts one row set for one type
 * and checks display names, number formatting, the order in which boards appear and JSON escaping
 * of quoted text. Board results hold their board data as a JSON string, so tests parse a second
 * time.
 */
package kd.aimp.cmapp.sdk.action;

import static kd.aimp.cmapp.sdk.action.BoardTestData.SALES;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class CosmicDataConvertActionTest {

    private static JSONObject run(String type, String fieldData) {
        return BoardTestData.run(new CosmicDataConvertAction(), type, fieldData);
    }

    @Test
    void singleShowsARateAsPercent() {
        // A single rate of 0.125 is expected as 12.500% under the display name 完成率, with an empty
        // numberFormat.
        JSONObject single = run("single", "{\"kpi\":{\"fieldNames\":[\"region\",\"rate\"],\"values\":[[\"华东\",0.125]]}}");
        assertEquals("完成率", single.getString("metricName"));
        assertEquals("12.500%", single.getString("metricValue"));
        assertEquals("", single.getString("numberFormat"));
    }

    @Test
    void tableKeepsLargeNumbersValidJson() {
        JSONObject table = run("table", SALES);
        // Large amounts are expected as plain JSON numbers, not strings.
        assertEquals("[[\"华东\",1234567,0.125],[\"华南\",98765,0.5]]", table.getJSONArray("fieldValues").toJSONString());
        assertEquals("销售额", table.getJSONArray("fields").getJSONObject(1).getString("fieldName"));
        assertEquals(true, table.getJSONArray("fields").getJSONObject(1).getBoolean("numerical"));
    }

    @Test
    void rankCarriesOrderAndTotal() {
        JSONObject rank = run("rank", SALES);
        // Order and total echo the desc and 5 that BoardTestData.run passes.
        assertEquals("desc", rank.getString("order"));
        assertEquals("5", rank.getString("total"));
    }

    @Test
    void boardsRenderInTheConfiguredOrder() {
        // The overview type gives boards in the order panel, text, indicator, list; each board's
        // data is itself JSON text.
        JSONArray boards = run("overview", SALES).getJSONArray("data");
        assertEquals("panel", boards.getJSONObject(0).getString("type"));
        JSONObject panel = JSONArray.parseArray(boards.getJSONObject(0).getString("data")).getJSONObject(0);
        assertEquals("98765", panel.getString("value"));
        JSONObject text = JSONObject.parseObject(boards.getJSONObject(1).getString("data"));
        assertEquals("华东·1234567", text.getString("content"));
        JSONObject indicator = JSONObject.parseObject(boards.getJSONObject(2).getString("data"));
        // The indicator's rate 0.5 is expected as 50.0%.
        assertEquals("50.0%", indicator.getJSONObject("rate").getString("value"));
        assertEquals("华南", indicator.getJSONArray("sub").getJSONObject(0).getString("value"));
        JSONObject list = JSONObject.parseObject(boards.getJSONObject(3).getString("data"));
        assertEquals("1234567", list.getJSONArray("sub").getJSONObject(1).getString("content"));
    }

    @Test
    void textboardTypeReadsBareFieldNames() {
        // The textboard type takes its title from the first row's region and lists the rate under
        // its display name with the raw value.
        JSONObject text = JSONObject.parseObject(run("textboard", SALES).getJSONArray("data").getJSONObject(0).getString("data"));
        assertEquals("华东", text.getString("title"));
        assertEquals("[{\"title\":\"完成率\",\"content\":\"0.125\"}]", text.getJSONArray("sub").toJSONString());
    }

    @Test
    void quotedTextStaysValidJson() {
        // The region holds a double quote and a trailing backslash, escaped twice here, once for
        // Java and once for JSON.
        String rows = "{\"sales\":{\"fieldNames\":[\"region\",\"amount\",\"rate\"],\"values\":[[\"华\\\"东\\\\\",1,0.5]]}}";
        assertEquals("华\"东\\", run("table", rows).getJSONArray("fieldValues").getJSONArray(0).getString(0));
        JSONObject text = JSONObject.parseObject(run("textboard", rows).getJSONArray("data").getJSONObject(0).getString("data"));
        assertEquals("华\"东\\·1", text.getString("content"));
        // The static renderTemplate is checked directly with the shared text board and quoted row.
        BoardTestData.assertQuotedTextBoard(CosmicDataConvertAction.renderTemplate(BoardTestData.TEXT_BOARD, BoardTestData.quotedRow()));
    }

    @Test
    void emptyFieldDataGivesEmptyMap() {
        // Empty field data makes the action return an empty map, which run turns into null.
        assertNull(run("table", ""));
    }
}
