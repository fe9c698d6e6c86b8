/*
 * Read-only record of a payment amount, owner and identifiers; every field is nullable with no
 * default.
 */
package lvcc.chargepile.cloud.common.entity

data class AppletIdentityEntity(
    val payMoney: Double?,
    val ownerId: Int?,
    val webAppWxAppId: String?,
    val originalId: String?,
    val type: Int?
)
