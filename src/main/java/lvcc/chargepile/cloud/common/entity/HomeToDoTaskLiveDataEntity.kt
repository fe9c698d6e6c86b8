package lvcc.chargepile.cloud.common.entity

/**
 * @title: 首页待办任务实体
 */
data class HomeToDoTaskLiveDataEntity(
    val total: Int?,
    val list: List<ToDoTaskEntity>?
)
