/*
 * Maps a TaskDTO onto a TaskVO for the task-card type. Each TaskItemDTO is converted with
 * TaskItemVO.from, and the title tag is converted with TitleTagVO.fromDTO. Title, alt and disabled
 * are copied directly through the TaskVO builder.
 */
package kd.aimp.cmapp.sdk.cui.task;

import java.util.List;
import java.util.stream.Collectors;

import kd.aimp.cmapp.sdk.cui.base.enums.CUIEnum;
import kd.aimp.cmapp.sdk.cui.base.handler.AbstractCUIHandler;
import kd.aimp.cmapp.sdk.cui.task.dto.TaskDTO;
import kd.aimp.cmapp.sdk.cui.task.vo.TaskItemVO;
import kd.aimp.cmapp.sdk.cui.task.vo.TaskVO;
import kd.aimp.cmapp.sdk.cui.task.vo.TitleTagVO;

/**
 * <p/>Description: 任务卡片展示
 */
public class TaskCardHandler extends AbstractCUIHandler<TaskDTO, TaskVO> {

    @Override
    public TaskVO buildCard(TaskDTO taskDTO) {
        // getData() must not be null here, or the stream call throws a NullPointerException. A
        // null element becomes a null entry, because TaskItemVO.from returns null for a null DTO.
        List<TaskItemVO> dataList = taskDTO.getData().stream().map(TaskItemVO::from).collect(Collectors.toList());
        // A missing title tag is allowed and yields a null titleTagVO on the card.
        TitleTagVO titleTagVO = TitleTagVO.fromDTO(taskDTO.getTitleTag());
        return TaskVO.builder()
                .title(taskDTO.getTitle())
                .alt(taskDTO.getAlt())
                .disabled(taskDTO.isDisabled())
                .data(dataList)
                .titleTagVO(titleTagVO)
                .build();
    }

    @Override
    public String getType() {
        return CUIEnum.TASK_CARD.getCode();
    }
}
