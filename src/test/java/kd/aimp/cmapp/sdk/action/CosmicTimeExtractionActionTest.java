/*
 * Calls CosmicTimeExtractionAction with a question and a yyyyMMdd base date. It checks that
 * "datas" holds a JSON array of begin and end spans, and that a failure gives an empty map.
 */
package kd.aimp.cmapp.sdk.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CosmicTimeExtractionActionTest {

    private static Map<String, String> extract(String question, String currentDate) {
        Map<String, String> params = new HashMap<>();
        params.put("question", question);
        params.put("currentDate", currentDate);
        return new CosmicTimeExtractionAction().invokeAction("time", params);
    }

    @Test
    void returnsTheSpansOfTheQuestion() {
        // From 20240515, "last month" is April 1 to April 30. The JSON text puts "end" before
        // "begin".
        assertEquals("[{\"end\":\"20240430\",\"begin\":\"20240401\"}]", extract("上个月的收入", "20240515").get("datas"));
    }

    @Test
    void emptyQuestionOrMalformedDateGivesEmptyMap() {
        assertTrue(extract("", "20240515").isEmpty());
        // A dashed date is not in the yyyyMMdd form, so the result is empty.
        assertTrue(extract("上个月", "2024-05-15").isEmpty());
    }
}
