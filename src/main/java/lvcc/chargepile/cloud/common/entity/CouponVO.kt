/*
 * Holds coupon-related values in one immutable data object; every property is nullable and
 * defaults to null, so it can be built from any subset of named arguments.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Generated equals, hashCode and copy cover every property, idList included.
 */
data class CouponVO(
    val areaID: Long? = null,
    val areaName: String? = null,
    val areaType: Long? = null,
    val couponName: String? = null,
    val couponUserID: Long? = null,
    val discountType: Long? = null,
    val discountValue: Long? = null,
    val drawNum: Long? = null,
    val effectTime: Long? = null,
    val expireTime: Long? = null,
    val id: Long? = null,
    val idList: List<Long>? = null,
    val isCount: Long? = null,
    val limit: Long? = null,
    val ownerID: Long? = null,
    val ownerIDParam: Long? = null,
    val page: Long? = null,
    val remark: String? = null,
    val status: Long? = null,
    val totalNum: Long? = null,
    val usedNum: Long? = null,
    val validInterval: Long? = null
)
