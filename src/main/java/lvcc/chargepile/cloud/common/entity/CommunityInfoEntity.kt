/*
 * Models a list of community records with a status code, message, count and a loosely typed extra
 * object. Each Data entry holds location, billing and settings fields. Its mutable deviceCountInfo
 * and estateType can be set after construction. Per-estate port and online counts live in the
 * nested Map class, which OtherMap groups under String keys.
 */
package lvcc.chargepile.cloud.common.entity

import java.util.HashMap

/**
 * As a data class, its equals and copy cover only these five constructor properties. The nested
 * classes are inner, so each of their instances is tied to an enclosing CommunityInfoEntity.
 */
data class CommunityInfoEntity(
    val code: Int?,
    val count: Int?,
    val data: List<Data>?,
    val msg: String?,
    val otherMap: Any?
){
    /**
     * Data is inner and not a data class, so it compares by reference. estateType is -1 when no
     * value is passed, and every other field may be null.
     */
    inner class Data(
        val address: String?,
        val aggregatePayAccount: Any?,
        val areaId: Any?,
        val baiduLat: Any?,
        val baiduLng: Any?,
        val businessEndTime: Any?,
        val businessHour: String?,
        val businessRemark: Any?,
        val businessStartTime: Any?,
        val chargeOrderNumber: Int?,
        val cityId: Int?,
        val cityName: String?,
        val compactId: Any?,
        val compactName: Any?,
        val companyPhone: Any?,
        val contact: String?,
        val cooperationType: Int?,
        val countyId: Int?,
        val countyName: String?,
        val defaultPriceStandardId: Any?,
        val defaultPriceStandardType: Any?,
        val deviceFee: Double?,
        val electricFee: Double?,
        val electricType: Int?,
        val estateAddressTypeId: Any?,
        val expireTime: String?,
        val freeDay: Any?,
        val freeDayT: Any?,
        val freeParkTime: Int?,
        val id: Int?,
        val inTime: Long?,
        val invoiceSwitchFlag: Any?,
        val isActivePayFee: Int?,
        val isOpen: Int?,
        val isPay: Int?,
        val isSettingChargeBlackWhite: Int?,
        val isSettingChargeConfig: Int?,
        val isSettingMonthCard: Int?,
        val isUnion: Int?,
        val lat: Any?,
        val lng: Any?,
        val name: String?,
        val onlineStatus: Any?,
        val ownerId: Int?,
        val payChannel: Int?,
        val payType: Int?,
        val picturesId: Any?,
        val picturesUrl: Any?,
        val platAccessJudgment: String?,
        val provinceId: Int?,
        val provinceName: String?,
        val settlementChargeRate: Double?,
        val settlementType: Int?,
        val shareType: Int?,
        val status: Int?,
        val sysOwnerName: String?,
        val sysUserId: Int?,
        val sysUserIds: List<Any>?,
        val tag: Any?,
        val tel: String?,
        val tencentLat: Any?,
        val tencentLng: Any?,
        val townCode: Any?,
        val userType: Any?,
        var deviceCountInfo: Map?,
        var estateType: Int? = -1,
        val ratedPower: Double?,
        val realtimePower: Double?
    )
    /**
     * Inside this class the name Map resolves to the nested Map below, not kotlin.collections.Map,
     * so each HashMap value is one device count record.
     */
    inner class OtherMap(
        val map: HashMap<String, Map>?
    )
    /**
     * usePortRate is stored as a String and is not derived here from the port counts.
     */
    inner class Map(
        val estateId: Int?,
        val lastSettlementType: Any?,
        val offLineCount: Int?,
        val onLineCount: Int?,
        val online: Any?,
        val total: Int?,
        val totalPortCount: Int?,
        val occupyPortCount: Int?,
        val freePortCount: Int?,
        val usePortRate: String?,
        val carDeviceCount: Int?
    )
}
