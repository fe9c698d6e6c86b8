package lvcc.chargepile.cloud.common.entity

/**
 * Only content is required; the ids default to -1, and the ints to 0.
 */
data class ChargeTipDetail(
    val appUrl: String = "",
    val chargeTipId: Int = -1,
    val content: String,
    val id: Int = -1,
    val showStep: Int = 0,
    val type: Int = 0,
    val url: String = ""
)
