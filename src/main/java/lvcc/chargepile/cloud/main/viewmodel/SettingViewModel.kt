/*
 * Backs the settings screen: it builds the menu rows published through appInfoList and runs the
 * network calls for service hotlines, admin detection, logout and version checks. updateMenu is
 * the only method that builds the whole list. checkAdmin calls it once right away and again after
 * the admin-role lookup. refreshVersionName and removeDefaultBusiness only patch a list that
 * already exists, and they find rows by localized appName, so they rely on the same string
 * resources used when building. Other results go out through LiveData fields or caller callbacks.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.repository.VersionUpdateRepository
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AgreementUrls
import unnamed.ApiManager
import unnamed.AppActivityStack
import unnamed.AppConfig
import unnamed.HomeModule
import unnamed.EventTracker
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.requestRaw

class SettingViewModel : BaseViewModel() {

    /**
     * Created on first use, which happens only in refreshVersionName.
     */
    private val versionUpdateRepository by lazy { VersionUpdateRepository() }

    /**
     * Each change assigns a new list instead of mutating the old one, so observers always get a
     * fresh value.
     */
    val appInfoList = MutableLiveData<List<AppInfoEntity>>() //列表数据
    val adminFlag = MutableLiveData<Boolean>()
    val servicePhone = MutableLiveData<String?>() //服务热线
    val bindPhoneResult = MutableLiveData<BaseResponse<Any>?>() //修改手机号结果

    //默认条目
    val defaultAppInfos = listOf(
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.setting_privacy_policy),
            appPath = AgreementUrls.privacyPolicyUrl
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.setting_user_agreement),
            appPath = AgreementUrls.userPolicyUrl
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.setting_about_us),
            appPath = "/#/pages/setting/AboutUs"
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.personal_information_permission),
            appPath = ""
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.personal_information_List),
            appPath = null
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.sdk_share_list),
            appPath = AgreementUrls.sdkShareListUrl
        ),
        AppInfoEntity(
            ResourceUtils.getStringById(R.string.current_version),//当前版本
           appRightName = "当前版本 ${AppActivityStack.getVersionName(AppConfig.getApplication())}",
        ),

        AppInfoEntity(
            ResourceUtils.getStringById(R.string.str_menu_phone_manage),
            appPath = ""
        ),
    )

    //添加默认商家
    private fun MutableList<AppInfoEntity>.addDefaultBusiness() {
        // The default-business row is appended only when a business choice is needed, and its
        // right-hand text is the currently stored business name.
        if (EventTracker.needsBusinessChoice()) {
            this.add(AppInfoEntity(
                ResourceUtils.getStringById(R.string.str_menu_home_default_business),
                appRightName = defaultBusinessName()
            ))
        }
    }


    //获取最新版本号
    fun refreshVersionName(){
        viewModelScope.launch {
            versionUpdateRepository.fetchVersionName().onSuccess { versionName ->
                val version = appInfoList.value?.toMutableList()
                //判断集合内是否初始化完毕
                if (version.isNullOrEmpty()) return@onSuccess
                // A compareVersion result of 1 picks the new-version text; any other result keeps
                // the plain current-version text. For example, if it returns 1 for fetched
                // "2.1.0", the row shows the installed version followed by (检测到新版v2.1.0).
                val newVersionInfo = if (AppActivityStack.compareVersion(versionName) == 1) {
                    "${AppActivityStack.getVersionName(AppConfig.getApplication())}(检测到新版v$versionName)"
                } else {
                    "当前版本 ${AppActivityStack.getVersionName(AppConfig.getApplication())}"
                }
                // The version row is located by its localized title rather than by position,
                // because admin and permission rows shift its index.
                val currentVersionIndex = version.indexOfFirst {
                    it.appName == ResourceUtils.getStringById(R.string.current_version)
                }
                if (currentVersionIndex != -1) {
                    version[currentVersionIndex] =
                        version[currentVersionIndex].copy(appRightName = newVersionInfo)
                }
                // Reassigned even when no version row matched, so observers still get a new list.
                appInfoList.value = version.toList()
            }
        }
    }

    //默认商家名称
    fun defaultBusinessName(): String {
       // Maps the stored business key through HomeModule.fromBusiness to a string resource for
       // display.
       return ResourceUtils.getStringById(HomeModule.fromBusiness(EventTracker.loadDefaultBusiness()).nameRes)
    }

    /**
     * 获取客服热线
     */
    fun loadServicePhone(callback: ((Boolean) -> Unit)? = null) {
        // true is sent before the request starts, and false after it ends, whether it succeeded or
        // failed.
        callback?.invoke(true)
        launchUI({ _, _ ->
            callback?.invoke(false)
            // On failure the hotline is cleared to null, so no stale number stays visible.
            servicePhone.value = null
        }) {
            val phone =
                ApiManager.apiService.getChargingServicePhone()
            servicePhone.value = phone?.data?.chargingServicePhone
            callback?.invoke(false)
        }
    }

    fun loadPhoneList(resultBlock: (List<String>?) -> Unit) {
        // resultBlock gets null on failure; on success it gets the response data, which may itself
        // be null.
        launchUI({ _, _ ->
            resultBlock(null)
        }) {
            val phoneList = ApiManager.apiService.getServicePhoneList()
            resultBlock.invoke(phoneList.data)
        }
    }

    /**
     * Rows come in this order: modify hotline, account and security (only with the
     * B_App_Menu_LogOff permission), admin account (only when isAdmin), the default rows, then the
     * optional default-business row.
     */
    fun updateMenu(isAdmin: Boolean = false) {
        val appInfoList = mutableListOf<AppInfoEntity>()
        appInfoList.add(AppInfoEntity(
            ResourceUtils.getStringById(R.string.setting_modify_service_phone),
        ))
        if (LoginManager.hasDemandNid("B_App_Menu_LogOff")) {
            appInfoList.add(AppInfoEntity(
                ResourceUtils.getStringById(R.string.setting_account_and_security),
                appPath = "/#/pages/setting/AccountAndSecurity"
            ))
        }
        if (isAdmin) {
            appInfoList.add(AppInfoEntity(
                ResourceUtils.getStringById(R.string.setting_modify_administrator_account),
                appPath = "/#/pages/setting/SetSysuserDetail"
            ))
        }
        appInfoList.addAll(defaultAppInfos)
        appInfoList.addDefaultBusiness()
        this.appInfoList.value = appInfoList
    }

    fun checkAdmin(callback: (() -> Unit)? = null) {
        // The non-admin menu is shown at once, before the admin check returns.
        updateMenu()
        viewModelScope.launch {
            val phoneListResponse = run { requestRaw({ _, _ ->
                updateMenu()
                callback?.invoke()
            }, {
                ApiManager.apiService.getSystemCommonParameter("ADMINISTRATOR_EDIT_ROLE_IDS")
            })
            }
            // The parameter value is a comma-separated list of role ids allowed to edit the
            // administrator.
            val phoneList =
                phoneListResponse?.data?.value?.split(",")
            val loginInfo = LoginManager.getLoginInfo()
            val loginRoleId = loginInfo?.roles?.firstOrNull()?.roleId
            // true only when ownerId is "0" and the first role's id is in the list. For example,
            // value "3,7" with roleId 7 gives true, and roleId 5 gives false.
            val flag = (loginInfo?.ownerId == "0") &&
                    phoneList?.any { it.toIntOrNull() == loginRoleId } ?: false
            updateMenu(flag)
            callback?.invoke()
        }
    }


    /**
     *@Description 重置登录跟加载管理员配置
     **/
    fun resetLoginAndLoadAdmin() {
        //销毁账号
        LoginManager.removeAccount(LoginManager.findAccount(LoginManager.getUserId2()))
        // The local account is removed before the logout request, and adminFlag becomes true
        // whether logout fails or succeeds.
        viewModelScope.launch {
            requestRaw({ _, _ ->
                adminFlag.value = true
            }, {
                ApiManager.apiService.logout()
            })
            adminFlag.value = true
        }
    }

    /**
     *@Description 移除并重新添加默认的商家
     **/
    fun removeDefaultBusiness() {
        // Does nothing while the menu has not been built yet.
        appInfoList.value?.let { appInfoList ->
            val updateAppInfoList = appInfoList.filter {
                // The old row is dropped before re-adding, which avoids a duplicate and picks up a
                // newly stored business name.
                it.appName != ResourceUtils.getStringById(R.string.str_menu_home_default_business)
            }.toMutableList()
            updateAppInfoList.addDefaultBusiness()
            this.appInfoList.value = updateAppInfoList
        }
    }

    /**
     * 批量添加服务热线
     */
    fun addServicePhones(
        phones: String,
        resultBlock: (Boolean) -> Unit
    ) {
        // On failure the message passed to this block is shown and false is reported.
        launchUI({ _, message ->
            ToastUtil.showToast(message)
            resultBlock(false)
        }) {
            val res =
                ApiManager.apiService.addServicePhones(phones)
            if (res.success == true) {
                // The counts fall back to 0 when the data or its fields are missing.
                ToastUtil.showToast(ResourceUtils.getStringById(R.string.phone_submit_result).format(res.data?.successCount?:0,res.data?.skipCount?:0))
                resultBlock(true)
            } else {
                // A non-empty message is preferred; otherwise the error text is shown.
                ToastUtil.showToast(res.message?.takeIf { it.isNotEmpty() } ?: res.error)
                resultBlock(false)
            }
        }
    }

    /**
     * 绑定服务热线
     */
    fun bindServicePhone(
        phone: String,
        callback: ((success: Boolean) -> Unit)? = null
    ) {
        // Same start and finish signalling as loadServicePhone; the response lands in
        // bindPhoneResult, which is null after a failure.
        callback?.invoke(true)
        launchUI({ _, _ ->
            callback?.invoke(false)
            bindPhoneResult.value = null
        }) {
            val result = ApiManager.apiService.bindServicePhone(phone)
            bindPhoneResult.value = result
            callback?.invoke(false)
        }
    }
}
