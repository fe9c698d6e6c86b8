package unnamed

/**
 * 收银台小程序标识。
 *
 * @property originalId 原始 id
 * @property webAppWxAppId webappwx 的 appid，可为 null
 * @property ownerId owner id
 */
data class CashierMiniProgramIdentity(
    val originalId: String,
    val webAppWxAppId: String?,
    val ownerId: Int,
)
