package lvcc.chargepile.cloud.common.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the CREATOR, so this suppresses the lint warning about it; a
 * constructor-parameter field that Parcelize cannot write would break the build.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ChargePortDetailResponse(
    val chargingFlag: Boolean,//充电标识
    val device: DeviceBean,
    val toChargeingOrderNum: String,//充电中的订单号
    val portNumber: Int,
    val errorMsg: String,//错误信息
    val isBgDevice: Boolean,//后台匹配设备(DeviceBgMsgVO)
    val machineFault: Int,//设备状态，1设备故障，0正常
    val isOfficialAccountFlag: Int,
    val ports: List<Int>,//组合枪直流枪列表，返回的places中有直流枪，小程序需要取数组第一个元素进行预约，如果一体枪，返回空数组
    val scramDeviceFlag: Int?,//压枪设备拒绝使用标识 1:是 0:否
    val updateLatLng: Int, //是否上报设备地址 0:否 1:是
    val creditCardOnly: Int, //是否允许用信用卡充电（不管什么支付渠道） 0:不仅允许 1:仅允许 2:不允许
    val accessJudgmentFlag:Int, //1.禁止使用
    val faultType: Int, //1.通讯故障
    val icbcPayFlag:Int?,//是否可走工行渠道 0可走工行 1不可走
    val ccbPayFlag:Int?,//是否可走建行渠道 0 可走建行 1 不可走建行
    val accessJudgmentMsg: String?,
) : Parcelable
