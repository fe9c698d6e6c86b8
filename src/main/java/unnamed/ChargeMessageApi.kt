/*
 * Retrofit service interface for message-center, work-order, settlement, agreement and
 * nearby-device requests. Every method is a suspend call that returns the server's BaseResponse
 * wrapper around the parsed payload. FormUrlEncoded POSTs send their arguments as form fields, and
 * the GET sends them as query parameters. Because every path starts with "/", Retrofit resolves it
 * against the host root and drops any path in the base URL. Retrofit leaves out a nullable @Field
 * or @Query whose value is null, so a null platform, appVersion, id or type is simply not sent.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.AgreementHistoryInfo
import lvcc.chargepile.cloud.common.entity.ChargeAbnormalEntity
import lvcc.chargepile.cloud.common.entity.ChargeMessageEntity
import lvcc.chargepile.cloud.common.entity.DeviceBean
import lvcc.chargepile.cloud.common.entity.DeviceOfflineEntity
import lvcc.chargepile.cloud.common.entity.InvoiceNoticeListEntity
import lvcc.chargepile.cloud.common.entity.MessageActivityListEntity
import lvcc.chargepile.cloud.common.entity.MessageCenterEntity
import lvcc.chargepile.cloud.common.entity.MessageCheckDeviceRemindItemResp
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.common.entity.MessageSettlementListEntity
import lvcc.chargepile.cloud.common.entity.SysReleaseNoteEntity
import lvcc.chargepile.cloud.common.entity.ToDoTaskEntity
import lvcc.chargepile.cloud.common.entity.WorkOrderTypeListEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChargeMessageApi {

    /**
     * Page and limit are Ints here, while most other list calls in this interface take them as
     * Strings.
     */
    @FormUrlEncoded
    @POST("/message/chargePush")
    suspend fun chargePushList(@Field("page") page:Int, @Field("limit")limit:Int):BaseResponse<List<ChargeMessageEntity>>

    /**
     * The only GET in this interface, so everything goes in the query string. faultType,
     * webAppFlag and messageCenterOrder default to "1", and passing null for any of them drops it
     * from the URL. platform has no default, so every caller must supply it, even if only as null.
     */
    @GET("/workOrder/messageMyAssignList")
    suspend fun workOrderList(@Query("page")page:String, @Query("limit")limit:String,
        @Query("faultType")faultType:String? = "1",
        @Query("webAppFlag") webAppFlag: String? = "1",
        @Query("messageCenterOrder")messageCenterOrder:String? = "1",
        @Query("platform")platform:Int?
    ):BaseResponse<List<MessageListOrderEntity>>

    @FormUrlEncoded
    @POST("/message/settlementPage")
    suspend fun settlementPageList(@Field("page")page:String, @Field("limit")limit:String,@Field("platform")platform:Int?):BaseResponse<List<MessageSettlementListEntity>>

    @FormUrlEncoded
    @POST("/device/forceCheckRemind/list")
    suspend fun forceCheckRemindList(@Field("page")page:Int, @Field("limit")limit:Int):BaseResponse<List<MessageCheckDeviceRemindItemResp>>

    @POST("/threePartiesSettlement/getWaitingInvoiceCount")
    suspend fun getWaitingInvoiceCount():BaseResponse<Int>

    @FormUrlEncoded
    @POST("/message/activitylist")
    suspend fun activityList(@Field("page")page:String, @Field("limit")limit:String, @Field("platform")platform:Int?):BaseResponse<List<MessageActivityListEntity>>

    @FormUrlEncoded
    @POST("/message/releaseNote")
    suspend fun releaseNoteList(@Field("page")page:String, @Field("limit")limit:String):BaseResponse<List<SysReleaseNoteEntity>>

    @FormUrlEncoded
    @POST("/message/invoice")
    suspend fun invoiceNoticeList(@Field("page")page:String, @Field("limit")limit:String):BaseResponse<List<InvoiceNoticeListEntity>>

    /**
     * Status defaults to "1", so a caller that passes only the message id sends status 1.
     */
    @FormUrlEncoded
    @POST("/deviceOfflineMessage/update/status")
    suspend fun setDeviceMessageIsRead(@Field("id")id:String, @Field("status")status:String = "1"):BaseResponse<Any>

    /**
     * displayMedia defaults to 0 and appVersion to 1; passing null for appVersion omits that
     * field.
     */
    @FormUrlEncoded
    @POST("/message/center")
    suspend fun messageCenter(@Field("displayMedia")displayMedia:Int = 0,@Field("platform")platform:Int?,@Field("appVersion")appVersion:Int? = 1):BaseResponse<MessageCenterEntity>

    /**
     * Both values are sent as strings; the set of valid type values is not defined in this
     * interface.
     */
    @FormUrlEncoded
    @POST("/message/confirm")
    suspend fun confirmMessage(@Field("recordId")recordId:String, @Field("type")type:String):BaseResponse<Any>

    /**
     * A POST with no body, like getWaitingInvoiceCount.
     */
    @POST("/workOrder/getWorkOrderTypeList")
    suspend fun getWorkOrderTypeList():BaseResponse<List<WorkOrderTypeListEntity>>

    /**
     * appVersion defaults to 1 and platformFlag to 0. platformFlag is a non-null Int, so it is
     * always sent.
     */
    @FormUrlEncoded
    @POST("/deviceOfflineMessage/getList")
    suspend fun deviceOfflineNoticeList(@Field("page")page:String,
                                         @Field("limit")limit:String,
        @Field("platform")platform:Int?,
                             @Field("appVersion")appVersion:Int? = 1,
                             @Field("platformFlag")platformFlag:Int = 0
    ):BaseResponse<List<DeviceOfflineEntity>>

    @FormUrlEncoded
    @POST("/message/chargeAbnormal")
    suspend fun chargeAbnormalList(@Field("page")page:String, @Field("limit")limit:String):BaseResponse<List<ChargeAbnormalEntity>>

    /**
     * Unlike the other message lists, page and limit are Ints here; displayMedia defaults to 0 as
     * in messageCenter.
     */
    @FormUrlEncoded
    @POST("/todoTask/list")
    suspend fun getToDoTaskList(@Field("page")page:Int, @Field("limit") limit:Int,@Field("displayMedia")displayMedia:Int = 0,@Field("platform")platform:Int?):BaseResponse<List<ToDoTaskEntity>>

    /**
     * Takes a numeric id, unlike the String id that setDeviceMessageIsRead uses.
     */
    @FormUrlEncoded
    @POST("/device/forceCheckRemind/confirm")
    suspend fun confirmForceCheckRemind(@Field("id")id:Int):BaseResponse<String>

    @FormUrlEncoded
    @POST("/ownerUserAgreement/b/historyList")
    suspend fun agreementHistoryList(@Field("ownerId")ownerId:String, @Field("type")type:Int,@Field("appTerminal") appTerminal:Int):BaseResponse<List<AgreementHistoryInfo>>

    /**
     * The ownerId default is a Kotlin default expression, so LoginManager.getOwnerId() is
     * evaluated again on each call that omits it. A null id, ownerId or type leaves that field out
     * of the form body.
     */
    @FormUrlEncoded
    @POST("/ownerUserAgreement/b/download")
    suspend fun downloadAgreementPdfFile(@Field("id")id:Int?, @Field("ownerId")ownerId:String? = LoginManager.getOwnerId() , @Field("type")type:Int?):BaseResponse<String>

    /**
     * 附近设备: the sites of one device family (ChargeDeviceType.type) around a point (bd09ll), for
     * the device map (MapViewModel.requestDevices), nearest first.
     */
    @FormUrlEncoded
    @POST("/device/map/nearbyList")
    suspend fun getNearDevices(@Field("deviceFamily")deviceFamily:Int, @Field("lat")lat:String, @Field("lng")lng:String):BaseResponse<List<DeviceBean>>
}
