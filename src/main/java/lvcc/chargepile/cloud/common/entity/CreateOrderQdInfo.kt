/*
 * Holds mobile, partnerId and reqid; each is nullable but has no default.
 */
package lvcc.chargepile.cloud.common.entity

data class CreateOrderQdInfo(
    val mobile: String?,
    val partnerId: String?,
    val reqid: String?
)
