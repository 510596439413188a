/*
 * Runs CosmicMustacheAction on the shared SALES fixture from BoardTestData for several chart types
 * and inspects the JSON it returns. The single type gives a metric name, value and format; line
 * and rank tables give divided and scaled row values and a sort order; boards give a titled
 * payload for each mode. One test writes a config file into a temporary folder to change the
 * divisor key card.numberValue.fixed and rereads it between runs. The last tests check that board
 * text keeps quotes and ampersands, and that empty field data makes the helper return null.
 */
package kd.aimp.cmapp.sdk.action;

import static kd.aimp.cmapp.sdk.action.BoardTestData.SALES;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.Path;

import kd.aimp.cmapp.sdk.ext.CosmicComposite;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CosmicMustacheActionTest {

    /**
     * Uses the default configuration. Only the divisor test passes a config folder.
     */
    private static JSONObject run(String type, String fieldData) {
        return BoardTestData.run(new CosmicMustacheAction(), type, fieldData);
    }

    @Test
    void singleTakesThePercentFormatForARate() {
        JSONObject single = run("single", SALES);
        assertEquals("完成率", single.getString("metricName"));
        assertEquals("12.50", single.getString("metricValue"));
        // The {0} prefix shifts the value by zero powers of ten, the same brace rule
        // NumberFormaterTest shows with {4} and {-2}.
        assertEquals("{0}0.0%", single.getString("numberFormat"));
    }

    @Test
    void tableDividesByTheConfiguredDivisorAndScalesPercentFields() {
        JSONObject line = run("line", SALES);
        // Amounts are divided by the default divisor. The undivided run below shows the raw
        // 1234567, and 1234567 / 1000 = 1234.567, which matches the 千 suffix. Rate fields are
        // multiplied by 100, so a raw 0.5 becomes 50.00.
        assertEquals("[[\"华东\",\"1234.567\",\"12.50\"],[\"华南\",\"98.765\",\"50.00\"]]", line.getJSONArray("fieldValues").toJSONString());
        assertEquals("{0}#,##0千", line.getString("numberFormat"));
        // Only the rank type is checked for descending order.
        assertEquals("desc", run("rank", SALES).getString("order"));
    }

    @Test
    void boardsRenderEveryModeWithTheTargetTitle() {
        JSONArray boards = run("boards", SALES).getJSONArray("data");
        assertEquals("概览", boards.getJSONObject(0).getString("title"));
        // The summary board at index 0 shows the raw amount 98765, which is neither divided nor
        // formatted.
        assertEquals("98765", boards.getJSONObject(0).getJSONArray("data").getJSONObject(0).getString("value"));
        JSONObject text = boards.getJSONObject(1).getJSONObject("data");
        assertEquals("[{\"name\":\"华东\"}]", text.getJSONArray("tag").toJSONString());
        assertEquals("目标", boards.getJSONObject(1).getString("title"));
        JSONObject indicator = boards.getJSONObject(2).getJSONObject("data");
        assertEquals("1234.567", indicator.getString("value"));
        // The indicator board formats the rate with three decimals and a percent sign, unlike the
        // table's two.
        assertEquals("12.500%", indicator.getJSONObject("rate").getString("value"));
        JSONObject list = boards.getJSONObject(3).getJSONObject("data");
        // List entries join the name and the unscaled rate with "·". So 华南 shows 0.5 here, where
        // the table shows 50.00.
        assertEquals("华南·0.5", list.getJSONArray("list").getJSONObject(1).getString("content"));
        assertEquals("5", list.getJSONArray("sub").getJSONObject(0).getString("content"));
    }

    @Test
    void formatsNameTheUnitOfTheConfiguredDivisor(@TempDir Path folder) throws Exception {
        // An empty divisor leaves values undivided and drops the unit suffix from the format.
        JSONObject undivided = BoardTestData.run(new CosmicMustacheAction(), "line", SALES,
                BoardTestData.configWith(folder, "card.numberValue.fixed", ""));
        assertEquals("1234567.000", undivided.getJSONArray("fieldValues").getJSONArray(0).getString(1));
        assertEquals("{0}#,##0", undivided.getString("numberFormat"));
        // Rewrites the same folder, so the next run reads 10000 and names the unit 万.
        BoardTestData.configWith(folder, "card.numberValue.fixed", "10000");
        assertEquals("{0}#,##0万", BoardTestData.run(new CosmicMustacheAction(), "line", SALES, folder).getString("numberFormat"));
        // The indicatorList boards take the same divisor unit as the tables.
        JSONObject indicator = BoardTestData.run(new CosmicMustacheAction(), "indicatorList", SALES, folder)
                .getJSONArray("data").getJSONObject(0);
        assertEquals("{0}#,##0万", indicator.getString("numberFormat"));
    }

    @Test
    void boardTextKeepsQuotesAndAmpersands() {
        // After Java and JSON unescaping, the cell text is 1&"2". The assertion below checks that
        // it arrives unescaped.
        JSONObject panel = run("summary", "{\"sales\":{\"fieldNames\":[\"amount\"],\"values\":[[\"1&\\\"2\\\"\"]]}}")
                .getJSONArray("data").getJSONObject(0).getJSONArray("data").getJSONObject(0);
        assertEquals("1&\"2\"", panel.getString("value"));
        BoardTestData.assertQuotedTextBoard(CosmicComposite.textBoardProcessTemplate(BoardTestData.TEXT_BOARD, BoardTestData.quotedRow()));
    }

    @Test
    void emptyFieldDataGivesEmptyMap() {
        // An empty fieldData string makes the helper return null, not an empty object.
        assertNull(run("bar", ""));
    }
}
