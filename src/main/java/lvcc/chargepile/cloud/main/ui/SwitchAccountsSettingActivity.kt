/*
 * Lists saved login accounts and lets the user switch to one, add one or clear one. The view model
 * loads the list in initData and carries out switching and deletion. The adapter reports taps back
 * through its delete and select listeners. A single edit-mode flag on the adapter drives both the
 * adapter and the page text: changeEditStatus reads the flag, redraws the tips for the mode being
 * left, then flips it. A successful switch restarts the home screen in a fresh task, while a
 * failed one logs the user out to the login page.
 */
package lvcc.chargepile.cloud.main.ui

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.UserAccountInfoEntity
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.main.adapter.SwitchAccountLoginAdapter
import lvcc.chargepile.cloud.main.databinding.ActivitySwitchAccountSettingBinding
import lvcc.chargepile.cloud.main.databinding.LayoutSwitchAccountAddBinding
import lvcc.chargepile.cloud.main.viewmodel.SwitchAccountsSettingViewModel
import unnamed.ActivityRouter
import unnamed.EventTracker
import unnamed.GaodeRenewDialog
import unnamed.LoginManager
import unnamed.SessionManager
import lvcc.chargepile.payfea.PushHelper
import unnamed.ResourceUtils
import unnamed.HomeModule
import unnamed.ToastUtil
import unnamed.maskPhoneNumber
import unnamed.hide
import unnamed.setOnSafeClickListener
import unnamed.show

class SwitchAccountsSettingActivity : BaseMvvmActivity<ActivitySwitchAccountSettingBinding, SwitchAccountsSettingViewModel>(ActivitySwitchAccountSettingBinding::inflate) {

    /**
     * Built lazily so the listeners capture this activity; delete taps open a confirmation dialog
     * and select taps start an account switch.
     */
    private val accountAdapter: SwitchAccountLoginAdapter by lazy {
        SwitchAccountLoginAdapter().apply {
            deleteListener = { item ->
                showDeleteConfirm(item)
            }
            selectListener = { account ->
                changeAccountLogin(account)
            }
        }
    }
    /**
     * Header row for adding an account; updatePageTipUI shows and hides this same instance as the
     * mode changes.
     */
    private val layoutAddNewAccount: LayoutSwitchAccountAddBinding by lazy {
        LayoutSwitchAccountAddBinding.inflate(layoutInflater)
    }

    private fun addNewLoginAccount() {
        // At 10 or more saved accounts no login is opened, and the dialog's right button puts the
        // page into edit mode so the user can clear an account first; with 9 accounts the login
        // page opens instead.
        if (accountAdapter.data.size >= 10) {
            val gaodeRenewDialog = GaodeRenewDialog(this)
            gaodeRenewDialog.setTitle(ResourceUtils.getStringById(R.string.kind_reminder))
            gaodeRenewDialog.setBodyText("账号数量已达上限（10个），无法添加新账号。请先删除不常用的账号后再添加")
            gaodeRenewDialog.setLeftText("我知道了")
            gaodeRenewDialog.setRightText("管理账号")
            gaodeRenewDialog.rightClickListener = {
                changeEditStatus()
            }
            gaodeRenewDialog.create().show()
        } else {
            MainServiceProvider.openLoginForTask(this)
        }
    }

    private fun changeAccountLogin(account: UserAccountInfoEntity?) {
        showLoading()

        // Loading stays visible until the view model calls back; on failure the message is shown
        // and the user is logged out completely rather than left on the current account.
        mViewModel.switchAccount(this , account) { success, message ->
            hidingDialog()
            if (success) {
                restartMainActivity()
            } else {
                ToastUtil.show(message)
                goLoginPage()
            }
        }
    }

    private fun changeEditStatus() {
        // updatePageTipUI takes the mode being left, so in edit mode it gets true and restores the
        // normal texts and add row, and the flag then becomes false.
        val editStatus = accountAdapter.isEditMode
        updatePageTipUI(editStatus)
        accountAdapter.isEditMode = !editStatus
    }

    private fun goLoginPage(){
        SessionManager.clearSession(this, 0)

        // 取消推送过来的通知
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()

        val loginManager = LoginManager
        // The push alias joins the login phone and the user id, as bound at login; it is unbound here.
        val broadcastId = loginManager.getLoginPhone() +  loginManager.getUserId2()
        // Unbinding comes before logout below, which clears the cached login data this alias is
        // built from.
        PushHelper.unbindAlias(this, broadcastId, "lvyy_chargepile_push")
        // 清除登录信息, 回到登录页面
        // 清理登录缓存数据
        loginManager.logout()

        MainServiceProvider.handleLoginExpired(this)

        // 跳转到登录页面
        ActivityRouter.navigateTo(LoginActivity::class.java)
    }

    /**
     * The exit animation is turned off before launching, and the fade is set after finish so it
     * applies to this transition.
     */
    private fun restartMainActivity() {
// 关闭当前页面的动画
        overridePendingTransition(0, 0)

        // 启动新的 MainActivity
        val targetClass = HomeModule
            .fromBusiness(EventTracker.loadDefaultBusiness())
            .activityClass

        val intent = Intent(this, targetClass)

        // 清除任务栈并创建新任务
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, this page included,
        // so the switched account starts without screens left over from the previous one.
        startActivity(intent)

        finish()
        // 应用新的淡入动画
        @Suppress("DEPRECATION")
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun showDeleteConfirm(data: UserAccountInfoEntity?) {
        // A null item does nothing; the phone is masked before it is shown in the dialog text.
        data?.let { data ->
            val desc = "清除账号${data.phone.maskPhoneNumber()}的登录记录"

            val gaodeRenewDialog = GaodeRenewDialog(this)
            gaodeRenewDialog.setTitle(ResourceUtils.getStringById(R.string.kind_reminder))
            gaodeRenewDialog.setBodyText(desc)
            gaodeRenewDialog.setLeftText("取消")
            gaodeRenewDialog.setRightText("确认清除")
            gaodeRenewDialog.rightClickListener = {
                mViewModel.deleteAccount(data) {
                    if(it) {
                        // The row is removed locally only after the view model reports success;
                        // with one or fewer accounts left edit mode is toggled off, e.g. deleting
                        // one of two leaves one, and updatePageTipUI then also hides the manage
                        // button.
                        accountAdapter.removeItem(data)
                        if(accountAdapter.data.size <= 1) {
                            changeEditStatus()
                        }
                    } else {
                        ToastUtil.show("删除账号失败,请稍后再试~")
                    }
                }
            }
            gaodeRenewDialog.create().show()

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Refresh and load-more are off; only the over-scroll drag effect remains.
        mBinding.refreshView.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }

        mBinding.titleBar.apply {
            setMiddleText(ResourceUtils.getStringById(CommonR.string.str_account_setting_text_title))
            setRightText(ResourceUtils.getStringById(CommonR.string.str_account_setting_text_title_right_manger))
            // The title's right text toggles edit mode, and updatePageTipUI swaps its label
            // between manage and exit.
            rightMenuClickListener = {
                changeEditStatus()
            }
        }

        mBinding.accountList.layoutManager = LinearLayoutManager(this)
        mBinding.accountList.adapter = accountAdapter
        accountAdapter.addHeadView(layoutAddNewAccount.root)
        layoutAddNewAccount.root.setOnSafeClickListener {
            addNewLoginAccount()
        }
    }

    private fun updatePageTipUI(isManagerState: Boolean) {
        mBinding.apply {
            // True is the normal browsing state, where the manage button shows only with more than
            // one account; false is clearing mode, where the label becomes exit and the add row is
            // hidden.
            if(isManagerState) {
                titleBar.setRightText(ResourceUtils.getStringById(CommonR.string.str_account_setting_text_title_right_manger))
                accountUseTitle.text = "已登录账号记录"
                if(accountAdapter.data.size > 1) {
                    accountUseTip.text = "点击头像可切换账号"
                    titleBar.showRightText()
                } else {
                    accountUseTip.text = "点击新账号登录可添加多个账号"
                    titleBar.hideRightText()
                }
                layoutAddNewAccount.root.show()
            } else {
                titleBar.setRightText(ResourceUtils.getStringById(CommonR.string.str_account_setting_text_title_right_exit))
                accountUseTitle.text = "清除账号登录记录"
                accountUseTip.text = "清除后再登录需重新输入账号密码"
                layoutAddNewAccount.root.hide()
            }
        }
    }

    override fun initData() {
        super.initData()
       val loadAccountList = mViewModel.loadAccountList()
        // The list comes back from the view model directly, and the negated flag draws the texts
        // that match the adapter's current mode.
        accountAdapter.setLocalPagingData(loadAccountList, false)
        updatePageTipUI(!accountAdapter.isEditMode)
    }

}
