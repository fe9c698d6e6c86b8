/*
 * Fetches data for self-service screens through ApiClient services and turns it into responses, a
 * web route or banner cards. Several methods start two or three requests at once with async inside
 * coroutineScope, wait for all of them, and then merge the results. Those merges pick an invoicing
 * route from the notify and OEM-main-account checks, combine a company qualification with
 * click-auth and page-show data, and build two banner cards that fall back to "0" when data is
 * missing. The other methods pass a single request straight through. The repository holds no
 * fields, so no calls share state or need a set order.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.chargepile.cloud.common.entity.AdvertisementManageEntity
import lvcc.chargepile.cloud.common.entity.CommunityBannerEntity
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.InvoicingStateInfo
import lvcc.chargepile.cloud.common.entity.OpenInvoiceInfo
import lvcc.chargepile.cloud.common.entity.PowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.TodayPowerConsumptionEntity
import lvcc.chargepile.cloud.common.entity.UserYesterdayViewConfig
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.repository.BaseRepository
import lvcc.chargepile.cloud.network.response.BaseResponse

class SelfServiceRepository : BaseRepository() {
    /**
     * Maps invoiceDockingType to a route: 0, 1 or 2 lead to the business invoice page, 3 leads to
     * manual invoicing history, and any other value falls to the else branch.
     */
    private fun getInvoiceUrl(invoicingStateInfo: InvoicingStateInfo): String {
        return when (invoicingStateInfo.invoiceDockingType) {
            0, 1, 2 -> "/#/pages/selfservice/selfServiceInvoiceBusiness"
            3 -> "/#/pages/selfservice/manualInvoicingHistory"
            else -> "/#/pages/selfservice/selfservice"
        }
    }

    /**
     * 获取开票信息
     */
    suspend fun getOpenInvoiceInfo(): OpenInvoiceInfo? {
        // coroutineScope keeps both requests running at the same time and returns only after both
        // children have finished.
        return coroutineScope {
            // 第一个异步请求
            val asyncInvoicingState = async {
                requestResponseWithCatch {
                    ApiClient.apiService.getInvoicingNotify()
                }
            }

            // 第二个异步请求
            val asyncInvoiceFlag = async {
                requestResponseWithCatch {
                    ApiClient.apiService.checkOemMainAccountUserId()
                }
            }

            // 等待两个请求完成并获取结果
            val responseInvoicing = asyncInvoicingState.await()
            val responseISOemStatus = asyncInvoiceFlag.await()
            val openInvoiceInfo = OpenInvoiceInfo()
            // When the notify response or its data is null, the whole method returns null and the
            // OEM-main check result is thrown away.
            val invoicingStateInfo = responseInvoicing?.data ?: return@coroutineScope null
            // The route is chosen in order: a non-empty oemStatus uses the OEM branch, then
            // isCustomer true uses the docking-type route, and anything else uses the business
            // page. For example, oemStatus "1" with a failed OEM-main check gives
            // manualInvoicingHistory?isOem=1.
            if (invoicingStateInfo.oemStatus.isNotEmptyString()) {
                // A null or non-success OEM-main response is handled the same as not being the
                // main account. Only a successful check adds isOemMain=1, or defers to the
                // docking-type route when oemStatus is not "0".
                openInvoiceInfo.goWebUrl = if (responseISOemStatus != null && responseISOemStatus.success == true) {
                    if ("0" == invoicingStateInfo.oemStatus) {
                        "/#/pages/selfservice/OEMInvoicing?isOemMain=1"
                    } else {
                        getInvoiceUrl(invoicingStateInfo)
                    }
                } else {
                    if ("0" == invoicingStateInfo.oemStatus) {
                        "/#/pages/selfservice/OEMInvoicing"
                    } else {
                        "/#/pages/selfservice/manualInvoicingHistory?isOem=1"
                    }
                }
            } else if (invoicingStateInfo.isCustomer == true) {
                // isCustomer is compared to true, so a null value goes to the default business
                // page.
                openInvoiceInfo.goWebUrl = getInvoiceUrl(invoicingStateInfo)
            } else {
                openInvoiceInfo.goWebUrl = "/#/pages/selfservice/selfServiceInvoiceBusiness"
            }
            openInvoiceInfo
        }
    }

    /**
     * 根据页面ID获取广告
     */
    suspend fun getAdvertisement(pageId: String, displayMedia: String? = "2"): BaseResponse<AdvertisementManageEntity>? {
        // displayMedia is "2" unless the caller passes another value, including an explicit null.
        return requestResponseData {
            ApiClient.apiService.getByAdvertisementManage(pageId, displayMedia)
        }
    }

    /**
     * 获取企业资质配置
     */
    suspend fun getCompanyQualification(type: Int): BaseResponse<CompanyQualificationEntity>? {
        return coroutineScope {
            // The elvis fallback means clickAuth is never null, so later reads of its code, error
            // and success need no null checks.
            val asyncClickAuth = async {
                requestResponseWithCatch {
                    ApiClient.apiService.getClickAuth()
                } ?: BaseResponse(false, success = false)
            }
            // The default qualification is always requested with type 1. The caller's type only
            // reaches the redirect-page request.
            val asyncQuery = async { requestResponseWithCatch { ApiClient.apiService.getCompanyQualificationDefault(type = 1) } }
            val asyncQueryByType = async {
                requestResponseWithCatch {
                    ApiClient.apiService.getCompanyQualificationRedirectPage(type)
                }
            }
            val clickAuth = asyncClickAuth.await()
            val resp1 = asyncQuery.await()
            val resp2 = asyncQueryByType.await()
            // On success resp1.data is changed in place. isClickAuthBtn is true only when the
            // click-auth data equals 0, and pageShow is copied from the type-specific response, or
            // null if that request failed. The returned envelope takes its code, error and success
            // from clickAuth, not from resp1.
            if (resp1 != null && resp1.success == true) {
                resp1.data?.isClickAuthBtn = clickAuth.data == 0
                resp1.data?.pageShow = resp2?.data?.pageShow
                BaseResponse(resp1.data, clickAuth.code, clickAuth.error, success = clickAuth.success)
            } else {
                // When the default query fails, an empty entity is returned, but success still
                // follows clickAuth.
                BaseResponse(CompanyQualificationEntity(), success = clickAuth.success)
            }
        }
    }

    /**
     * 查询认证标识，值为1时返回true
     */
    suspend fun checkAuthFlag(): BaseResponse<Boolean>? {
        // The fallback makes response non-null, so this method never returns null even though its
        // type allows it.
        val response = requestResponseData {
            ApiClient.apiService.checkOwnerPermission()
        } ?: BaseResponse(false, success = false)
        return if (response.success == true) {
            // The data is converted with a default of 0, so only a value that converts to 1 gives
            // true. A non-success response gives false without code or error.
            BaseResponse(response.data.toIntOrDefault(0) == 1, response.code, response.error, success = response.success)
        } else {
            BaseResponse(false, success = response.success)
        }
    }

    /**
     * 根据type获取配置信息
     */
    suspend fun getConfigValue(type: Int?): BaseResponse<String>? {
        return requestResponseData {
            // type may be null and is passed on unchanged.
            ApiClient.apiService.getTypedConfig(type)
        }
    }

    /**
     * 获取耗电量
     */
    suspend fun getPowerConsumption(apiUrl: String, flag: String?): BaseResponse<PowerConsumptionEntity>? {
        return requestResponseData {
            // apiUrl and flag are forwarded untouched to the service.
            ApiClient.apiService.getPowerConsumption(apiUrl, flag)
        }
    }

    /**
     * 获取今日耗电量
     */
    suspend fun getTodayPowerConsumption(): BaseResponse<TodayPowerConsumptionEntity>? {
        return requestResponseData {
            ApiClient.apiService.getTodayPowerConsumption()
        }
    }

    /**
     * 获取用户昨日视图配置
     */
    suspend fun getYesterdayViewConfig(): BaseResponse<UserYesterdayViewConfig>? {
        return requestResponseData {
            // The yesterday view configuration comes from the queryFinanceBillVersion request.
            ApiClient.apiService.queryFinanceBillVersion()
        }
    }

    /**
     * 获取默认配置
     */
    suspend fun getDefaultConfig(): BaseResponse<String>? {
        return requestResponseData {
            ApiClient.apiService.getDefaultConfig()
        }
    }

    /**
     * 获取社区页banner数据
     */
    suspend fun getCommunityBanners(): List<CommunityBannerEntity>? {
        // The result always holds exactly two cards, device counts first and port counts second,
        // and is never null despite the return type.
        return coroutineScope {
            // 创建两个异步任务
            val asyncTotal = async {
                requestResponseWithCatch {
                    ApiClient.deviceStatsService.getDeviceTotal()
                }
            }

            val asyncPortStats = async {
                requestResponseWithCatch {
                    ApiClient.deviceStatsService.getDevicePort()
                }
            }
            // 等待异步任务完成并获取结果
            val totalResponse = asyncTotal.await()
            val portStatsResponse = asyncPortStats.await()

            // 初始化 list
            val list = mutableListOf<CommunityBannerEntity>()

            // 设备设施数量（使用实际数据）
            val communityBanneDeviceEntity = if (totalResponse != null && totalResponse.success == true) {
                val deviceTotal = totalResponse.data
                CommunityBannerEntity(
                    deviceTotal?.deviceTotal?.toString() ?: "0",
                    ResourceUtils.getStringById(R.string.community_device_total_device),
                    deviceTotal?.deviceOnlineCount?.toString() ?: "0",
                    ResourceUtils.getStringById(R.string.community_device_online_device),
                    deviceTotal?.deviceOfflineCount?.toString() ?: "0",
                    ResourceUtils.getStringById(R.string.community_device_offline_device),
                )
            } else {
                CommunityBannerEntity(
                    "0",
                    ResourceUtils.getStringById(R.string.community_device_total_device),
                    "0",
                    ResourceUtils.getStringById(R.string.community_device_online_device),
                    "0",
                    ResourceUtils.getStringById(R.string.community_device_offline_device),
                )
            }
            list.add(communityBanneDeviceEntity)

            // 端口数量（使用实际数据）
            val communityBannerPortEntity = if (portStatsResponse != null && portStatsResponse.success == true) {
                val portStats = portStatsResponse.data
                CommunityBannerEntity(
                    portStats?.port?.total?.toString() ?: "0",
                    ResourceUtils.getStringById(R.string.community_port_num),
                    portStats?.port?.used?.toString() ?: "0",
                    ResourceUtils.getStringById(R.string.community_port_occupancy_num),
                    portStats?.port?.free?.toString() ?: "0",
                    ResourceUtils.getStringById(R.string.community_port_idle_num),
                )
            } else {
                CommunityBannerEntity(
                    "0",
                    ResourceUtils.getStringById(R.string.community_port_num),
                    "0",
                    ResourceUtils.getStringById(R.string.community_port_occupancy_num),
                    "0",
                    ResourceUtils.getStringById(R.string.community_port_idle_num),
                )
            }
            list.add(communityBannerPortEntity)

            list
        }
    }

    /**
     * 根据state获取状态信息
     */
    suspend fun getStateInfo(state: String): BaseResponse<*>? {
        // state is sent to updateNewUserShown, and the star-typed response is returned without
        // being read.
        return requestResponseData {
            ApiClient.apiService.updateNewUserShown(state)
        }
    }
}
