/*
 * Feeds CosmicKnowConvartAction a JSON array of knowledge chunks along with a field name and a
 * multi-select flag. It then checks that the "chart" entry is one cosmic-ul list with a cosmic-li
 * for each chunk, in the same order as the input.
 */
package kd.aimp.cmapp.sdk.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CosmicKnowConvartActionTest {

    @Test
    void turnsKnowledgeIntoASelectList() {
        Map<String, String> params = new HashMap<>();
        params.put("knowledge", "[{\"chunk\":\"报销流程\"},{\"chunk\":\"差旅标准\"},{\"chunk\":\"借款规定\"}]");
        params.put("field", "kb");
        params.put("multi", "TRUE");
        String chart = new CosmicKnowConvartAction().invokeAction("know", params).get("chart");
        // The upper-case "TRUE" flag comes out as checkbox="true". The spacing inside the tags
        // must match exactly, because the whole markup is compared as one string.
        assertEquals("<cosmic-ul field=\"kb\" question=\"{text}\" checkbox=\"true\"  > <cosmic-li  text=\"报销流程\"/>"
                + "<cosmic-li  text=\"差旅标准\"/><cosmic-li  text=\"借款规定\"/> </cosmic-ul>", chart);
    }
}
