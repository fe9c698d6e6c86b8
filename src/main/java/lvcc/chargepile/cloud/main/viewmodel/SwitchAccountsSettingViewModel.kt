/*
 * Keeps the locally stored accounts for an account-switching screen and moves the app from one of
 * them to another. loadAccountList reads the stored list, seeds it from the current login data
 * when it is empty, flags the logged-in entry and puts it first. switchAccount tears down the
 * current session, stores the chosen account's saved token and hands off to autoLogin. On success,
 * autoLogin records the login data and an account entry, then chains to login, which fetches the
 * demand key. Results reach the caller through the block callback, which runs inside
 * viewModelScope coroutines.
 */
package lvcc.chargepile.cloud.main.viewmodel

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.SysUserDemandKeyEntity
import lvcc.chargepile.cloud.common.entity.UserAccountInfoEntity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import lvcc.chargepile.payfea.PushHelper
import unnamed.AccountRepository
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.SessionManager
import unnamed.ToastUtil
import unnamed.requestRaw

class SwitchAccountsSettingViewModel : BaseViewModel() {

    /**
     * The repository is built lazily on first access through accountRepository, so it only exists
     * once one of the network requests runs.
     */
    private val repository: Lazy<AccountRepository> = kotlin.lazy { AccountRepository() }

    private val accountRepository: AccountRepository
        get() = repository.value

    fun deleteAccount(
        account: UserAccountInfoEntity?,
        block: ((isSuccess: Boolean) -> Unit)?
    ) {
        viewModelScope.launch {
            // removeAccount reports whether the account was found and the list saved again;
            // block runs on the viewModelScope coroutine.
            val isSuccess = LoginManager.removeAccount(account)
            block?.invoke(isSuccess)
        }
    }


    fun loadAccountList(): List<UserAccountInfoEntity> {
        var accountList = LoginManager.getAccountList()
        // 账号列表为空时，用当前登录信息补存一条
        if (accountList.isEmpty()) {
            val userId = LoginManager.getUserId2()
            val realName = LoginManager.getUserName()
            val phone = LoginManager.getLoginPhoneData()
            val account = UserAccountInfoEntity(
                loginTime = System.currentTimeMillis(),
                userId = userId,
                accountName = realName,
                phone = phone,
                loginToken = LoginManager.getRefreshToken()
            )
            val isSuccess = LoginManager.saveAccount(account)
            Logger2.warn("老版本兼容处理-->本地账号登录保存结果：$isSuccess", tag = "登录账号管理")
            // The list is read again so the caller gets the entry as it was stored, not the local
            // object.
            accountList = LoginManager.getAccountList()
        }
        // The result holds data-class copies with the flag set. With stored [A(userId "1"),
        // B(userId "2")] and current user "2", it returns [B(true), A(false)], and the stable sort
        // keeps the other entries in their stored order.
        return accountList.map {
            it.copy(
                isCurrentLogin = isCurrentAccount(it)
            )
        }.sortedByDescending { it.isCurrentLogin ?: false }
    }

    private fun isCurrentAccount(account: UserAccountInfoEntity): Boolean {
        val loginUserId2 = LoginManager.getUserId2()
        val userId = account.userId
        // Null or blank ids never match. When no one is logged in, no entry is flagged, even one
        // whose userId is also blank.
        return !userId.isNullOrBlank() && loginUserId2.isNotBlank() && userId == loginUserId2
    }

    fun switchAccount(
        context: Context,
        account: UserAccountInfoEntity?,
        block: (success: Boolean, msg: String?) -> Unit
    ) {
        if (account == null) {
            block(false, "请选择要切换的账号")
            return
        }
        try {
            SessionManager.clearSession(context, 0)
            // 解绑推送
            val bindTag = LoginManager.getLoginPhone() + LoginManager.getUserId2()
            PushHelper.unbindAlias(context, bindTag, "lvyy_chargepile_push")
            // 清除缓存的登录信息
            LoginManager.logout(false)
            //清除所有通知栏内容
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

            // 直接用refreshToken登录
            LoginManager.saveRefreshToken(account.loginToken)
            // On this path, block is not called before switchAccount returns. It is called later
            // from the coroutine that autoLogin launches.
            autoLogin(account.phone, block)
        } catch (e: Exception) {
            // Only the synchronous steps above are covered. An exception thrown inside the
            // coroutines launched by autoLogin or login does not reach this catch.
            block.invoke(false, "切换账号异常，请退出重新登录~")
        }
    }

    /**
     * 自动登录，成功后保存账号信息并继续登录
     */
    private fun autoLogin(
        phone: String?,
        block: ((success: Boolean, msg: String?) -> Unit)
    ) {
        viewModelScope.launch {
            // errorBlock reports failure through block as well, so on some paths block may be
            // invoked more than once; callers should tolerate repeated calls.
            val resp: BaseResponse<LoginAutoEntity>? = requestRaw(
                errorBlock = { _, _ ->
                    block.invoke(false, "登录失败，请重新登录")
                },
                { accountRepository.fetchLoginAutoRetry() },
                null
            )
            resp?.let {
                if (it.success == true) {
                    it.data?.let { autoEntity ->
                        LoginManager.saveLoginPhone(phone)
                        LoginManager.saveLoginInfo(autoEntity)
                        // The push alias is registered with the new phone and the user id returned
                        // by the server.
                        PushHelper.setLoginPushAlias(phone, autoEntity.userId)

                        // 保存本地账号登录信息
                        val account = UserAccountInfoEntity(
                            loginTime = System.currentTimeMillis(),
                            userId = autoEntity.userId,
                            accountName = autoEntity.name,
                            phone = phone,
                            loginToken = LoginManager.getRefreshToken()
                        )
                        Logger2.warn("切换账号-本地账号登录保存结果：${LoginManager.saveAccount(account)}", tag = "登录账号管理")
                        // The demand-key request starts only after the login info and the account
                        // entry have been saved.
                        login(block)
                    }
                } else {
                    block.invoke(false, "登录失败，请重新登录")
                }
            } ?: block.invoke(false, "登录失败，请重新登录")
        }
    }

    /**
     * 登录
     */
    private fun login(block: ((success: Boolean, data: String?) -> Unit)) {
        viewModelScope.launch {
            val resp: BaseResponse<SysUserDemandKeyEntity>? = requestRaw(
                errorBlock = { _, _ ->
                    block.invoke(false, "登录失败，请重新登录")
                },
                { accountRepository.fetchDemandKey() }
            )

            if (resp?.success == true) {
                LoginManager.saveDemandKey(resp.data)
                ToastUtil.showToast(R.string.login_success)
                // The toast is shown first. The 300 ms pause then comes before the caller is told
                // of success.
                delay(300)
                block.invoke(true, ResourceUtils.getStringById(R.string.login_success))
            } else {
                block(false, "登录失败，请重新登录")
            }
        }
    }
}
