package lvcc.chargepile.cloud.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One charging site on the device map, as the near-device list gives it; the map keeps it in its
 * marker's extra info under "map_info_data".
 */
@Parcelize
data class DeviceBean(
    val id: Long? = null,
    /** 站点名称 */
    val name: String? = null,
    /** 地址 */
    val address: String? = null,
    /** 纬度 (bd09ll) */
    val lat: Double? = null,
    /** 经度 (bd09ll) */
    val lng: Double? = null,
    /** 电价 (元/度), as the backend formats it */
    val chargePriceString: String? = null,
    /** 空闲快充数 */
    val quickFree: Int? = null,
    /** 空闲慢充数 */
    val slowFree: Int? = null,
) : Parcelable
