/*
 * Listens on the bus for a back-to-main-page event and, for an event matching the current user and
 * session or for a pending business loaded from EventTracker, refreshes account permissions in the
 * activity's lifecycle scope. It then opens the business page or the default page, or shows a
 * failure toast. The refreshing flag is shared by the observer, refreshIfNeeded and the coroutine,
 * so a new refresh is not started while one is running; it is set before launch and cleared in
 * finally.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AccountPermissionRefreshResult
import lvcc.chargepile.cloud.common.entity.H5BackMainPageEvent
import lvcc.chargepile.cloud.framework.base.BaseActivity
import lvcc.chargepile.cloud.main.viewmodel.AccountPermissionViewModel

/**
 * H5返回首页事件处理器
 *
 * 监听H5返回事件，刷新权限后跳转业务页或默认页。
 */
class H5BackHomeHandler(private val activity: BaseActivity) {

    private val viewModel by lazy {
        ViewModelProvider(activity).get(AccountPermissionViewModel::class.java)
    }

    private var refreshing = false

    /**
     * 监听H5返回主页事件
     */
    fun observeH5BackEvents() {
        LiveDataBus.get().with<Any>(EventKey.H5_BACK_MAIN_PAGE.code)
            .observe(activity) { event: Any? ->
                if (event !is H5BackMainPageEvent) return@observe
                // Clears the stored value before any other check, so the same event is not
                // delivered again to a later observer, even when it is dropped below.
                LiveDataBus.get().with<Any>(EventKey.H5_BACK_MAIN_PAGE.code).value = null
                if (refreshing) return@observe
                // Events raised for another user or an older session are discarded.
                if (event.userId != LoginManager.getUserId2() || event.sessionVersion != LoginManager.getSessionVersion()) return@observe
                refreshPermissions(event.business)
            }
    }

    /**
     * 若存在待回H5事件则刷新权限
     */
    fun refreshIfNeeded() {
        if (refreshing) return
        val business = EventTracker.loadPendingBusiness() ?: return
        refreshPermissions(business)
    }

    private fun refreshPermissions(business: BusinessType) {
        // No coroutine starts for a finishing activity, so the flag stays false.
        if (activity.isFinishing || activity.isDestroyed) return
        refreshing = true
        activity.lifecycleScope.launch {
            try {
                activity.showLoading("正在刷新权限...")
                val hasPermission = try {
                    val result: AccountPermissionRefreshResult = viewModel.refreshPermissions()
                    result.success
                } catch (e: CancellationException) {
                    // Cancellation is rethrown instead of being turned into false, so the
                    // coroutine stops; finally still clears the flag.
                    throw e
                } catch (e: Exception) {
                    false
                }
                if (activity.isFinishing || activity.isDestroyed) return@launch
                // Refresh succeeded and the business is allowed: open it. Refresh succeeded but
                // the business is not allowed: toast, then open the default page. Refresh failed:
                // toast only, with no navigation.
                if (hasPermission && BusinessPermissionHelper.hasPermission(business)) {
                    activity.hidingDialog()
                    EventTracker.savePendingHome()
                    BusinessPermissionHelper.openBusiness(activity, business)
                } else if (hasPermission) {
                    activity.hidingDialog()
                    EventTracker.savePendingHome()
                    ToastUtil.showToast("暂无该业务权限")
                    BusinessPermissionHelper.openDefault(activity)
                } else {
                    activity.hidingDialog()
                    ToastUtil.showToast("权限刷新失败，请稍后重试或重新登录")
                }
            } finally {
                refreshing = false
            }
        }
    }
}
