package lvcc.chargepile.cloud.common.entity

import com.google.gson.annotations.SerializedName

/**
 * 场景类数据项
 */
data class CollectSceneResponse(
    @SerializedName("sceneCode") val sceneCode: String? = "",//场景标识
    @SerializedName("sceneName") val sceneName: String? = "",//场景名称
    @SerializedName("count") val count: Int = 0,//数量
    @SerializedName("hasDateDetail") val hasDateDetail: Boolean = false,//是否有日期详情
)
