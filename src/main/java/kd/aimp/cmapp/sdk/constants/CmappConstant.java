/*
 * Shared key names for chart messages and card input, plus two regular expressions for finding
 * brace and bracket expressions in text.
 */
package kd.aimp.cmapp.sdk.constants;

import java.util.regex.Pattern;

public interface CmappConstant {

    /**
     * 图表类型
     */
    String CHART_TYPE = "chartType";

    /**
     * 图表数据
     */
    String CHART_DATA = "chartData";

    /**
     * 图表URL
     */
    String CHART_URL = "chartUrl";

    /**
     * 消息内容
     */
    String CMAPP_MSG_CONTENT = "CMAPP_MSG";

    /**
     * 知识库参数key
     */
    String KNOW_KEY = "knowledge";

    /**
     * json字符串
     */
    String JSON_DATA = "jsonData";

    String KD_JEL = "KD_JEL";

    /**
     * The reluctant group stops at the first closing brace, so "{a}{b}" yields two matches, a and
     * b, not one spanning both.
     */
    Pattern EL_PATTERN = Pattern.compile("\\{(.*?)}"); // 一般表达式

    /**
     * Same reluctant match for square brackets: "[x][y]" yields x and then y.
     */
    Pattern ARRAY_PATTERN = Pattern.compile("\\[(.*?)]"); // 数组表达式


    /**
     * 选择卡片输入数据
     */
    String JSON_SINGLE_SELECT_CARD_DATA = "cardInputData";

    /**
     * 选择卡片的类型
     */
    String SELECTCARDTYPE = "selectCardType";

}
