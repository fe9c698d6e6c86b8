package lvcc.chargepile.cloud.common.entity

import com.google.gson.annotations.SerializedName

/**
 * 个人信息收集分组
 */
data class PersonalInfoCollectGroup(
    @SerializedName("categoryCode")
    val categoryCode: String? = "",

    @SerializedName("categoryName")
    val categoryName: String? = "",

    @SerializedName("items")
    val items: List<PersonalInfoCollectItem>? = null
)
