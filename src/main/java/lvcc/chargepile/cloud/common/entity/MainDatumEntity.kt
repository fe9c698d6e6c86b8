/*
 * Carries one record of nullable money totals, ids and Long time values; as a data class it gets
 * equality, hashing and copy from these constructor values.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Six fields have no default, so callers must pass them explicitly, even as null.
 */
data class MainDatumEntity(
    val amount: Double? = null,
    val chargeAmount: Double? = null,
    val refundAmount: Double? = null,
    val collectionAmount: Double? = null,
    val id: Long? = null,
    val inTime: Long? = null,
    val otherAmount: Double? = null,
    val ownerId: Long? = null,
    val payAccountInfoId: String? = null,
    val payAmount: Double? = null,
    val settlementDate: Long? = null,
    val clearDate: Long? = null,
    val sysUserId: Long? = null,
    val chargeCardAmount: Double?,
    val chargeCardRefundAmount: Double?,
    val payAccountRechargeAmount: Double?,
    val carWasherAmount: Double? = null,
    val platformAmount: Double?,
    val washerCardAmount: Double?,
    val washerCardRefundAmount: Double?
)
