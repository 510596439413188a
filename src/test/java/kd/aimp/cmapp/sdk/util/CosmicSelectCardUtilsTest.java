/*
 * Builds a SelectCardVO with a label and two rows, then passes it to
 * CosmicSelectCardUtils.buildCui with a card type name. It parses the returned JSON text and
 * checks that it is a single-element array whose "type" is the given name. The card inside
 * "content" keeps the label and the rows in order.
 */
package kd.aimp.cmapp.sdk.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import kd.aimp.cmapp.sdk.cui.clarify.dto.RowDto;
import kd.aimp.cmapp.sdk.cui.clarify.dto.SelectCardVO;

import org.junit.jupiter.api.Test;

class CosmicSelectCardUtilsTest {

    @Test
    void wrapsTheCardAsOneTypedContent() {
        RowDto first = new RowDto();
        first.setText("总部");
        RowDto second = new RowDto();
        second.setText("分部");
        SelectCardVO vo = new SelectCardVO();
        vo.setLabel("组织");
        vo.setData(Arrays.asList(first, second));
        // buildCui returns a string, so it is parsed before its structure is checked.
        JSONArray cui = JSONArray.parseArray(CosmicSelectCardUtils.buildCui(vo, "single-select-card"));
        assertEquals(1, cui.size());
        assertEquals("single-select-card", cui.getJSONObject(0).getString("type"));
        JSONObject card = cui.getJSONObject(0).getJSONArray("content").getJSONObject(0);
        assertEquals("组织", card.getString("label"));
        assertEquals("分部", card.getJSONArray("data").getJSONObject(1).getString("text"));
    }
}
