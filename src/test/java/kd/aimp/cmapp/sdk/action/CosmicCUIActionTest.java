/*
 * Exercises CosmicCUIAction's cui entry once per card type, passing card data as single-quoted
 * JSON, which fastjson accepts. invoke builds the parameter map from a card type, a DTO class name
 * relative to kd.aimp.cmapp.sdk.cui and the data; card then strips the wrapping tag from the
 * returned cardData, parses the JSON array inside and returns the first content object so each
 * test can assert on fields of the built card. The think card and the empty or wrong-class cases
 * read the raw map instead, because their output is not that tag shape. One test calls the
 * operation and single-select handlers directly to check button payloads.
 */
package kd.aimp.cmapp.sdk.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kd.aimp.cmapp.sdk.cui.clarify.dto.ButtonDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.SelectCardDTO;
import kd.aimp.cmapp.sdk.cui.clarify.dto.SelectCardVO;
import kd.aimp.cmapp.sdk.cui.clarify.handler.SingleCUIHandler;
import kd.aimp.cmapp.sdk.cui.operationBtn.dto.OperationDTO;
import kd.aimp.cmapp.sdk.cui.operationBtn.handler.OperationHandler;
import kd.aimp.cmapp.sdk.cui.operationBtn.vo.OperationVO;

import org.junit.jupiter.api.Test;

/** One card a type, through the action as the platform calls it. */
class CosmicCUIActionTest {

    /**
     * A single openLink dispatch reused as the dispatch of the single-select card and of the daily
     * express footer button.
     */
    private static final String DISPATCH = "[{'action':'openLink','trigger':'onClick','payload':{'url':'http://a'}}]";

    /**
     * Callers pass the class name without the kd.aimp.cmapp.sdk.cui prefix, for example
     * clarify.dto.SelectCardDTO.
     */
    private static Map<String, String> invoke(String type, String dtoClass, String data) {
        Map<String, String> params = new HashMap<>();
        params.put("cuiType", type);
        params.put("cuiClassType", "kd.aimp.cmapp.sdk.cui." + dtoClass);
        params.put("data", data);
        return new CosmicCUIAction().invokeAction("cui", params);
    }

    /** The card's first content object, read back from the cosmic-cui tag. */
    private static JSONObject card(String type, String dtoClass, String data) {
        // A missing cardData entry, as for empty data, makes this throw a NullPointerException, so
        // empty cases go through invoke instead.
        String cardData = invoke(type, dtoClass, data).get("cardData");
        // Keeps the text between the first '>' and the last "</", the body of the card tag, which
        // must be a JSON array whose first element has a content array.
        String json = cardData.substring(cardData.indexOf('>') + 1, cardData.lastIndexOf("</"));
        JSONObject common = JSONArray.parseArray(json).getJSONObject(0);
        return common.getJSONArray("content").getJSONObject(0);
    }

    @Test
    void singleSelectCard() {
        // rowData is expected back as data, showDataRequest as the second dispatch of showAll, and
        // showDataBtn's text as showAll's btnText.
        JSONObject card = card("SingleSelectCard", "clarify.dto.SelectCardDTO", "{'field':'org','fieldName':'组织',"
                + "'rowData':[{'text':'总部','value':'1'},{'text':'分部','value':'2'}],'showDataRequest':{'url':'/orgs','params':{'page':1}},"
                + "'showDataBtn':{'btnText':'更多','btnAction':'showModal','btnPayload':'SingleSelect'},'dispatch':" + DISPATCH + "}");
        assertEquals("[{\"text\":\"总部\",\"value\":\"1\"},{\"text\":\"分部\",\"value\":\"2\"}]", card.getJSONArray("data").toJSONString());
        JSONArray showAll = card.getJSONObject("showAll").getJSONArray("dispatch");
        // Index 1: the request url sits in the second dispatch entry, not the first.
        assertEquals("/orgs", showAll.getJSONObject(1).getJSONObject("payload").getString("url"));
        assertEquals("更多", card.getJSONObject("showAll").getString("btnText"));
    }

    @Test
    void multiSelectCard() {
        // The card-level extra map is expected as the payload of each operation button's first
        // dispatch.
        JSONObject card = card("MultiSelectCard", "clarify.dto.MultiSelectCardDTO", "{'fieldName':'部门',"
                + "'rowData':[{'text':'财务部'},{'text':'人事部'}],'operationBtn':[{'btnText':'提交','btnType':'primary','btnAction':'submit'}],'extra':{'k':'v'}}");
        assertEquals("人事部", card.getJSONArray("data").getJSONObject(1).getString("text"));
        assertEquals("{\"k\":\"v\"}", card.getJSONArray("operations").getJSONObject(0).getJSONArray("dispatch").getJSONObject(0).getString("payload"));
    }

    @Test
    void riskCard() {
        // A card with risks lists them under body, keeps optional descriptions, and turns btn's
        // payload into the url of the first footer dispatch.
        JSONObject card = card("RiskCard", "risk.dto.RiskCardDTO", "{'title':'风险诊断','summary':{'total':'2','desc':'中'},"
                + "'risks':[{'text':'逾期','colorType':'red'},{'text':'超支','description':'超支5%'}],'btn':{'text':'查看','payload':'http://r'}}");
        JSONArray risks = card.getJSONObject("body").getJSONArray("risks");
        assertEquals("逾期", risks.getJSONObject(0).getString("text"));
        assertEquals("超支5%", risks.getJSONObject(1).getString("description"));
        assertEquals("http://r", card.getJSONArray("footer").getJSONObject(0).getJSONArray("dispatch").getJSONObject(0).getJSONObject("payload").getString("url"));
        // With a total of 0 and no risks, noRiskTip is carried under body; an empty btn object
        // must not stop the card from being built.
        JSONObject noRisk = card("RiskCard", "risk.dto.RiskCardDTO", "{'summary':{'total':'0'},'noRiskTip':{'title':'无风险','imgUrl':'i.png'},'btn':{}}");
        assertEquals("无风险", noRisk.getJSONObject("body").getJSONObject("noRiskTip").getString("title"));
    }

    @Test
    void analyzeCardCarriesFilterTabsAndDataPanel() {
        // The filter becomes a dispatch whose payload is a modal with the filter title and tabs; a
        // tab without items is kept.
        JSONObject card = card("AnalyzeCard", "analyse.dto.AnalyseDTO", "{'filter':{'title':'筛选','tabs':[{'tabName':'时间',"
                + "'items':[{'field':'date','type':'DateRangeSelect','value':{'rangeType':'month'}}]},{'tabName':'组织'}]},"
                + "'des':['收入上升','成本下降'],'dataPanel':[{'title':'收入','value':'100'},{'title':'成本','value':'60'}],'extra':{'q':'x'}}");
        JSONObject modal = card.getJSONObject("filter").getJSONArray("dispatch").getJSONObject(0).getJSONObject("payload");
        assertEquals("筛选", modal.getString("title"));
        JSONArray tabs = modal.getJSONObject("data").getJSONArray("tabs");
        assertEquals("month", tabs.getJSONObject(0).getJSONArray("items").getJSONObject(0).getJSONObject("value").getString("rangeType"));
        assertEquals("组织", tabs.getJSONObject(1).getString("tabName"));
        // Operation 1 of the modal is the confirm button; its second dispatch payload is expected
        // to carry the card's extra.
        JSONObject confirm = modal.getJSONObject("data").getJSONArray("operations").getJSONObject(1);
        assertEquals("{\"q\":\"x\"}", confirm.getJSONArray("dispatch").getJSONObject(1).getJSONObject("payload").getString("extra"));
        assertEquals("60", card.getJSONArray("dataPanel").getJSONObject(1).getString("value"));
    }

    @Test
    void rankCard() {
        // Both the dropdown options and the data rows are expected back in input order.
        JSONObject card = card("RankCard", "rank.dto.RankDTO", "{'dropdown':{'field':'period','data':[{'text':'本月','value':'m'},{'text':'本年','value':'y'}]},"
                + "'data':[{'des':'华东','list':[1,2]},{'des':'华南','list':[3]}]}");
        assertEquals("本年", card.getJSONObject("dropdown").getJSONArray("data").getJSONObject(1).getString("text"));
        assertEquals("华南", card.getJSONArray("data").getJSONObject(1).getString("des"));
    }

    @Test
    void operationCard() {
        // The card-level extra id is expected in every button's first dispatch payload.
        JSONObject card = card("OperationCard", "operationBtn.dto.OperationDTO", "{'data':[{'btnText':'同意','btnAction':'approve'},"
                + "{'btnText':'驳回','btnAction':'reject'}],'extra':{'id':'9'}}");
        JSONObject reject = card.getJSONArray("data").getJSONObject(1);
        assertEquals("驳回", reject.getString("btnText"));
        assertEquals("9", reject.getJSONArray("dispatch").getJSONObject(0).getJSONObject("payload").getJSONObject("extra").getString("id"));
    }

    @Test
    void buttonPayloadsLeaveTheCallersMapAlone() {
        // Collections.singletonMap is immutable, so a handler writing into the caller's extra map
        // would throw; the last assertion also checks the map still holds only k to v.
        Map<String, Object> extra = Collections.singletonMap("k", "v");
        // The same button is reused for both handlers; its fourth argument SingleSelect is
        // expected back as the type of the show-all payload.
        ButtonDTO button = new ButtonDTO("同意", null, "approve", "SingleSelect", null, extra, null, null, null);
        OperationVO operation = new OperationHandler().buildCard(
                new OperationDTO(Collections.singletonList(button), Collections.singletonMap("id", "9")));
        // The button's extra entries are expected merged into the operation payload alongside the
        // card extra.
        assertEquals("v", operation.getData().get(0).getDispatch().get(0).getPayload().get("k"));
        // The button is passed as the sixth SelectCardDTO argument and ends up as the show-all
        // button.
        SelectCardVO select = new SingleCUIHandler().buildCard(
                new SelectCardDTO("org", "组织", Collections.emptyList(), null, null, button, null));
        assertEquals("SingleSelect", select.getShowAll().getDispatch().get(0).getPayload().get("type"));
        assertEquals(Collections.singletonMap("k", "v"), extra);
    }

    @Test
    void multiIntentionCardWritesValidatorRules() {
        // One field has a fixed value only and the other has options plus requestOptions; the
        // single operation carries a validator with one rule.
        JSONObject card = card("MultiIntentionCard", "multiIntention.dto.MultiIntentionDTO", "{'fields':[{'field':'amount','value':100},"
                + "{'field':'org','options':[{'text':'总部','value':'1'}],'requestOptions':{'url':'/orgs','method':'GET'}}],"
                + "'operations':[{'btnText':'确认','btnType':'primary','validator':[{'field':'amount','rules':[{'type':'number','required':true,'min':1,'enumList':[1,2]}]}]}]}");
        JSONArray fields = card.getJSONArray("fields");
        // A field without requestOptions is expected to get an empty dispatch list.
        assertEquals("[]", fields.getJSONObject(0).getString("dispatch"));
        assertEquals("/orgs", fields.getJSONObject(1).getJSONArray("dispatch").getJSONObject(0).getJSONObject("payload").getString("url"));
        assertEquals("总部", fields.getJSONObject(1).getJSONArray("options").getJSONObject(0).getString("text"));
        JSONObject rule = card.getJSONArray("operations").getJSONObject(0).getJSONArray("dispatch").getJSONObject(0)
                .getJSONArray("validator").getJSONObject(0).getJSONArray("rules").getJSONObject(0);
        // The rule's enumList is expected under the key enum.
        assertEquals("[1,2]", rule.getString("enum"));
        // pattern was not given, yet the key must be present with a null value.
        assertTrue(rule.containsKey("pattern") && rule.get("pattern") == null);
        assertEquals(1, card.getJSONArray("operations").size());
    }

    @Test
    void dataListCard() {
        // This card type name is upper case with underscores, unlike most others.
        JSONObject card = card("DATA_LIST_CARD", "listcard.dto.ListCardDTO", "{'data':[{'tagName':'高','text':'合同A'},{'tagName':'低','text':'合同B'}]}");
        assertEquals("合同B", card.getJSONArray("data").getJSONObject(1).getString("text"));
    }

    @Test
    void statusCardLooksUpBuiltInImages() {
        // A built-in image name such as statusCard_error_png is expected to be replaced by its
        // path, while an http URL passes through unchanged.
        JSONObject card = card("StatusCard", "status.dto.StatusCardDTO", "{'src':'statusCard_error_png','des':'服务出错'}");
        assertEquals("/cui/status-card/error.png", card.getString("src"));
        assertEquals("服务出错", card.getString("des"));
        assertEquals("http://own.png", card("StatusCard", "status.dto.StatusCardDTO", "{'src':'http://own.png'}").getString("src"));
    }

    @Test
    void iconText() {
        // The text is expected back unchanged.
        assertEquals("两条待办", card("IconText", "iconText.dto.IconTextDTO", "{'prefixIconType':'info','text':'两条待办'}").getString("text"));
    }

    @Test
    void thinkCard() {
        // No cuiClassType is given; the output is a cosmic-think tag with the id as an attribute,
        // so card() cannot parse it and raw text checks are used, printing the tag on failure.
        Map<String, String> params = new HashMap<>();
        params.put("cuiType", "ThinkCARD");
        params.put("data", "{'id':'t1','state':'done','step':[{'title':'理解问题','keywords':[{'text':'合同'}]},{'title':'检索数据'}]}");
        String think = new CosmicCUIAction().invokeAction("cui", params).get("cardData");
        assertTrue(think.startsWith("<cosmic-think id=\"t1\""), think);
        assertTrue(think.contains("\"title\":\"检索数据\""), think);
        assertTrue(think.contains("\"keywords\":[{\"text\":\"合同\""), think);
    }

    @Test
    void dataCardHandsOnSummaryAndMergesFilterExtra() {
        // Count, percents, rate and summary are expected back as given.
        JSONObject card = card("DATA_CARD", "aiquery.dto.QueryCardDTO", "{'count':{'value':'12','unit':'笔'},"
                + "'percents':[{'leftText':'A','percent':0.4},{'leftText':'B','percent':0.6}],'summary':'收入稳定',"
                + "'rate':[{'title':'同比','value':'5%'},{'title':'环比','value':'2%'}],"
                + "'filter':{'title':'筛选','tabs':[{'tabName':'时间'}],'btnConfirmExtra':{'a':1,'b':1}},'commonExtra':{'b':2}}");
        assertEquals("收入稳定", card.getString("summary"));
        assertEquals("笔", card.getJSONObject("count").getString("unit"));
        assertEquals("环比", card.getJSONArray("rate").getJSONObject(1).getString("title"));
        assertEquals("B", card.getJSONArray("percents").getJSONObject(1).getString("leftText"));
        // The confirm operation of the filter modal is operation 1, as on the analyze card.
        JSONObject confirm = card.getJSONObject("filter").getJSONArray("dispatch").getJSONObject(0).getJSONObject("payload")
                .getJSONObject("data").getJSONArray("operations").getJSONObject(1);
        // btnConfirmExtra a 1 b 1 merged with commonExtra b 2 gives a 1 b 2, so commonExtra wins
        // on a shared key.
        assertEquals("{\"a\":1,\"b\":2}", confirm.getJSONArray("dispatch").getJSONObject(1).getJSONObject("payload").getString("extra"));
    }

    @Test
    void taskCard() {
        // The first task's require flag is expected back as a boolean true.
        JSONObject card = card("TASK_CARD", "task.dto.TaskDTO", "{'data':[{'text':'填写金额','require':true,'value':'100'},{'text':'上传附件'}]}");
        assertEquals(true, card.getJSONArray("data").getJSONObject(0).getBoolean("require"));
        assertEquals("上传附件", card.getJSONArray("data").getJSONObject(1).getString("text"));
    }

    @Test
    void dailyExpressCard() {
        // Header, body rows and footer buttons with their own dispatch are expected back in place.
        JSONObject card = card("DAILY_EXPRESS_CARD", "express.dto.DailyExpressDTO", "{'header':{'title':'经营日报'},"
                + "'body':{'data':[{'text':'收入','value':'100'},{'text':'利润','value':'20'}]},'footer':[{'btnText':'详情','dispatch':" + DISPATCH + "}]}");
        assertEquals("20", card.getJSONObject("body").getJSONArray("data").getJSONObject(1).getString("value"));
        assertEquals("详情", card.getJSONArray("footer").getJSONObject(0).getString("btnText"));
    }

    @Test
    void informationSummaryCard() {
        // Tags and display items are kept in order, including a nested table's data source.
        JSONObject card = card("INFORMATION_SUMMARY_CARD", "information.dto.InformationDTO", "{'tags':[{'text':'VIP'},{'text':'华东'}],"
                + "'displayInfo':[{'type':'Text','text':'制造业'},{'type':'Table','table':{'dataSource':[{'no':'C1'}],'columns':[{'title':'编号','dataKey':'no'}]}}]}");
        assertEquals("华东", card.getJSONArray("tags").getJSONObject(1).getString("text"));
        assertEquals("C1", card.getJSONArray("displayInfo").getJSONObject(1).getJSONObject("table").getJSONArray("dataSource").getJSONObject(0).getString("no"));
    }

    @Test
    void emptyDataOrAForeignClassGivesEmptyMap() {
        // Empty data gives an empty map, not a card without content.
        assertTrue(invoke("StatusCard", "status.dto.StatusCardDTO", "").isEmpty());
        Map<String, String> params = new HashMap<>();
        params.put("cuiType", "StatusCard");
        // java.lang.String is no card DTO class, so the action is expected to return an empty map
        // rather than throw.
        params.put("cuiClassType", "java.lang.String");
        params.put("data", "{}");
        assertTrue(new CosmicCUIAction().invokeAction("cui", params).isEmpty());
    }
}
