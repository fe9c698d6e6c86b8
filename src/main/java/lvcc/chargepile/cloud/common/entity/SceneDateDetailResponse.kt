package lvcc.chargepile.cloud.common.entity

import com.google.gson.annotations.SerializedName

/**
 * 场景日详情映射
 */
data class SceneDateDetailResponse(
    @SerializedName("totalCount") val totalCount: Int = 0,
    @SerializedName("dailyCounts") val dailyCounts: List<SceneDailyCount>? = null
)
