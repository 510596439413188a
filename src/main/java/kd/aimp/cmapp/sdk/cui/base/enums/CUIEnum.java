/*
 * Enumerates the card component types, each pairing a kebab-case code string with a Chinese
 * display label. Both values are set once in the constructor and read only through getters. This
 * enum defines no lookup by code, so callers compare getCode() themselves.
 */
package kd.aimp.cmapp.sdk.cui.base.enums;

public enum  CUIEnum {
    /**
     * 单选卡片
     */
    SingleSelectCard("single-select-card","单选卡片"),
    /**
     * 多选卡片
     */
    MultiSelectCard("muti-select-card","多选卡片"),
    /**
     * 风险卡片
     */
    RiskCard("risk-diagnosis-card","风险卡片"),
    /**
     * 归因分析
     */
    AnalyzeCard("analyze-card","归因分析"),
    /**
     * 排行卡片
     */
    RankCard("rank-panel-card","排行卡片"),
    /**
     * 操作按钮卡片
     */
    OperationCard("operations-card","操作按钮卡片"),
    /**
     * 智能问数卡片
     */
    DATA_CARD("data-card","智能问数卡片"),
    /**
     * 数据列表卡片
     */
    DATA_LIST_CARD("data-list-card","数据列表卡片"),

    /**
     * 多选意图卡片
     */
    MultiIntentionCard("muti-select-intention-card","多选意图卡片"),

    /**
     * 任务卡片
     */
    TASK_CARD("task-card","任务卡片"),


    /**
     * 思考过程卡片
     */
    ThinkCARD("cosmic-think","思考过程卡片"),
    /**
     * 状态卡片
     */
    StatusCard("status-card","状态卡片"),

    /**
     * 带图标文本卡片
     */
    IconText("icon-text","带图标文本卡片"),

    /**
     * 每日速递卡片
     */
    DAILY_EXPRESS_CARD("daily-express-card","每日速递卡片"),

    /**
     * 人员信息卡片
     */
    INFORMATION_SUMMARY_CARD("information-summary","人员信息卡片");

    ;


    /**
     * Identifier that differs from the constant name, e.g. RiskCard carries "risk-diagnosis-card",
     * so serialize with getCode() rather than name().
     */
    private String code;
    /**
     * Separate from Enum.name(): getName() returns this Chinese label, while name() still returns
     * the constant identifier such as DATA_CARD.
     */
    private String name;

     CUIEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
