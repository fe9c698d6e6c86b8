package unnamed

/**
 * 收集场景：场景标识、名称、收集次数，及是否有按日明细。
 */
data class SceneInfo(
    val sceneCode: String?,
    val sceneName: String?,
    val count: Int,
    val hasDateDetail: Boolean
)
