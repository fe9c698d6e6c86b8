package lvcc.chargepile.cloud.common.entity

import com.google.gson.annotations.SerializedName

/**
 * 智能数据详情
 */
data class CollectDetailResponse(
    @SerializedName("infoType") val infoType: String? = "",//信息类型
    @SerializedName("infoName") val infoName: String? = "",//信息类型名称
    @SerializedName("content") val content: String? = "",//内容
    @SerializedName("purpose") val purpose: String? = "",//用途
    @SerializedName("dateRange") val dateRange: Int = 7,//日期范围
    @SerializedName("dateRangeName") val dateRangeName: String? = "",//日期范围名称
    @SerializedName("scenes") val scenes: List<CollectSceneResponse>? = null,//场景数据
    @SerializedName("contentDetailList") val contentDetailList: List<ContentDetailResponse>? = null,//数据内容详情集合
)
