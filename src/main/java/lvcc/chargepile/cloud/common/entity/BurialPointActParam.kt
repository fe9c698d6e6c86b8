package lvcc.chargepile.cloud.common.entity

//埋点活动list model
data class BurialPointActParam(
    val activityIds: MutableList<String> = mutableListOf(),
    var type: String? = "1",
)
