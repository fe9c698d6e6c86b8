/*
 * Declares Retrofit endpoints for the car washer admin backend, where every call is a suspending
 * POST whose reply is wrapped in BaseResponse. The two list queries send a map as the request
 * body, the three form-encoded calls send one field each, and the rest take no parameters. Because
 * the methods suspend, callers must invoke them from a coroutine, and the three form calls declare
 * a nullable result that callers have to check.
 */
package unnamed

import java.util.HashMap

import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.common.entity.WashCardHomeMenuConfigResponse
import lvcc.chargepile.cloud.common.entity.WashCardHomeOpenStatusResponse
import lvcc.chargepile.cloud.common.entity.WashSiteInfo
import lvcc.chargepile.cloud.common.entity.WashSiteTotalDeviceInfo
import lvcc.chargepile.cloud.common.entity.WashWorkOrderResponse
import lvcc.chargepile.cloud.network.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// ==================== API Service ====================

interface CarWasherService {
    /**
     * The map is serialized as the request body by the configured converter, so its keys become
     * the fields the server receives.
     */
    @POST("/carWasherAdmin/carWasherEstate/list")
    suspend fun listWashSites(@Body body: HashMap<String, Any>): BaseResponse<List<WashSiteInfo>>

    @POST("/carWasherAdmin/device/totalDeviceNum")
    suspend fun getTotalDeviceNum(): BaseResponse<WashSiteTotalDeviceInfo>

    @POST("/carWasherAdmin/sysNotice/init")
    suspend fun initSysNotice(): BaseResponse<List<Any>>

    @POST("/carWasherAdmin/sysNotice/initPopupMessage")
    suspend fun initPopupMessage(): BaseResponse<SystemNoticeDialogEntity>

    @POST("/carWasherAdmin/washerCard/queryOpenFlag")
    suspend fun queryOpenFlag(): BaseResponse<WashCardHomeMenuConfigResponse>

    /**
     * The count arrives as a String, so callers must parse it before doing arithmetic.
     */
    @POST("/carWasherAdmin/workOrder/listCount")
    suspend fun getWorkOrderListCount(): BaseResponse<String>

    /**
     * Body values are typed Int, so only numeric parameters can be sent.
     */
    @POST("/carWasherAdmin/workOrder/messageList")
    suspend fun listWorkOrderMessages(@Body body: HashMap<String, Int>): BaseResponse<List<WashWorkOrderResponse>>

    @POST("/carWasherAdmin/washerCard/statistics/querySysUserCard")
    suspend fun querySysUserCard(): BaseResponse<WashCardHomeOpenStatusResponse>

    /**
     * 洗车机升降开关：1 开，0 关
     */
    @FormUrlEncoded
    @POST("/carWasherAdmin/device/liftingSwitch")
    suspend fun setWashStatus(@Field("liftingSwitch") liftingSwitch: Int): BaseResponse<Any>?

    /**
     * 洗车机当前洗车订单状态
     */
    @FormUrlEncoded
    @POST("/carWasherAdmin/washOrder/status")
    suspend fun fetchWashOrderStatus(@Field("machineNum") machineNum: String): BaseResponse<Any>?

    /**
     * 按洗车订单号启动洗车
     */
    @FormUrlEncoded
    @POST("/carWasherAdmin/washOrder/startWash")
    suspend fun postWash(@Field("washOrderNo") washOrderNo: String): BaseResponse<Any>?
}
