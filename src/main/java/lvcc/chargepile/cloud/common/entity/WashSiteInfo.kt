/*
 * Carries one wash site record as plain data: identity, owner and pricing references, region ids
 * and names, three coordinate pairs, business settings and device counts, with no logic of its
 * own.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * With no default values, every property must be passed at construction, though null is allowed;
 * the generated equals, hashCode, copy and toString cover all of them.
 */
data class WashSiteInfo(
    val id: Int?,
    val name: String?,
    val ownerId: Int?,
    val sysUserId: String?,
    val priceStandardId: Int?,
    val provinceId: Int?,
    val areaId: Int?,
    val cityId: Int?,
    val countyId: Int?,
    val lat: Double?,
    val lng: Double?,
    val baiduLat: Double?,
    val baiduLng: Double?,
    val tencentLat: Double?,
    val tencentLng: Double?,
    val address: String?,
    val payWay: Int?,
    val businessHour: String?,
    val status: Int?,
    val freeParkTime: Int?,
    val estateSite: Int?,
    val isOpen: Int?,
    val payChannel: Int?,
    val settlementType: Int?,
    val estateService: String?,
    val cooperationType:Int?,
    val deviceStatus:Int?,
    val parkingFreeDuration:String?,
    val inTime:String?,
    val provinceName : String?,
    val cityName:String?,
    val countyName:String?,
    val sysOwnerName:String?,
    val ownerName:String?,
    val deviceCount:Int?,
    val onlineCount:Int?,
    val offCount:Int?,
)
