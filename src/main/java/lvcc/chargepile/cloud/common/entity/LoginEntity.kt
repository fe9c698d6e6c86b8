/*
 * Holds login data as one data class with every property nullable, nesting a ManageArea and a list
 * of Role.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * No parameter has a default, so each caller must pass every one of them, even when the value is
 * null. Only name is a var, so it is the one property that can change after construction. The
 * generated equals, hashCode and copy use all properties, name included.
 */
data class LoginEntity(
    val chargeUserId: Int?,
    val cities: String?,
    val deviceFee: String?,
    val deviceStatus: Int?,
    val email: String?,
    val estates: String?,
    val fee: String?,
    val feeAdvance: Int?,
    val freeDay: String?,
    val isMaintainer: Int?,
    val isUnion: Int?,
    val lft: Int?,
    val lock: Int?,
    val logoUrl: String?,
    val manageArea: ManageArea?,
    var name: String?,
    val onecardFlag: Int?,
    val ownUriName: String?,
    val ownerId: String?,
    val parentId: Int?,
    val passwordLastTime: Long?,
    val payAccountId: Int?,
    val payRateId: Int?,
    val phone: String?,
    val platformName: String?,
    val qrcodeLoginUserId: Int?,
    val rechargeTarget: Int?,
    val rechargeType: Int?,
    val remark: String?,
    val remarks: String?,
    val rgt: Int?,
    val roleIds: String?,
    val roles: List<Role>?,
    val settlementType: Int?,
    val status: Int?,
    val type: Int?,
    val unionFirstMonth: String?,
    val unionFirstProp: String?,
    val unionLastProp: String?,
    val unionSecondMonth: String?,
    val unionSecondProp: String?,
    val userId: String?
)
