/*
 * Checks CosmicJsonExtractAction on a fixed orders document: the KD_JEL path is applied and the
 * result map reports match as the text true or false, with the found value as data only on a
 * match. Path segments are object keys, bracketed array indexes, and braced names replaced by the
 * parameter of that name.
 */
package kd.aimp.cmapp.sdk.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CosmicJsonExtractActionTest {

    private Map<String, String> extract(String path) {
        Map<String, String> params = new HashMap<>();
        params.put("jsonData", "{\"orders\":[{\"id\":7,\"lines\":{\"east\":{\"qty\":3}}},{\"id\":8}]}");
        params.put("KD_JEL", path);
        // Supplies the value for the {region} segment.
        params.put("region", "east");
        return new CosmicJsonExtractAction().invokeAction("jsonExtract", params);
    }

    @Test
    void followsKeysIndexesAndVariables() {
        // orders, then element 0, then lines, then the key named by region, east, reaches the qty
        // object.
        Map<String, String> result = extract("orders.[0].lines.{region}");
        assertEquals("true", result.get("match"));
        assertEquals("{\"qty\":3}", result.get("data"));
    }

    @Test
    void pathThatFindsNothingIsNoMatch() {
        // Index 5 is past the two orders, so there is no match and no data entry.
        Map<String, String> result = extract("orders.[5].id");
        assertEquals("false", result.get("match"));
        assertNull(result.get("data"));
    }

    @Test
    void segmentOnTheWrongKindOfValueIsNoMatch() {
        // A key on an array, a key on a number and an index on an object all give no match.
        assertEquals("false", extract("orders.id").get("match"));
        assertEquals("false", extract("orders.[0].id.x").get("match"));
        assertEquals("false", extract("orders.[0].[1]").get("match"));
    }
}
