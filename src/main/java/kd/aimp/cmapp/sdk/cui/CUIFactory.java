/*
 * Maps each CUI card type code to the fully qualified class name of its handler, and returns that
 * handler on request. The static initializer fills the table once, with one entry per CUIEnum code
 * listed there. getService looks the code up and passes the class name to the platform's
 * TypesContainer, which by its name returns a registered singleton instance of that class.
 */
package kd.aimp.cmapp.sdk.cui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;
import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.CUIHandler;
import kd.bos.dataentity.TypesContainer;

/**
 * cui的统一分发类
 */
public class CUIFactory {

    /**
     * Holds class names as strings rather than classes, so a mistyped name is not noticed when the
     * map is filled, only when getService is called for that code. If two CUIEnum codes were
     * equal, the later put would replace the earlier entry.
     */
    private static final Map<String, String> serviceMap = new ConcurrentHashMap<>();

    static {
        // 单选卡
        serviceMap.put(CUIEnum.SingleSelectCard.getCode(), "kd.aimp.cmapp.sdk.cui.clarify.handler.SingleCUIHandler");
        // 多选卡
        serviceMap.put(CUIEnum.MultiSelectCard.getCode(), "kd.aimp.cmapp.sdk.cui.clarify.handler.MultiCUIHandler");
        // 风险卡
        serviceMap.put(CUIEnum.RiskCard.getCode(), "kd.aimp.cmapp.sdk.cui.risk.RiskCardCUIHandler");
        // 分析卡
        serviceMap.put(CUIEnum.AnalyzeCard.getCode(), "kd.aimp.cmapp.sdk.cui.analyse.handler.AnalyseCUIHandler");
        // 排行卡
        serviceMap.put(CUIEnum.RankCard.getCode(), "kd.aimp.cmapp.sdk.cui.rank.handler.RankHandler");
        // 按钮卡
        serviceMap.put(CUIEnum.OperationCard.getCode(), "kd.aimp.cmapp.sdk.cui.operationBtn.handler.OperationHandler");
        // 多意图卡
        serviceMap.put(CUIEnum.MultiIntentionCard.getCode(), "kd.aimp.cmapp.sdk.cui.multiIntention.handler.MultiIntentionCUIHandler");
        // 列表卡
        serviceMap.put(CUIEnum.DATA_LIST_CARD.getCode(), "kd.aimp.cmapp.sdk.cui.listcard.ListCardHandler");
        //状态卡
        serviceMap.put(CUIEnum.StatusCard.getCode(), "kd.aimp.cmapp.sdk.cui.status.handler.StatusCardCUIHandler");
        //图标文案卡
        serviceMap.put(CUIEnum.IconText.getCode(), "kd.aimp.cmapp.sdk.cui.iconText.handler.IconTextCUIHandler");
        //思考卡
        serviceMap.put(CUIEnum.ThinkCARD.getCode(), "kd.aimp.cmapp.sdk.cui.think.handler.ThinkCUIHandler");
        //数据查询卡
        serviceMap.put(CUIEnum.DATA_CARD.getCode(), "kd.aimp.cmapp.sdk.cui.aiquery.handler.QueryCardHandler");
        //任务卡
        serviceMap.put(CUIEnum.TASK_CARD.getCode(), "kd.aimp.cmapp.sdk.cui.task.TaskCardHandler");
        //日常快报卡
        serviceMap.put(CUIEnum.DAILY_EXPRESS_CARD.getCode(), "kd.aimp.cmapp.sdk.cui.express.handler.DailyExpressHandler");
        //信息汇总卡
        serviceMap.put(CUIEnum.INFORMATION_SUMMARY_CARD.getCode(), "kd.aimp.cmapp.sdk.cui.information.handler.InformationCUIHandler");

    }

    /**
     * 获取服务
     *
     * @param type CUI的类型
     * @return CUI处理器
     */
    public static CUIHandler<BaseDTO, BaseVO> getService(String type) {
        String className = serviceMap.get(type);
        // An unregistered code such as "xyz" ends here with a RuntimeException whose message
        // contains that code. A null type never reaches this check, because ConcurrentHashMap.get
        // throws NullPointerException for a null key.
        if (className == null) {
            throw new RuntimeException(String.format("找不到%s对应的处理器", type));
        }
        // The raw CUIHandler cast is unchecked, so the handler comes back typed as
        // CUIHandler<BaseDTO, BaseVO> whatever DTO and VO types the named class was written for.
        return (CUIHandler) TypesContainer.getOrRegisterSingletonInstance(className);
    }

}
