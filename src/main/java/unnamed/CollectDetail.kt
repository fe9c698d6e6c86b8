package unnamed

import lvcc.chargepile.cloud.common.entity.ContentDetailResponse

/**
 * 个人信息收集详情：展示用的内容、用途、时间范围和收集场景。
 */
data class CollectDetail(
    val infoType: String?,
    val infoName: String?,
    val infoValue: InfoValue,
    val purpose: String?,
    val rangeLabel: String,
    val scenes: List<SceneInfo>?,
    val contentDetailList: List<ContentDetailResponse>?
)
