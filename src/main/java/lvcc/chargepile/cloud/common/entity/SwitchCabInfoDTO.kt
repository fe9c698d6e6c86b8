package lvcc.chargepile.cloud.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 描述：切换柜的信息
 */
@Parcelize
data class SwitchCabInfoDTO(
    /**
     * 本柜机器总数量
     */
    val totalCount: Int,
    /**
     * 本柜属性0机器数量
     */
    val zeroSpecsCount: Int,
    /**
     * 本柜属性1机器数量
     */
    val oneSpecsCount: Int,
    /**
     * 本柜屬性2机器数量
     */
    val twoSpecsCount: Int
) : Parcelable
