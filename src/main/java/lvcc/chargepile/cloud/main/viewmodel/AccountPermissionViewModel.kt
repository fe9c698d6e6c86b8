/*
 * Refreshes the logged-in account's permissions on the IO dispatcher and returns an
 * AccountPermissionRefreshResult for expected failures instead of throwing. A refresh runs only
 * when a user id and refresh token exist and no other refresh holds the shared mutex. The user id,
 * token and session version are captured first and compared again after the network call, so a
 * snapshot is not written once the session has changed. After a successful write, a
 * permission-refreshed event carrying the captured session version is posted on the main
 * dispatcher.
 */
package lvcc.chargepile.cloud.main.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import lvcc.chargepile.cloud.common.entity.AccountPermissionRefreshData
import lvcc.chargepile.cloud.common.entity.AccountPermissionRefreshResult
import lvcc.chargepile.cloud.network.error.ApiException
import lvcc.chargepile.cloud.network.response.DataState
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AccountPermissionRepository
import unnamed.LiveDataBus
import unnamed.EventKey
import unnamed.LoginManager
import unnamed.PermissionChangeDetector

/**
 * 账号权限刷新入口。
 *
 * 负责防重入、刷新前后的会话校验、权限快照写入以及刷新完成事件的广播。
 */
class AccountPermissionViewModel : BaseViewModel() {

    /**
     * Because the mutex lives in the companion object, every instance shares it, so two view
     * models cannot refresh at the same time.
     */
    companion object {
        /** 保证任意时刻只有一个权限刷新执行。 */
        private val mutex = Mutex()
    }

    private val repository = AccountPermissionRepository()

    /**
     * 刷新已登录账号的权限。
     *
     * @return 刷新结果；未登录、已有刷新进行中、会话变化或刷新失败时为未接受的结果
     */
    suspend fun refreshPermissions(): AccountPermissionRefreshResult = withContext(Dispatchers.IO) {
        // These values are captured before any suspension so they can be compared after the fetch.
        val currentUserId = LoginManager.getUserId2()
        val currentToken = LoginManager.getRefreshToken()
        val currentSessionVersion = LoginManager.getSessionVersion()
        if (currentUserId.isBlank() || currentToken.isBlank()) {
            return@withContext AccountPermissionRefreshResult(
                success = false,
                code = "NOT_LOGGED_IN",
                message = "请先登录"
            )
        }
        // tryLock does not wait, so a concurrent call returns BUSY at once. The lock is taken
        // before the try block, which means the finally unlock runs only when this call holds it.
        if (!mutex.tryLock()) {
            return@withContext AccountPermissionRefreshResult(
                success = false,
                code = "BUSY",
                message = "权限正在刷新，请稍后重试"
            )
        }
        try {
            // This is read before the fetch so that change detection compares the old business
            // type with the new one.
            val previousBusinessType = LoginManager.getUserBusinessType()
            // Skipping Loading emissions leaves response as either Success or Error.
            val response = repository.fetchPermissionSnapshot(currentToken)
                .first { it !is DataState.Loading }
            // If the coroutine was cancelled during the fetch, this throws, and the finally block
            // still releases the lock.
            coroutineContext.ensureActive()
            if (currentUserId != LoginManager.getUserId2() ||
                currentToken != LoginManager.getRefreshToken() ||
                currentSessionVersion != LoginManager.getSessionVersion()
            ) {
                return@withContext AccountPermissionRefreshResult(
                    success = false,
                    code = "SESSION_CHANGED",
                    message = "登录账号已变化，请重试"
                )
            }
            // For an Error, an ApiException errCode "E1" with a blank errMsg gives code "E1" and
            // the default message. Any other exception gives REFRESH_FAILED.
            when (response) {
                is DataState.Success -> {
                    // The captured values are passed in too, and a false result is reported as
                    // SESSION_CHANGED, like the check above.
                    val applied = LoginManager.applyPermissionSnapshot(
                        snapshot = response.data,
                        expectedUserId = currentUserId,
                        expectedToken = currentToken,
                        expectedSessionVersion = currentSessionVersion
                    )
                    if (!applied) {
                        AccountPermissionRefreshResult(
                            success = false,
                            code = "SESSION_CHANGED",
                            message = "账号信息不匹配，请重试"
                        )
                    } else {
                        val currentBusinessType = LoginManager.getUserBusinessType()
                        val changedField = PermissionChangeDetector.detectChange(
                            before = previousBusinessType,
                            after = currentBusinessType
                        )
                        withContext(Dispatchers.Main) {
                            LiveDataBus.get()
                                .with(EventKey.ACCOUNT_PERMISSION_REFRESHED.key)
                                .setValue(currentSessionVersion)
                        }
                        // nextHomeBusiness is null whenever detectChange returns null.
                        AccountPermissionRefreshResult(
                            success = true,
                            code = "SUCCESS",
                            data = AccountPermissionRefreshData(
                                previousPlatformFlag = previousBusinessType.code,
                                platformFlag = currentBusinessType.code,
                                nextHomeBusiness = changedField?.code
                            )
                        )
                    }
                }
                is DataState.Error -> AccountPermissionRefreshResult(
                    success = false,
                    code = (response.exception as? ApiException)?.errCode ?: "REFRESH_FAILED",
                    message = (response.exception as? ApiException)?.errMsg?.takeIf { it.isNotBlank() }
                        ?: "权限刷新失败，请重试"
                )
                // This branch is not expected after the Loading filter above, and error throws
                // IllegalStateException.
                DataState.Loading -> error("权限刷新尚未完成")
            }
        } finally {
            mutex.unlock()
        }
    }
}
