/*
 * Holds a map point's latitude, longitude, city and province, passed between Android components as
 * a Parcelable.
 */
package lvcc.chargepile.cloud.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties only.
 */
@Parcelize
data class MapInfo(

    /***
     * 纬度
     */
    val lat: Double?,
    /***
     * 经度
     */
    val lng: Double?,


    /**
     * 所在城市
     */
    var city: String? = "",

    /**
     * 所在省份
     */
    val province: String? = "",


) : Parcelable
