/*
 * Contract for one card kind: getType names the kind and buildCard turns its input DTO into a view
 * object.
 */
package kd.aimp.cmapp.sdk.cui.base.handler;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.BaseVO;

public interface CUIHandler<T extends BaseDTO,E extends BaseVO> {

    /**
     * 根据不同类型卡片执行构建卡片逻辑
     */
    E buildCard(T dto);

    /**
     * 每种卡片标识
     */
    String getType();
}
