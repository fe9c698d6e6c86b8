/*
 * Backs the home search screen, publishing each of its data sets through its own LiveData: a
 * recommendation list, the invoice service address and the QR scan-login result. The searchable
 * app list is kept in the appList field instead. Every network call runs in viewModelScope through
 * requestRaw, which takes an error callback, the call and an optional loading callback, and whose
 * result is treated as nullable here. scanLogin checks the scanned text before loadScanLogin calls
 * the server and attaches the scanned key to the response.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.InvoicingStateInfo
import lvcc.chargepile.cloud.common.entity.OpenInvoiceInfo
import lvcc.chargepile.cloud.common.entity.ScanLoginEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.AppMenuConfig
import unnamed.LoginManager
import unnamed.SelfServiceRepository
import unnamed.ToastUtil
import unnamed.requestRaw

/**
 * 首页（充电）搜索：推荐列表、可搜索的应用、开票服务、扫码登录
 */
class AdvSearchViewModel : BaseViewModel() {

    // 推荐列表
    val recommendList = MutableLiveData<MutableList<AdvertisementManage>?>()
    // 开票状态
    val invoicingState = MutableLiveData<InvoicingStateInfo?>()
    // 发票信息（跳转地址）
    val openInvoiceInfo = MutableLiveData<OpenInvoiceInfo?>()
    // 扫码登录结果
    val scanLoginResponse = MutableLiveData<BaseResponse<ScanLoginEntity>?>()

    // 可搜索的应用，加载完成前为 null
    var appList: MutableList<AppInfoEntity>? = null

    /**
     * Created on first use; only openInvoiceService uses it.
     */
    private val mRepository by lazy {
        SelfServiceRepository()
    }

    /**
     * 首页传入的推荐项（运营资讯问题与运营广告，名称 + 链接）转成推荐列表
     */
    fun setRecommendList(list: MutableList<AppInfoEntity?>?) {
        // Null entries are dropped, and each app becomes an AdvertisementManage that takes only
        // its name and URL from appName and appPath, with every other field zero or empty; a null
        // list posts null.
        recommendList.value = list?.filterNotNull()?.map {
            AdvertisementManage(
                activityContent = "", activitySetting = 0, advertisementName = it.appName,
                advertisementUrl = it.appPath, advertisingForm = 0, appletId = "", areaIds = "",
                blacklistContent = "", blacklistType = 0, deviceType = 0, displayLimit = "",
                displayMedia = "", id = 0, inTime = 0L, isDelete = 0, jumpFunc = "", jumpType = 0,
                monthlyDisplayCount = "", monthlyDisplayType = 0, operatorCustomType = "",
                operatorIdentity = 0, operatorType = 0, pageId = 0, positionId = 0,
                settlementType = 0, status = 0, type = 0, updateTime = 0L, waitingTime = "",
                weeklyDisplayCount = "", weeklyDisplayType = 0
            )
        }?.toMutableList()
    }

    /**
     * 查询所有应用：有权限的菜单，按企业资质开关追加资质信息菜单
     */
    fun loadApps(onLoading: ((Boolean) -> Unit)?) {
        // appList stays null until this coroutine finishes, so readers must handle null while the
        // load is still running.
        viewModelScope.launch {
            val menus = mutableListOf<AppInfoEntity>()
            // All menu groups are collected in a fixed order and then filtered by permission, so
            // the search order follows this order.
            menus.addAll(AppMenuConfig.getDeviceMenus())
            menus.addAll(AppMenuConfig.getFinanceMenusCopy())
            menus.addAll(AppMenuConfig.getRepairMenusCopy())
            menus.addAll(AppMenuConfig.getUserMenus())
            menus.addAll(AppMenuConfig.getActivityMenus())
            menus.addAll(AppMenuConfig.getBatteryMenus())
            menus.addAll(AppMenuConfig.getSystemUserMenus())
            val list = AppMenuConfig.filterByPermission(menus)

            // The error callback is empty, so a failed qualification request yields null silently,
            // and null data is passed on to withQualificationEntry.
            val qualificationResponse = requestRaw({ _, _ ->
            }, {
                ApiManager.apiService3.getCompanyQualification()
            }, onLoading)
            appList = AppMenuConfig.withQualificationEntry(list, qualificationResponse?.data).toMutableList()
        }
    }

    /**
     * 请求开票服务的跳转地址
     */
    fun openInvoiceService(onLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val info = requestRaw({ _, _ ->
            }, {
                mRepository.getOpenInvoiceInfo()
            }, onLoading)
            // A failed request also posts null, so observers of openInvoiceInfo must handle null.
            openInvoiceInfo.value = info
        }
    }

    /**
     * 二维码扫码登录，二维码内容需带 user/saoMaLogin，最后一段为 key
     */
    fun scanLogin(data: String) {
        // Empty scan data is ignored, with no toast.
        if (data.isEmpty()) {
            return
        }
        // For example, "x/user/saoMaLogin/abc" splits on "/" and its last segment "abc" becomes
        // the code; a trailing "/" leaves an empty last segment, which leads to the expired toast.
        if (data.indexOf("user/saoMaLogin") > -1) {
            val list = data.split("/")
            val code = list[list.size - 1]
            if (code.isNotEmpty()) {
                loadScanLogin(code)
            } else {
                ToastUtil.show("二维码已过期或异常，请刷新页面再次操作")
            }
        } else {
            ToastUtil.show("请扫描正确的二维码")
        }
    }

    private fun loadScanLogin(code: String) {
        viewModelScope.launch {
            // On error the code and message are shown and null is posted, so observers can tell
            // the attempt failed.
            val result = requestRaw({ errCode, errMsg ->
                ToastUtil.show("$errCode:$errMsg")
                scanLoginResponse.value = null
            }, {
                // The request carries only the user id; the scanned key is never sent and is
                // attached to the response locally.
                ApiManager.apiService.scanLogin(LoginManager.getUserId2())
            }, null)
            result?.let {
                // If the response has no data the key is lost, but the response is still posted.
                it.data?.scanCodeKey = code
                scanLoginResponse.value = it
            }
        }
    }
}
