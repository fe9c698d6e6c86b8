package lvcc.chargepile.cloud.common.entity

import com.google.gson.annotations.SerializedName

/**
 * 场景日详情数据
 */
data class SceneDailyCount(
    @SerializedName("date") val date: String? = "",
    @SerializedName("count") val count: Int = 0
)
