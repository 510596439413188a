/*
 * Shared fixtures for the board conversion tests: a sample row set, a text board template with a
 * row holding quoted text, and helpers that point the bos.data system property at a configuration
 * folder, call an action's convert entry with fixed parameters and parse the returned data. The
 * two-argument-shorter run resolves the bosdata test resource folder and delegates to the
 * four-argument run. configWith writes an altered copy of the configuration into another folder,
 * which a test then passes to run. Because run sets a JVM-wide property, each call replaces the
 * folder chosen by any earlier call.
 */
package kd.aimp.cmapp.sdk.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import kd.bos.form.gpt.IGPTAction;

/** The rows and the configuration folder (src/test/resources/bosdata) that the board tests share. */
final class BoardTestData {
    /**
     * One dataset keyed sales with three fields and two rows; the amount 1234567 and the rates
     * 0.125 and 0.5 are what the conversion tests expect back, raw or formatted.
     */
    static final String SALES = "{\"sales\":{\"fieldNames\":[\"region\",\"amount\",\"rate\"],"
            + "\"values\":[[\"华东\",1234567,0.125],[\"华南\",98765,0.5]]}}";
    /** A text board whose two sub objects both match {@link #quotedRow()}. */
    static final String TEXT_BOARD = "{\"title\":\"r\",\"content\":\"r\",\"sub\":[{\"r\":\"区域\"},{\"a\":\"额\"}]}";
    /**
     * File name read from the resources folder and written under the same name by configWith.
     */
    private static final String CONFIG = "gai_n2a_param_config.json";

    /**
     * Static helpers only, so no instances.
     */
    private BoardTestData() {
    }

    /**
     * Class.getResource returns a URL whose toURI can throw a checked URISyntaxException, wrapped
     * here so callers need not declare it; a missing bosdata resource gives a null URL and so a
     * NullPointerException.
     */
    static JSONObject run(IGPTAction action, String type, String fieldData) {
        try {
            return run(action, type, fieldData, Paths.get(BoardTestData.class.getResource("/bosdata").toURI()));
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject run(IGPTAction action, String type, String fieldData, Path folder) {
        // Set before invokeAction so the action reads its configuration from folder; the property
        // is not restored afterwards.
        System.setProperty("bos.data", folder.toString());
        Map<String, String> params = new HashMap<>();
        params.put("fieldData", fieldData);
        params.put("type", type);
        // Title, order desc and total 5 are fixed for every call; the rank test expects order and
        // total echoed back unchanged.
        params.put("title", "销售");
        params.put("order", "desc");
        params.put("total", "5");
        params.put("targetTitle", "目标");
        Map<String, String> result = action.invokeAction("convert", params);
        // An empty result map becomes null so callers can assertNull on empty input; otherwise
        // only the data entry is parsed.
        return result.isEmpty() ? null : JSONObject.parseObject(result.get("data"));
    }

    /**
     * The r value is A&"B, holding an ampersand and a double quote, so a template that inserts it
     * unescaped would yield invalid JSON.
     */
    static JSONObject quotedRow() {
        return JSONObject.parseObject("{\"r\":\"A&\\\"B\",\"a\":1}");
    }

    /** The text board of TEXT_BOARD and quotedRow() is valid JSON keeping the quoted title and both sub entries. */
    static void assertQuotedTextBoard(String rendered) {
        JSONObject board = JSONObject.parseObject(rendered);
        assertEquals("A&\"B", board.getString("title"));
        assertEquals(2, board.getJSONArray("sub").size());
    }

    /** Writes the shared configuration into folder with the value of one entry replaced. */
    static Path configWith(Path folder, String name, String value) throws IOException, URISyntaxException {
        // Always reads the original from the classpath rather than from folder, so repeated calls
        // start from the unmodified configuration.
        JSONArray config = JSON.parseArray(new String(Files.readAllBytes(
                Paths.get(BoardTestData.class.getResource("/bosdata/" + CONFIG).toURI())), StandardCharsets.UTF_8));
        // Every row whose name matches gets its value replaced; if none match, the copy is written
        // unchanged, and a non-object row would fail the cast.
        config.stream().map(JSONObject.class::cast).filter(row -> name.equals(row.getString("name")))
                .forEach(row -> row.put("value", value));
        // Overwrites any configuration file already in folder.
        Files.write(folder.resolve(CONFIG), config.toJSONString().getBytes(StandardCharsets.UTF_8));
        return folder;
    }
}
