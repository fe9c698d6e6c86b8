package lvcc.chargepile.cloud.common.entity

//点击埋点参数
data class BurialPointClick(
    var px_x: String? = "",
    var px_y: String? = "",
    var ccp: String? = "",
    var e_ts: String? = "",
)
