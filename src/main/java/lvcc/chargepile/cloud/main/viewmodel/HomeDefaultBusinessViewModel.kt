/*
 * Keeps the user's chosen default home business and submits it through BusinessRepository,
 * exposing the selection, loading flag, a one-shot message and a business to navigate to as
 * LiveData. Each action first checks isAvailable, which compares the user ID captured at
 * construction with the current one and asks EventTracker whether a choice is needed. After a
 * successful submit the UI reads pendingBusinessLive, waits until getRemainingMillis reaches zero,
 * then calls consumePendingBusiness.
 */
package lvcc.chargepile.cloud.main.viewmodel

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.EventTracker
import unnamed.LoginManager
import unnamed.ResourceUtils
import lvcc.chargepile.cloud.main.R
import unnamed.BusinessType
import lvcc.chargepile.cloud.main.repository.BusinessRepository
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.response.DataState
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

/**
 * 类描述：首页默认业务设置的 ViewModel
 */
class HomeDefaultBusinessViewModel : BaseViewModel() {

    private val repository = BusinessRepository()

    // 缓存登录用户ID
    private val cachedId = LoginManager.getUserId2()

    // 已选业务类型
    private val selectedBusiness = MutableLiveData(EventTracker.loadDefaultBusiness())
    val selectedBusinessLive: LiveData<BusinessType> get() = selectedBusiness

    // 提交加载状态
    private val loading = MutableLiveData(false)
    val loadingLive: LiveData<Boolean> get() = loading

    // 消息提示
    private val message = MutableLiveData<String>()
    val messageLive: LiveData<String> get() = message

    // 待跳转业务
    private val pendingBusiness = MutableLiveData<BusinessType>()
    val pendingBusinessLive: LiveData<BusinessType> get() = pendingBusiness

    // 提交倒计时截止时间
    private var deadline = 0L

    // 登录用户未变化且支持默认业务时可用
    val isAvailable: Boolean get() = cachedId == LoginManager.getUserId2() &&
        EventTracker.needsBusinessChoice()

    /**
     * 消费消息
     */
    fun consumeMessage(): String? {
        val current = message.value ?: return null
        message.value = null
        return current
    }

    /**
     * 消费待跳转业务
     */
    fun consumePendingBusiness(): BusinessType? {
        val current = pendingBusiness.value
        pendingBusiness.value = null
        // The pending value is cleared even when unavailable, so the navigation is dropped rather
        // than kept for a later call.
        return if (isAvailable) current else null
    }

    /**
     * 选择业务类型
     */
    fun selectBusiness(business: BusinessType) {
        if (loading.value == true || isAvailable.not()) return
        selectedBusiness.value = business
    }

    /**
     * 提交业务选择
     */
    fun submitBusiness() {
        if (loading.value == true) return
        if (isAvailable.not()) {
            message.value = ResourceUtils.getStringById(R.string.home_default_business_unsupported)
            return
        }
        val current = selectedBusiness.value ?: return
        // Only the error paths reset this, so after success selection and resubmission stay
        // blocked.
        loading.value = true
        viewModelScope.launch {
            repository.submit(current).collect {
                // The user may have changed while the request ran, so each emitted state is
                // checked again, and the result is neither saved nor navigated to.
                if (isAvailable.not()) {
                    loading.value = false
                    message.value = ResourceUtils.getStringById(R.string.home_default_business_unsupported)
                    return@collect
                }
                when (it) {
                    is DataState.Success<*> -> {
                        EventTracker.saveDefaultBusiness(current)
                        message.value = ResourceUtils.getStringById(R.string.home_default_business_success)
                        pendingBusiness.value = current
                    }

                    is DataState.Error -> {
                        loading.value = false
                        // Blank text counts as missing: with an empty errMsg and a null exception
                        // message, the generic failure string is shown.
                        message.value = (it.exception as? ApiException)?.errMsg?.ifBlank { null }
                            ?: it.exception.message?.ifBlank { null }
                            ?: ResourceUtils.getStringById(R.string.home_default_business_failure)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * 获取距截止时间的剩余毫秒数
     * 没有待跳转业务时返回 null
     */
    fun getRemainingMillis(): Long? {
        if (pendingBusiness.value == null) return null
        // 首次调用时，设置截止时间（延迟1秒处理）
        if (deadline == 0L) deadline = SystemClock.elapsedRealtime() + 1000

        return (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
    }
}
