/*
 * Backs a car-wash search screen: it loads recommended ads and open-invoice info, turns scanned QR
 * text into a scan-login request, and builds a menu list trimmed by server-side flags. Network
 * results go to observers through the LiveData fields, while appList is a plain var that gets
 * reassigned. initAppList starts the menu flow: it takes built-in menus and extras, then either
 * calls loadPermissions, which ends by calling loadQualification, or calls loadQualification
 * directly. handleScanResult hands the code to loadScanLogin, which records it in scanCode and on
 * the response.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.InvoicingStateInfo
import lvcc.chargepile.cloud.common.entity.OpenInvoiceInfo
import lvcc.chargepile.cloud.common.entity.ScanLoginEntity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.AppMenuConfig
import unnamed.HomeDialogId
import unnamed.LoginManager
import unnamed.PageId
import unnamed.ResourceUtils
import unnamed.SelfServiceRepository
import unnamed.ToastUtil
import unnamed.requestRaw

class WashAdvSearchViewModel : BaseViewModel() {

    val adListLiveData: MutableLiveData<MutableList<AdvertisementManage>?> = MutableLiveData()
    val openInvoiceLiveData: MutableLiveData<OpenInvoiceInfo?> = MutableLiveData()
    val invoicingStateLiveData: MutableLiveData<InvoicingStateInfo?> = MutableLiveData()
    val scanLoginLiveData: MutableLiveData<BaseResponse<ScanLoginEntity>?> = MutableLiveData()
    /**
     * Holds the code from the latest loadScanLogin call and stays empty until the first scan.
     */
    var scanCode: String = ""
    var appList: MutableList<AppInfoEntity> = mutableListOf()
    /**
     * The repository is created on first use, so a screen that loads no ads or invoice info never
     * builds one.
     */
    private val mRepository by lazy {
        SelfServiceRepository()
    }

    /**
     * 请求是否开通过电子发票
     */
    fun loadOpenInvoice(showLoading: ((Boolean) -> Unit)?) {
        showLoading?.invoke(true)
        // Both the error block and the response block hide the loading indicator. The error block
        // also clears the value so observers see null.
        launchUI(errorBlock = { exception, code ->
            openInvoiceLiveData.value = null
            showLoading?.invoke(false)
        }, responseBlock = {
            mRepository.getOpenInvoiceInfo().let {
                openInvoiceLiveData.value = it
            }
            showLoading?.invoke(false)
        })
    }

    fun handleScanResult(data: String) {
        if (data.isEmpty()) {
            return
        }
        // For example, ".../user/saoMaLogin/abc123" splits on "/" to give "abc123". Text ending in
        // "/" gives an empty last segment and shows the expired-code toast.
        if (data.indexOf("user/saoMaLogin") > -1) {
            val list = data.split("/")
            val code = list[list.size - 1]
            if (code.isNotEmpty()) {
                // 请求扫码登录接口
                loadScanLogin(code)
            } else {
                ToastUtil.show("二维码已过期或异常，请刷新页面再次操作")
            }
        } else {
            ToastUtil.show("请扫描正确的二维码")
        }
    }

    fun filterRecommendAds(mutableList: List<AdEntity>?): MutableList<AdvertisementManage>? {
        if (mutableList.isNullOrEmpty()) {
            return null
        }
        // Only the first ad group whose id matches the recommend id is used. A missing group or an
        // empty list yields null, not an empty list.
        val tempList =
            mutableList.filter { AdEntity -> AdEntity.id == HomeDialogId.WASH_HOME_SEARCH_RECOMMEND_ID.id }

        if (tempList.isEmpty()) {
            return null
        }

        if (tempList[0].advertisementManageList.isNullOrEmpty()) {
            return null
        }

        return tempList[0].advertisementManageList?.toMutableList()
    }

    /**
     * 查询企业资质信息开关，开启时显示资质信息菜单
     */
    fun loadQualification() {
        viewModelScope.launch {
            val qualificationStateResponse = requestRaw(
                { _, _ ->
                }, {
                    ApiManager.apiService3.getCompanyQualification()
                }, null)

            // Any existing qualification entry is removed, and a new one is appended at the end.
            // The filtered copy replaces appList only when the server's show flag is true.
            val tempAppList =
                appList.filter { AppInfo -> AppInfo.appName != ResourceUtils.getStringById(R.string.me_menu_qualification_info) } as MutableList<AppInfoEntity>
            if (qualificationStateResponse?.data?.show == true) {
                tempAppList.add(AppMenuConfig.createQualificationInfoEntry(false))
                appList = tempAppList
            }
        }
    }

    /**
     * 扫码登录接口
     */
    fun loadScanLogin(code: String) {
        scanCode = code
        viewModelScope.launch {
            // The lambda's own code parameter is the error code, not the scanned code. The scanned
            // code is the one used later in the let block.
            val result = requestRaw({ exception, code ->
                ToastUtil.show("$code:$exception")
                scanLoginLiveData.value = null
            }, {
                // The request carries only the user id. The scanned code reaches observers through
                // scanCodeKey.
                ApiManager.apiService.scanLogin(LoginManager.getUserId2())
            }, null)
            result?.let {
                it.data?.scanCodeKey = code
                scanLoginLiveData.value = it
            }
        }
    }

    /**
     * 洗车首页搜索-推荐广告列表
     */
    fun loadAdList(onComplete: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val adListResponse = requestRaw({ exception, code ->
                adListLiveData.value = null
            }, {
                mRepository.getAdvertisement(PageId.WASH_HOME_SEARCH_ID.pageId)
            }, onComplete)

            // A response that is not an error but not marked successful leaves adListLiveData
            // unchanged.
            if (adListResponse?.success == true) {
                adListLiveData.value = filterRecommendAds(adListResponse.data?.adList)
            }
        }
    }

    /**
     * 从服务端自助车企打开的设置中查找对当前登录用户充值的权限
     */
    fun loadPermissions() {
        viewModelScope.launch {
            val permissionResponse = requestRaw({ exception, code ->
            }, {
                ApiManager.apiService.getVirtualRechargeStatus()
            }, null)
            if (permissionResponse?.success == true) {
                // A null data field counts as false, so the virtual-recharge menu entry is removed
                // unless the server returns true.
                if (!((permissionResponse.data ?: false) as Boolean)) {
                    // 没有对车企用户充值的权限，将车企用户充值后台菜单过滤
                    val tempAppList =
                        appList.filter { AppInfo -> AppInfo.permission != "webapp_UserManager_VirtualRecharge" } as MutableList<AppInfoEntity>
                    appList = tempAppList
                }
            }
            // This runs whether or not the permission request succeeded, so qualification
            // filtering acts on the already trimmed list.
            loadQualification()
        }
    }

    /**
     * 初始化appList
     * param list 额外追加的菜单list
     */
    fun initAppList(list: MutableList<AppInfoEntity>? = null) {
        // 内置固定菜单
        appList.addAll(AppMenuConfig.getCarWashDeviceMenus())
        appList.addAll(AppMenuConfig.getCarWashFinanceMenus())
        appList.addAll(AppMenuConfig.getEmptyMenus())
        appList.addAll(AppMenuConfig.getCarWashUserMenus())
        appList.addAll(AppMenuConfig.getCarWashPackageMenus())
        appList.addAll(AppMenuConfig.getCarWashSystemUserMenus())
        // Only the built-in groups pass through filterByPermission. Extras from the caller are
        // added afterwards and are not filtered.
        appList = AppMenuConfig.filterByPermission(appList).toMutableList()
        if (list != null && list.isNotEmpty()) {
            appList.addAll(list)
        }
        // Only an owner id of "0" triggers the recharge-permission check before the qualification
        // check.
        if (LoginManager.getOwnerId() == "0") {
            loadPermissions()
        } else {
            loadQualification()
        }
    }

}
