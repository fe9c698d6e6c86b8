/*
 * Loads the splash advertisement, runs automatic login and sends the beginner-guide state, keeping
 * results in LoginManager. Each method starts its own coroutine: loadSplashAd through requestRaw
 * in viewModelScope, the other two through the base class's launchUI with an error block.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.SysUserDemandKeyEntity
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

import unnamed.AccountRepository
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.PageId
import unnamed.SelfServiceRepository
import unnamed.requestRaw
import unnamed.toJsonString

class MainViewModel : BaseViewModel() {

    /**
     * 用户相关接口
     */
    val userRepository by lazy { AccountRepository() }

    /**
     * 广告及新手指引状态相关接口
     */
    val adRepository by lazy { SelfServiceRepository() }

    /**
     * 获取启动广告
     */
    fun loadSplashAd() {
        viewModelScope.launch {
            // The first block sets the stored ad to type -1 with empty info.
            requestRaw({ _, _ ->
                    LoginManager.setAdType(-1)
                    LoginManager.setAdInfo("")
                },
                {
                    adRepository.getAdvertisement(PageId.SPLASHAD_PAGE_ID.pageId)
                }, null).takeIf {
                // A null or unsuccessful result is dropped here, so the stored ad is left
                // unchanged.
                it?.success == true
            }?.let { result ->
                val adList = result.data?.adList
                if ((adList?.size ?: 0) > 0) {
                    // An ad is recorded only when status is 1 and the first list's manage list is
                    // non-empty; any other status clears it, while an empty manage list changes
                    // nothing.
                    if (result.data?.status == 1) {
                        val manageList =
                            adList?.getOrNull(0)?.advertisementManageList
                        if ((manageList?.size ?: 0) > 0) {
                            val adInfo = adList?.get(0)?.advertisementManageList?.get(0)
                            LoginManager.setAdType(adInfo?.type)
                            // Info is saved only when type and advertisingForm are both 1;
                            // otherwise only the type is updated and earlier info stays.
                            if (adInfo?.type == 1 && adInfo.advertisingForm == 1) {
                                LoginManager.setAdInfo(
                                    adInfo.toJsonString()
                                )
                            }
                        }
                    } else {
                        LoginManager.setAdType(-1)
                        LoginManager.setAdInfo("")
                    }
                } else {
                    LoginManager.setAdType(-1)
                    LoginManager.setAdInfo("")
                }
            }
        }
    }

    fun autoLogin(call: ((Boolean) -> Unit)?) {
        launchUI({ _, _ ->
            call?.invoke(false)
        }) {
            val autoLoginResult = userRepository.fetchLoginAuto()
            val isLoginSuccess = autoLoginResult?.success == true
            if (isLoginSuccess) {
                LoginManager.saveLoginInfo(autoLoginResult?.data as LoginAutoEntity?)
            }
            // The demand key is fetched whatever the login outcome.
            val demandKeyResult = userRepository.fetchDemandKey()
            if (demandKeyResult?.success == true) {
                LoginManager.saveDemandKey(demandKeyResult.data as SysUserDemandKeyEntity?)
            }
            // The callback gets the login result even if the demand key fetch failed; a thrown
            // error makes the error block pass false instead.
            call?.invoke(isLoginSuccess)
        }
    }

    fun setGuideState(guide: Boolean) {
        // The flag goes to the server as "1" or "0"; a failure is only logged.
        val isStart = if (guide) "1" else "0"
        launchUI(
            { _, _ ->
                Logger2.log("更新新手指引状态失败")
            }
        ) {
            adRepository.getStateInfo(isStart)
        }
    }
}
