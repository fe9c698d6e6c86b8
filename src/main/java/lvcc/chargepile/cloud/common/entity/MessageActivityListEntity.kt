/*
 * Holds one message activity record as a flat data class in which every field has a default, so a
 * record can be built from any subset of its values.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Equality, hashCode and copy cover all fields, including sign. Sign is the only var, so it can
 * change after construction, which alters equality. Its default is false rather than null. The
 * expiry bounds are strings, while inTime is a Long.
 */
data class MessageActivityListEntity(
    val activityContent: String? = null,
    val activitySetting: String? = null,
    val areaIds: String? = null,
    val blacklistContent: String? = null,
    val blacklistType: String? = null,
    val cityId: String? = null,
    val content: String? = null,
    val countyId: String? = null,
    val deviceCustomType: String? = null,
    val deviceNum: String? = null,
    val deviceNumberType: String? = null,
    val deviceNumMin: String? = null,
    val deviceType: String? = null,
    val displayMedia: String? = null,
    val expireTimeEnd: String? = null,
    val expireTimeStart: String? = null,
    val id: String? = null,
    val inTime: Long? = null,
    val jumpType: String? = null,
    val jumpUrl: String? = null,
    val messageType: String? = null,
    val operatorCustomType: String? = null,
    val operatorIdentity: String? = null,
    val operatorType: String? = null,
    val picture: String? = null,
    val provinceId: String? = null,
    val settlementType: String? = null,
    val subTitle: String? = null,
    val sysUserId: String? = null,
    val sysUserName: String? = null,
    val title: String? = null,
    var sign :Boolean? = false
)
