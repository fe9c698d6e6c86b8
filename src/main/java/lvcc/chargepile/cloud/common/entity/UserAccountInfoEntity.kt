package lvcc.chargepile.cloud.common.entity

/**
 *
 *  description :多账号登录，已登录过的账号信息
 */
data class UserAccountInfoEntity(
    val loginTime: Long?,//登录时间
    val userId: String?,
    var accountName: String?,
    val phone: String?,
    val loginToken: String?,
    var isCurrentLogin: Boolean? = false
)
