package lvcc.chargepile.cloud.common.entity

import com.google.gson.annotations.SerializedName

/**
 * 个人信息收集项
 */
data class PersonalInfoCollectItem(
    @SerializedName("infoType")
    val infoType: String? = "",

    @SerializedName("infoName")
    val infoName: String? = "",

    @SerializedName("collected")
    val collected: Boolean = false
)
