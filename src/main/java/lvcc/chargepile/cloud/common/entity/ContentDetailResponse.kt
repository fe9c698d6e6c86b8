/*
 * Gson maps three JSON keys to nullable strings; absent keys keep the empty default.
 */
package lvcc.chargepile.cloud.common.entity

import com.google.gson.annotations.SerializedName

data class ContentDetailResponse(
    @SerializedName("field1") val field1: String? = "",
    @SerializedName("field2") val field2: String? = "",
    @SerializedName("field3") val field3: String? = ""
)
