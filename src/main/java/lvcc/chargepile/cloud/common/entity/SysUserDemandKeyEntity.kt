package lvcc.chargepile.cloud.common.entity

//配置关键key信息
data class SysUserDemandKeyEntity(
    val isMeand: Boolean?,
    val meandNid: List<String>?
)
