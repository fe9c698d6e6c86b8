/*
 * Declares the Retrofit endpoints the app calls for home-page data, system notices, company
 * qualification, map-fee renewal, account settings, scan login and the personal-information
 * collection list. Each method is a suspend function, so it must be called from a coroutine, and
 * Retrofit builds the request from its annotations: @Query adds URL parameters, @FormUrlEncoded
 * with @Field sends a form body, @Body serializes a map, and @Url supplies the whole endpoint.
 * Every method except getMessagePublishSetting wraps its payload in BaseResponse, and most declare
 * that wrapper nullable. Default argument values let callers omit fixed fields, such as
 * platformType 2 or an article page limit of 10.
 */
package unnamed

import android.os.Build

import lvcc.chargepile.cloud.common.entity.AddPhoneResultWithTianRun
import lvcc.chargepile.cloud.common.entity.AdvertisementManageEntity
import lvcc.chargepile.cloud.common.entity.AppletIdentityEntity
import lvcc.chargepile.cloud.common.entity.ChargingServicePhoneEntity
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.GaodeRenewOrderSubmitEntity
import lvcc.chargepile.cloud.common.entity.GaodeRenewPopupEntity
import lvcc.chargepile.cloud.common.entity.HomeNoticeEntity
import lvcc.chargepile.cloud.common.entity.HomeOperateInformationBean
import lvcc.chargepile.cloud.common.entity.HomeToDoTaskLiveDataEntity
import lvcc.chargepile.cloud.common.entity.InvoicingStateInfo
import lvcc.chargepile.cloud.common.entity.NoticeMessageSettingConfigEntity
import lvcc.chargepile.cloud.common.entity.OneMonthsNoticeData
import lvcc.chargepile.cloud.common.entity.PersonalInfoCollectGroup
import lvcc.chargepile.cloud.common.entity.PowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.common.entity.ScanLoginEntity
import lvcc.chargepile.cloud.common.entity.ServiceFreeEntity
import lvcc.chargepile.cloud.common.entity.ServiceFreePopupEntity
import lvcc.chargepile.cloud.common.entity.SysCommonParamEntity
import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.common.entity.TodayPowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.UnAuthTipData
import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.common.entity.UserYesterdayViewConfig
import lvcc.chargepile.cloud.common.entity.WorkOrderListCountEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * Posts with no parameters and no body. The UnAuthTipData payload sits inside BaseResponse,
     * and the whole response is nullable, so callers have to check both the wrapper and its data.
     */
    @POST("/unverifiedAccount/AccountValidation")
    suspend fun validateAccount(): BaseResponse<UnAuthTipData>?

    /**
     * 首页 首页消息公告
     */
    @POST("/sysNotice/init")
    suspend fun getNoticeList(): BaseResponse<List<HomeNoticeEntity>>?

    @GET("/estateArrearage/popup/check")
    suspend fun getEstateArrearagePopupCheck(): BaseResponse<ServiceFreePopupEntity>?

    /**
     * 首页 服务费免除说明
     */
    @GET("/estateArrearage/check")
    suspend fun getEstateArrearageCheck(): BaseResponse<ServiceFreeEntity>?


    /**
     * 首页 服务费提示
     */
    @GET("/sysUser/serviceTips")
    suspend fun getServiceTips(): BaseResponse<String>?

    /**
     * 首页 渠道钱包余额提示
     */
    @GET("/sysUser/channelWalletBalanceTips")
    suspend fun getChannelWalletBalanceTips(): BaseResponse<String>?

    /**
     * 获取设备总数
     */
    @GET("/api/webapp/m2/queryDeviceTotal")
    suspend fun getQueryDeviceTotal(): BaseResponse<QueryDeviceTotalEntity>?

    /**
     * 获取工单数量统计
     */
    @GET("/workOrder/listCount")
    suspend fun getWorkOrderListCount(
        @Query("webAppFlag") webAppFlag: String,
    ): BaseResponse<WorkOrderListCountEntity>?

    @GET
    suspend fun getPowerConsumption(
        @Url url: String,
        @Query("platformFlag") platformFlag :String?
    ): BaseResponse<PowerConsumptionEntity>?

    /**
     * 首页 待办任务
     */
    @FormUrlEncoded
    @POST("/todoTask/homeList")
    suspend fun getToDoTaskList(
        @Field("displayMedia") displayMedia: Int? = 0,
    ): BaseResponse<HomeToDoTaskLiveDataEntity>?

    /**
     * 检查新用户
     */
    @POST("/newUser/guide")
    suspend fun getNewUserGuide(): BaseResponse<*>?

    /**
     * 获取用户协议更新信息
     */
    @POST("/sysUser/pop")
    suspend fun getUserAgreementPopup(): BaseResponse<UserAgreementUpdateConfig>?

    /**
     * 保存用户已同意的协议版本
     */
    @FormUrlEncoded
    @POST("/sysUser/saveUserAgreementVersion")
    suspend fun saveUserAgreementVersion(
        @Field("bUserAgreementVersion") bUserAgreementVersion: String?,
    ): BaseResponse<*>?

    /**
     * 更新新用户状态
     */
    @FormUrlEncoded
    @POST("/newUser/updateShown")
    suspend fun updateNewUserShown(
        @Field("status") status: String,
    ): BaseResponse<*>?

    /**
     * 用户合作方式变更弹窗消息是否提示
     */
    @POST("/companyqualification/noWarnQualificationPop")
    suspend fun noWarnQualificationPop(@Query("noWranDays") noWranDays: Int? = 3): BaseResponse<*>?

    /**
     * 检测昨日详情版本是否有更新
     */
    @POST("/homePage/queryFinanceBillVersion")
    suspend fun queryFinanceBillVersion(): BaseResponse<UserYesterdayViewConfig>?

    /** 电子发票
     * 查询开票状态
     */
    @GET("/api/invoiceService/notify")
    suspend fun getInvoicingNotify(): BaseResponse<InvoicingStateInfo>?

    /**
     * 首页 待开票数量提示
     */
    @GET("/api/invoiceService/applyCount")
    suspend fun getInvoiceApplyCount(): BaseResponse<String>?

    /**
     * 保存当前平台页签
     */
    @FormUrlEncoded
    @POST("/sysUser/platFormTagSave")
    suspend fun savePlatFormTag(
        @Field("defaultPlatFormTag") platformTag: Int?,
    ): BaseResponse<String>?


    /**
     * 是否需要完善账户信息
     */
    @POST("/api/getImperfectionAccountInfo")
    suspend fun getImperfectionAccountInfo(): BaseResponse<Int>?

    /**
     * 查询主账户下是否有对接第三方的子账户
     */
    @POST("/sysUser/checkOemMainAccountUserId")
    suspend fun checkOemMainAccountUserId(): BaseResponse<Boolean>?

    /**
     * 检查地图租赁费是否到期(高德)
     */
    @FormUrlEncoded
    @POST("/estate/map/reminder/popupStatus")
    suspend fun checkGaodeRenewPopup(
        @Field("platformType") platformType: Int = 2,
    ): BaseResponse<GaodeRenewPopupEntity>?

    /**
     * 提交地图费续租订单(高德)
     */
    @FormUrlEncoded
    @POST("/estate/map/order/submit")
    suspend fun submitGaodeRenewOrder(
        @Field("estateIds") estateIds: String,
        @Field("vipType") vipType: Int = 1,
    ): BaseResponse<GaodeRenewOrderSubmitEntity>?

    /**
     * 消息发布设置配置
     */
    @POST("/getSysUserMessagePublishSetting")
    suspend fun getMessagePublishSetting(): NoticeMessageSettingConfigEntity?

    /**
     * 保存消息发布设置配置
     */
    @POST("/sysUserMessagePublishSetting/update")
    suspend fun updateMessagePublishSetting(@Body map: HashMap<String, String>): BaseResponse<String>?


    /**
     * 获取一个月内的系统公告列表
     */
    @FormUrlEncoded
    @POST("/sysNotice/getOneMonthsNoticeList")
    suspend fun getOneMonthsNoticeList(
        @Field("platform") platform: Int?,
        @Field("appTypeIndex") appTypeIndex: Int? = 1,
    ): BaseResponse<OneMonthsNoticeData>?

    /**
     * 提交合作方式修改审核
     */
    @FormUrlEncoded
    @POST("/companyqualification/commitCompanyQualification")
    suspend fun commitCompanyQualification(
        @Field("companyQualificationId") companyQualificationId: String,
    ): BaseResponse<*>?

    /**
     * 企业资质提升弹窗页面跳转
     */
    @FormUrlEncoded
    @POST("/companyqualification/getRedirectPage")
    suspend fun getCompanyQualificationRedirectPage(
        @Field("platformFlag") platformFlag: Int?,
    ): BaseResponse<CompanyQualificationEntity>?

    /**
     * 提醒完善企业资质
     */
    @FormUrlEncoded
    @POST("/companyqualification/warnImproveCompanyQualification")
    suspend fun warnImproveCompanyQualification(
        @Field("entrancentr") entrancentr: String? = "1",
        @Field("privatePop") privatePop: Int? = null,
    ): BaseResponse<CompanyQualificationEntity>?

    /**
     * 引导弹出框：【此用户】主账号为空。
     */
    @POST("/sysUser/checkOwnerPermission")
    suspend fun checkOwnerPermission(): BaseResponse<*>?

    /**
     * 主账户存在对接第三方的子账户：弹窗提醒
     */
    @FormUrlEncoded
    @POST("/thirdPlatformDocking/checkDockingUser")
    suspend fun checkDockingUser(
        @Field("sysUserId") sysUserId: String?,
    ): BaseResponse<*>?

    /**
     * 服务提醒-查询用户是否存在子账号登录权限
     */
    @GET("/sysUser/checkLoginSysUser")
    suspend fun checkLoginSysUser(): BaseResponse<String>?

    /**
     * 更新昨日详情版本
     */
    @FormUrlEncoded
    @POST("/homePage/updateFinanceBillVersion")
    suspend fun updateFinanceBillVersion(
        @Field("version") version: Int?
    ): BaseResponse<*>?

    /**
     * 获取系统公共参数
     */
    @GET("/system/common/parameter/getSystemCommonParameterBySign")
    suspend fun getSystemCommonParameter(@Query("sign") sign: String): BaseResponse<SysCommonParamEntity>?

    /**
     * 获取弹窗参数
     */
    @POST("/payAccountInfoPurse/getMergePopupParams")
    suspend fun getMergePopupParams(): BaseResponse<String?>?

    /**
     * 获取支付方式信息数量
     * @param type 0查询所有账户信息数量，1查询合并账户主账产生的账户信息数量，2查询合并当前子账户产生的账户信息数量
     */
    @GET("/homePage/getPayAccountInfoCount")
    suspend fun getPayAccountInfoCount(
        @Query("type") type: Int? = null,
    ): BaseResponse<String?>?

    /**
     * 获取收益详情
     */
    @POST("/homePage/getTodayPowerConsumption")
    suspend fun getTodayPowerConsumption(): BaseResponse<TodayPowerConsumptionEntity>?

    /**
     * 获取系统公告弹窗消息
     */
    @POST("/sysNotice/initPopupMessage")
    suspend fun getInitPopupMessage(): BaseResponse<SystemNoticeDialogEntity>?

    /**
     * 确认系统公告
     */
    @POST("/sysNoticeConfirm/add")
    suspend fun addNoticeConfirm(@Body map: HashMap<String, Any>): BaseResponse<String>?

    /**
     * 系统公告详情（查看后标记为已读）
     */
    @POST("/sysNotice/detail")
    suspend fun getNoticeDetail(@Body map: HashMap<String, Any>): BaseResponse<String>?

    /**
     * 信息看板-一键阅读
     */
    @FormUrlEncoded
    @POST("/sysNotice/cleanNotice")
    suspend fun oneKeyRead(
        @Field("nativeApp") nativeApp: Int? = 1,
        @Field("displayMedia") displayMedia: Int? = 0, // 1：app， 0: 微信小程序
        @Field("platform") platform: Int?,
    ): BaseResponse<String?>?

    /**
     * 信息看板-获取看板数量
     */
    @FormUrlEncoded
    @POST("/sysNotice/getOneMonthsNoticeCount")
    suspend fun getOneMonthsNoticeCount(
        @Field("nativeApp") nativeApp: Int? = 1,
        @Field("displayMedia") displayMedia: Int? = 0, // 1：app， 0: 微信小程序
        @Field("platform") platform: Int?, // 1：集团 ， 2: 互联 ， 3: 微充  // 0: 其他
        @Field("appVersion") appVersion: Int? = 1, // 1：标准版 ， 2: 基础功能版
    ): BaseResponse<String?>?

    /**
     * 设备接入-获取授权弹窗信息
     */
    @GET("/index/jd/authorization/pop")
    suspend fun getJdAuthorizationPopup(): BaseResponse<String>?

    /**
     * 设备接入-保存授权弹窗信息
     */
    @GET("/index/save/jd/authorization/pop")
    suspend fun getJdAuthorizationSavePopup(@Query("whetherAgreeProtocol") whetherAgreeProtocol: Int): BaseResponse<String>?

    /**
     * 获取首页运营信息列表
     */
    @POST("/routinePlate/getList")
    suspend fun getRoutinePlateList(): BaseResponse<*>?

    /**
     * 获取首页文章列表
     */
    @FormUrlEncoded
    @POST("/routinePlate/getArticleListByPage")
    suspend fun getArticleListByPage(
        @Field("page") page: Int? = 1,
        @Field("limit") limit: Int = 10,
        @Field("plateId") plateId: String?,
    ): BaseResponse<List<HomeOperateInformationBean>>?

    /**
     * 跳转小程序充值支付
     */
    @FormUrlEncoded
    @POST("/webapp/jumApplet/pay/jumpAppletRechargePay")
    suspend fun payAppletRecharge(
        @Field("payWayType") payWayType: Int,
        @Field("payMoney") payMoney: String,
    ): BaseResponse<AppletIdentityEntity?>

    /**
     * 查询待支付订单数量
     */
    @POST("/shoppingCentre/queryWaitPayOrderCount")
    suspend fun queryWaitPayOrderCount(): BaseResponse<String?>

    /**
     * 上传平台终端设备/浏览器信息
     */
    @FormUrlEncoded
    @POST("/operatorUserInfo/recordLoginDevice")
    suspend fun recordLoginDevice(
        @Field("deviceName") deviceName: String = Build.BRAND + " " + Build.MODEL,
        @Field("osVersion") osVersion: String = "Android-${Build.VERSION.SDK_INT}",
        @Field("type") type: Int = 1,
    ): BaseResponse<*>?

    /**
     * 获取广告
     */
    @FormUrlEncoded
    @POST("/bappAdvertisement/getByAdvertisementManage")
    suspend fun getByAdvertisementManage(
        @Field("pageId") pageId: String,
        @Field("displayMedia") displayMedia: String? = "2",
    ): BaseResponse<AdvertisementManageEntity>?

    /**
     * 企业资质认证按钮是否可点（0 可点）
     */
    @POST("/companyqualification/clickAuth")
    suspend fun getClickAuth(): BaseResponse<Int>?

    /**
     * 查询企业资质
     */
    @FormUrlEncoded
    @POST("/companyqualification/query")
    suspend fun getCompanyQualificationDefault(
        @Field("type") type: Int? = 1,
    ): BaseResponse<CompanyQualificationEntity>?

    /**
     * 按类型获取配置
     */
    @GET("/system/config/getByType")
    suspend fun getTypedConfig(@Query("type") type: Int?): BaseResponse<String>?

    /**
     * 获取默认配置
     */
    @GET("/system/config/default")
    suspend fun getDefaultConfig(): BaseResponse<String>?

    /**
     * 我的 是否可修改昵称
     */
    @GET("/sysUser/editNameSwitch")
    suspend fun getBooleanFlag(): BaseResponse<Boolean>

    /**
     * 我的 用户信息
     */
    @FormUrlEncoded
    @POST("/sysUser/getConfigInfo")
    suspend fun getConfigInfo(@Field("userId") userId: String): BaseResponse<Any>

    /**
     * 虚拟充值是否开放
     */
    @GET("/sysUser/virtualRechargeStatus")
    suspend fun getVirtualRechargeStatus(): BaseResponse<Boolean>

    /**
     * 余额退款申请数量
     */
    @GET("/main/account/refundApplyCount")
    suspend fun getServerStatus(): BaseResponse<Any>

    /**
     * 服务反馈 待处理数量
     */
    @GET("/complaintFeedback/waitHandleNum")
    suspend fun getWaitOrderNum(): BaseResponse<Int>

    /**
     * 扫码登录 检查账号
     */
    @FormUrlEncoded
    @POST("/user/saoMaLogin/check")
    suspend fun scanLogin(@Field("userId") userId: String): BaseResponse<ScanLoginEntity>

    /**
     * 扫码登录 确认
     */
    @FormUrlEncoded
    @POST("/user/saoMaLogin/confirm")
    suspend fun confirmScanLogin(@Field("scanCodeKey") scanCodeKey: String, @Field("userId") userId: String): BaseResponse<Any>

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("/sysUser/modifyName")
    suspend fun modifyUserName(@Field("name") name: String, @Field("userId") userId: String): BaseResponse<Any>

    /**
     * 退出登录
     */
    @POST("/sysUser/logout")
    suspend fun logout(): BaseResponse<Any>?

    /**
     * 充电服务电话
     */
    @GET("/sysUser/chargingServicePhone")
    suspend fun getChargingServicePhone(): BaseResponse<ChargingServicePhoneEntity>?

    /**
     * 修改充电服务电话
     */
    @FormUrlEncoded
    @POST("/sysUser/chargingServicePhone/bind")
    suspend fun bindServicePhone(@Field("phone") phone: String): BaseResponse<Any>

    /**
     * 服务电话列表
     */
    @GET("/sysUser/servicePhone/list")
    suspend fun getServicePhoneList(): BaseResponse<List<String>>

    /**
     * 批量添加服务电话，多个以逗号分隔
     */
    @FormUrlEncoded
    @POST("/sysUser/servicePhone/batchAdd")
    suspend fun addServicePhones(@Field("phones") phones: String): BaseResponse<AddPhoneResultWithTianRun>

    /**
     * 个人信息收集清单 分组
     */
    @GET("/privacy/personalInfo/groups")
    suspend fun fetchGroups(): BaseResponse<List<PersonalInfoCollectGroup>>

    /**
     * 个人信息收集清单 某类信息在时间范围（天）内的收集详情
     */
    @GET("/privacy/personalInfo/detail")
    suspend fun fetchCollectDetail(
        @Query("infoType") infoType: String,
        @Query("dateRange") dateRange: Int
    ): BaseResponse<lvcc.chargepile.cloud.common.entity.CollectDetailResponse>

    /**
     * 个人信息收集清单 某场景在时间范围（天）内的按日收集次数
     */
    @GET("/privacy/personalInfo/sceneDateDetail")
    suspend fun fetchSceneDateDetail(
        @Query("infoType") infoType: String,
        @Query("sceneCode") sceneCode: String,
        @Query("dateRange") dateRange: Int
    ): BaseResponse<lvcc.chargepile.cloud.common.entity.SceneDateDetailResponse>
}
