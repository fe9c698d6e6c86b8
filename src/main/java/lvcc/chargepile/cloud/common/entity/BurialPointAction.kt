package lvcc.chargepile.cloud.common.entity

//action处理数据
data class BurialPointAction(
    var ts: String? = "",
    var cp: String? = "",
    var lp: String? = ""
)
