/*
 * Holds the state behind a user "me" screen: menu groups, user info, server status, a
 * password-change flag, a pending order count and QR scan-login results, each exposed through
 * LiveData that the UI observes. getUserInfo fills several LiveData from one repository call and
 * sets the private isSupervision flag, which updateMenuWithEntity later reads, so menus adjusted
 * before getUserInfo completes are treated as non-supervising. Network calls run through launchUI
 * or requestRaw, and in these calls the first lambda, which takes two nullable strings, resets the
 * affected value to a default. Scan login flows from scanLoginOnResolution to scanLogin, which
 * records the key and posts the response with that key attached.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.common.entity.ScanLoginEntity
import lvcc.chargepile.cloud.common.entity.UserInfoEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

import unnamed.ApiManager
import unnamed.AppMenuConfig
import unnamed.LoginManager
import unnamed.MineRepository
import unnamed.ToastUtil
import unnamed.requestRaw

class MeViewModel : BaseViewModel() {
    /** 是否是监管公司 */
    private var isSupervision = false

    /**
     * 菜单1
     */
    val topMenuLiveData = MutableLiveData<List<AppInfoEntity>>()

    /**
     * 菜单2
     */
    val otherMenuListLiveData = MutableLiveData<List<AppInfoEntity>>()

    /**
     * 菜单3
     */
    val secondMenuLiveData = MutableLiveData<List<AppInfoEntity>>()

    /**
     * 二维码扫码登陆结果
     */
    val scanLoginEntityLiveData = MutableLiveData<BaseResponse<ScanLoginEntity>>()

    /** 二维码值 */
    var scanCodeKeyValue = ""

    /**
     * 是否有修改权限
     */
    val havePermission = MutableLiveData<Boolean>()

    /**
     * 检查是否需要修改密码
     */
    val changePwdFlg = MutableLiveData<Boolean>()

    /**
     * 快捷方式
     */
    val quickAccMenuLiveData = MutableLiveData<List<AppInfoEntity>>()

    /**
     * 用户信息 [UserInfoEntity]
     */
    val userInfoLiveData = MutableLiveData<UserInfoEntity>()

    /**
     * 服务器状态
     */
    val serverStatusLiveData = MutableLiveData<String>()

    /**
     * 公司属性
     */
    val companyPropertyLiveData = MutableLiveData<CompanyQualificationEntity>()

    /**
     * 服务费是否免充值
     */
    val isServiceFeeExemption = MutableLiveData<Boolean>()

    /**
     * APP配置信息 [AppInfoEntity]
     */
    val appInfoLiveData = MutableLiveData<AppInfoEntity>()

    /**
     * Created only on first use, which is the first getUserInfo call.
     */
    private val mineRepository by lazy { MineRepository() }

    /**
     * 前端API 显示菜单，把监管平台菜单放到菜单列表中
     */
    fun updateMenuWithEntity(menuList: MutableList<AppInfoEntity>): List<AppInfoEntity> {
        //!!有监管权限显示，无监管权限去掉
        val regulatoryEntity = AppMenuConfig.createRegulatoryPlatformEntry()
        // The passed list itself is changed and returned. With supervision, the regulatory entry
        // is appended only if no entry shares its appName. Without supervision, every entry with
        // that appName is removed.
        if (isSupervision) {
            val isContains = menuList.any {
                it.appName == regulatoryEntity.appName
            }
            if (!isContains) {
                menuList.add(regulatoryEntity)
            }
        } else {
            menuList.removeAll { it.appName == regulatoryEntity.appName }
        }
        return menuList
    }

    /** 检查是否有权限 */
    fun havePermission(): Boolean {
        // A value that is still null, meaning user info has not loaded, counts as no permission.
        return havePermission.value == true
    }

    /**
     * 二维码扫码登陆
     */
    fun scanLoginOnResolution(data: String) {
        // Empty scan data is ignored without a toast.
        if (data.isNotEmpty()) {
            //传文字必须带user/saoMaLogin，二维码规则
            if (data.indexOf("user/saoMaLogin") > -1) {
                // The key is the text after the last slash. For example, "x/user/saoMaLogin/abc"
                // gives "abc", while a trailing slash gives an empty key and the expired-code
                // toast.
                val split = data.split("/")
                val key = split[split.size - 1]
                if (key.isNotEmpty()) {
                    scanLogin(key)
                } else {
                    ToastUtil.showToast("二维码已过期或异常，请刷新页面再次操作")
                }
            } else {
                ToastUtil.showToast("请扫描正确的二维码")
            }
        }
    }

    /** 检查服务状态 */
    fun checkServerStatus() {
        // On error, the status is set to the empty string, the same as for a non-success response.
        // Null data also becomes "".
        launchUI({ _: String?, _: String? -> serverStatusLiveData.value = "" }) {
            val appInfoEntityResponse = ApiManager.apiService.getServerStatus()
            if (appInfoEntityResponse.success == true) {
                val data = appInfoEntityResponse.data?.toString() ?: ""
                serverStatusLiveData.value = data
            } else {
                serverStatusLiveData.value = ""
            }
        }
    }

    private fun scanLogin(key: String) {
        scanCodeKeyValue = key
        viewModelScope.launch {
            // The request sends the user id rather than the key. On error, it shows "code:msg" and
            // posts null, so observers can tell the login failed.
            val scanLoginResponse = requestRaw({ errorMsg: String?, errorCode: String? ->
                ToastUtil.showToast("$errorCode:$errorMsg")
                scanLoginEntityLiveData.value = null
            }, { ApiManager.apiService.scanLogin(LoginManager.getUserId2()) }, null)
            if (scanLoginResponse != null) {
                val data = scanLoginResponse.data
                // If the response has no data, the key is not attached, but the response is still
                // posted.
                data?.scanCodeKey = key
                scanLoginEntityLiveData.value = scanLoginResponse
            }
        }
    }

    /** 检查用户当前密码是否能登录，如果不能登录，请去修改密码。 */
    fun queryChangePwdStatus() {
        viewModelScope.launch {
            // The flag comes from getVirtualRechargeStatus. An error, a null response and a
            // non-success response all post false.
            val changePwdFlgResponse = requestRaw({ _: String?, _: String? ->
                changePwdFlg.value = false
            }, { ApiManager.apiService.getVirtualRechargeStatus() }, null)
            if (changePwdFlgResponse != null) {
                if (changePwdFlgResponse.success == true) {
                    val data = changePwdFlgResponse.data
                    // Null data counts as false.
                    changePwdFlg.value = (data ?: false) as Boolean
                } else {
                    changePwdFlg.value =
                        false
                }
            } else {
                changePwdFlg.value = false
            }
        }
    }

    /** 获取用户信息 */
    fun getUserInfo() {
        // Errors are ignored, so every LiveData and isSupervision keep their previous values.
        launchUI({ _: String?, _: String? -> }) {
            val userInfoEntity = mineRepository.getUserInfo()
            // updateMenuWithEntity reads this flag, so menus should be adjusted only after this
            // call has run.
            isSupervision = userInfoEntity.hasSupervisePlatformAuthority
            appInfoLiveData.value = userInfoEntity.appInfoEntity
            havePermission.value = userInfoEntity.isModifyPermission
            companyPropertyLiveData.value = userInfoEntity.commonQualification
            isServiceFeeExemption.value = userInfoEntity.isServiceFreePay
            userInfoLiveData.value = userInfoEntity.userInfo
        }
    }

    /** 菜单分组初始化 */
    fun initMenuData() {
        // Each group is filtered with AppMenuConfig.filterByPermission. The whole method runs
        // synchronously, with no network call.
        topMenuLiveData.value = AppMenuConfig.filterByPermission(AppMenuConfig.getUserMenus())
        quickAccMenuLiveData.value = AppMenuConfig.filterByPermission(AppMenuConfig.getActivityMenus())
        otherMenuListLiveData.value = AppMenuConfig.filterByPermission(AppMenuConfig.getBatteryMenus())
        secondMenuLiveData.value = AppMenuConfig.filterByPermission(AppMenuConfig.getSystemUserMenus())
    }

    /** 获取待处理订单数量 */
    fun queryWaitOrderNum(callback: (Int?) -> Unit) {
        // The callback receives 0 on an error or a non-success response. It can still receive null
        // when a successful response carries no data.
        launchUI({ _: String?, _: String? -> callback(0) }) {
            val waitCountResponse = ApiManager.apiService.getWaitOrderNum()
            if (waitCountResponse.success == true) {
                callback(waitCountResponse.data)
            } else {
                callback(0)
            }
        }
    }
}
