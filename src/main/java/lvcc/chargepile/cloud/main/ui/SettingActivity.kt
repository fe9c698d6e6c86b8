/*
 * Runs the settings screen. A menu list, filled from the view model, routes each tap by comparing
 * the item's display name with string resources, and two cards handle switching accounts and
 * logging out. Editing the service phone goes round a loop: a tap sets isLoadingServicePhone and
 * shows loading, the view model loads the phone, the servicePhone observer opens
 * ChargePhoneDialog, and bindPhoneResult reports the save. The phone manager dialog is built once,
 * then reset and refilled from the view model each time it opens. initView leaves early when not
 * logged in, and adminFlag sends the user home after logout or expiry.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.SettingMenuAdapter
import lvcc.chargepile.cloud.main.databinding.ActivitySettingBinding
import lvcc.chargepile.cloud.main.dialog.PhoneMangerDialogFragment
import lvcc.chargepile.cloud.main.viewmodel.SettingViewModel
import lvcc.chargepile.cloud.network.response.CustomUpdateHttpService
import unnamed.ConfirmDialog
import unnamed.CountdownFlows
import unnamed.EventTracker
import unnamed.LoadingDialogManager
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.ChargePhoneDialog
import unnamed.ResourceUtils
import unnamed.SchedulerProvider
import unnamed.ToastUtil
import unnamed.UpdateCallback
import unnamed.UpdateErrorHandler
import unnamed.UpdateManager
import unnamed.UpdateSuccessHandler
import unnamed.setOnSafeClickListener
import unnamed.setupRecyclerView

class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, SettingViewModel>(ActivitySettingBinding::inflate) {
    private var modifyChargeServicePhoneDialog: ChargePhoneDialog? = null
    var phoneDialog: PhoneMangerDialogFragment? = null
    /**
     * Guards the service-phone item against repeated taps: the tap handler runs only while this is
     * exactly false, sets it true, and only the edit dialog's confirm or close callbacks set it
     * back to false.
     */
    var isLoadingServicePhone: Boolean? = false

    private val loadingUtils: LoadingDialogManager by lazy {
        LoadingDialogManager(this)
    }

    /**
     * Built on first access; routing compares item.appName with localized strings, so the first
     * matching branch wins and a name that matches no resource does nothing on tap.
     */
    private val menuListAdapter: SettingMenuAdapter by lazy {
        return@lazy SettingMenuAdapter().apply {
            this.setItemClickListener { _, i ->
                val item = this.data[i]
                val appName = item.appName
                when (appName) {
                    getString(R.string.setting_modify_administrator_account) -> {
                        WebServiceProvider.openH5Url("", item.appPath)
                    }
                    getString(R.string.setting_modify_service_phone) -> {
                        // A second tap before the dialog opens or closes is ignored, so only one
                        // load request is in flight.
                        if (isLoadingServicePhone == false) {
                            isLoadingServicePhone = true
                            loading(true)
                            // 调用 API 加载充电服务电话
                            mViewModel.loadServicePhone()
                        }
                    }
                    getString(R.string.setting_account_and_security) -> {
                        WebServiceProvider.openH5Url("", item.appPath)
                    }
                    getString(R.string.setting_privacy_policy) -> {
                        // Privacy policy and user agreement both use openWeb and differ only in
                        // the third argument, 3 versus 2.
                        WebServiceProvider.openWeb("", item.appPath, 3, true, true)
                    }
                    getString(R.string.setting_user_agreement) -> {
                        WebServiceProvider.openWeb("", item.appPath, 2, true, true)
                    }
                    getString(R.string.setting_about_us) -> {
                        WebServiceProvider.openH5Url("", item.appPath)
                    }
                    getString(R.string.personal_information_permission) -> {
                        // Opens a path fixed in code rather than the item's appPath.
                        WebServiceProvider.openH5Url("", "/#/pages/setting/PersonalInfoAuth")
                    }
                    getString(R.string.personal_information_List) -> {
                        goActivity(PersonalInfoCollectListActivity::class.java)
                    }
                    getString(R.string.sdk_share_list) -> {
                        // Unlike the other H5 branches, passes the item's own name as the first
                        // argument instead of an empty string.
                        WebServiceProvider.openH5Url(item.appName, item.appPath)
                    }
                    ResourceUtils.getStringById(R.string.current_version) -> {
                        checkVersionUpdate()    //获取并更新最新版本
                    }
                    ResourceUtils.getStringById(R.string.str_menu_phone_manage) -> {
                        showPhoneMangerDialog()
                    }
                        getString(R.string.str_menu_home_default_business) -> {
                            // Opens the default-business screen only when EventTracker reports
                            // that a business choice is needed; otherwise it only shows a toast.
                            if (EventTracker.needsBusinessChoice()) {
                                goActivity(HomeDefaultBusinessActivity::class.java)
                            } else {
                                ToastUtil.show(getString(R.string.home_default_business_unsupported))
                            }
                        }
                }
            }
        }
    }

    /**
     * 检查版本并更新
     */
    private fun checkVersionUpdate() {
        // Sets the HTTP service on the shared UpdateManager before each check, so every check uses
        // a service bound to this activity.
        UpdateManager.getInstance().setHttpService(CustomUpdateHttpService(this))
        UpdateManager.check(this)
                .setScheduler(SchedulerProvider.ioScheduler())
                .setCallback(object : UpdateCallback() {
                    // Pairs with onBeforeCheck: loading is shown before the version check and
                    // dismissed after it, whatever the result.
                    override fun onAfterCheck() {
                        Logger2.info("检测版本之后")
                        loadingUtils.dismissLoading()
                    }

                    override fun onBeforeCheck() {
                        super.onBeforeCheck()
                        Logger2.debug("检测版本之前")
                        loadingUtils.showLoading()
                    }
                })
                .setOnSuccess(UpdateSuccessHandler(this))
                .setOnError(UpdateErrorHandler(this))
                .start()
    }

    /**
     * 确认退出登录
     */
    private fun confirmLoginOut() {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.setTitle(ResourceUtils.getStringById(R.string.kind_reminder))
        confirmDialog.setMessage(ResourceUtils.getStringById(R.string.setting_confirm_exit))
        confirmDialog.setCancelText(ResourceUtils.getStringById(R.string.cancel))
        confirmDialog.setConfirmText(ResourceUtils.getStringById(R.string.confirm))
        confirmDialog.setOnConfirmListener {
            // Only the reset is triggered here; navigation to home happens in the adminFlag
            // observer in initData once the view model reports it.
            mViewModel.resetLoginAndLoadAdmin()
        }
        confirmDialog.show()
    }

    /**
     * 显示修改充电服务电话对话框
     * @param phone 当前电话号码
     */
    private fun showModifyChargeServicePhoneDialog(phone: String?) {
        val dialog = ChargePhoneDialog(this)
        dialog.setPhone(phone)
        // The guard is released as soon as the request is sent, not when it finishes; the outcome
        // arrives through the bindPhoneResult observer.
        dialog.confirmCallback = { newPhone ->
            // 调用 API 保存新的电话号码
            mViewModel.bindServicePhone(newPhone)
            isLoadingServicePhone = false
        }
        dialog.closeCallback = {
            isLoadingServicePhone = false
        }
        dialog.show()
        // Kept so the bindPhoneResult observer can dismiss this dialog and the delayed task below
        // can reach it.
        modifyChargeServicePhoneDialog = dialog
        //延迟150ms隐藏loading显示
        CountdownFlows.countdownWithInterval(1, 150L, lifecycleScope) {
            modifyChargeServicePhoneDialog?.showKeyboard()
            loading(false)
        }
    }

    /**
     * Returns if the dialog is already showing; otherwise it reuses one instance, resets it and
     * refills its numbers, so each opening starts from server data rather than earlier edits.
     */
    internal fun showPhoneMangerDialog() {
        // 检查对话框是否正在显示
        if (phoneDialog?.isShowing == true) {
            // 对话框正在显示，直接返回，避免重复显示
            return
        }
        
        // 如果对话框实例为空，重新创建
        if (phoneDialog == null) {
            phoneDialog = PhoneMangerDialogFragment(this).apply {
                setOnConfirmListener { phones ->
                    if (isFinishing || isDestroyed) return@setOnConfirmListener
                    
                    // Shows a loading indicator during the submit; the callback below hides it,
                    // but the dialog closes only on success, so after a failure it stays open with
                    // the entered numbers for another try.
                    showLoading("提交中", false)
                    // 调用 ViewModel 提交手机号列表，传递回调
                    mViewModel.addServicePhones(phones) { success ->
                        if (!isFinishing && !isDestroyed) {
                            hidingDialog()
                            if (success) phoneDialog?.dismiss()
                        }
                    }
                }
            }
        }

        phoneDialog?.reset()
        
        // 更新电话号码数据
        updatePhoneMangerData()
    }

    private fun updatePhoneMangerData() {
        // 调用异步方法获取手机号列表
        mViewModel.loadPhoneList { phoneNumbers ->
            // 在回调中更新手机号列表
            // 二次检查，确保对话框和Activity状态正常
            if (!isFinishing && !isDestroyed) {
                // The list arrives asynchronously, so it is applied only if the activity is still
                // alive when the callback runs.
                phoneDialog?.setPhoneNumbers(phoneNumbers)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The version name is refreshed only from checkAdmin's callback, after the admin check
        // finishes.
        mViewModel.checkAdmin {
            mViewModel.refreshVersionName()
        }
        
        // 监听登出成功事件
        mViewModel.adminFlag.observe(this) { success ->
            if (success == true) {
                // 登录过期或登出，跳转到主页
                MainServiceProvider.launchHome(this)
            }
        }
        // 监听充电服务电话变化
        mViewModel.servicePhone.observe(this) { phone ->
            showModifyChargeServicePhoneDialog(phone)
        }
        // 监听修改充电服务电话结果
        mViewModel.bindPhoneResult.observe(this) { result ->
            if (result?.success == true) {
                ToastUtil.show(ResourceUtils.getStringById(CommonR.string.save_success))
                // 关闭对话框
                modifyChargeServicePhoneDialog?.dismissDialog()
                // Cleared after dismissal so the next edit builds a new dialog and the delayed
                // keyboard call finds no stale instance.
                modifyChargeServicePhoneDialog = null
            } else {
                // A result with a non-blank error shows that text; a blank error, or a null
                // result, falls back to the generic save-failed message.
                if (!result?.error.isNullOrBlank()) {
                    ToastUtil.show(result?.error)
                }else{
                    ToastUtil.show(ResourceUtils.getStringById(CommonR.string.save_fail))
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //state bar
        ImmersionBar.with(this, false).keyboardEnable(true).init()
        //检查登录状态
        if (!LoginManager.isLoggedIn()) {
            // 登录过期或登出，跳转到主页
            MainServiceProvider.handleLoginExpired(this)
            // Finishing and returning skips the rest of view setup, so the menu and cards are
            // never wired for a logged-out user.
            finish()
            return
        }
        // 禁用刷新和加载更多
        mBinding.refreshView.setEnableRefresh(false)
        // Pull-to-refresh and load-more are off, while over-scroll drag stays on.
        mBinding.refreshView.setEnableLoadMore(false)
        mBinding.refreshView.setEnableOverScrollDrag(true)
        //修改 title
        mBinding.titleBar.setMiddleText(ResourceUtils.getStringById(R.string.setting_text))
        //menu list
        mBinding.menuList.setupRecyclerView(menuListAdapter)
        //切换账号
        mBinding.switchAccountCard.setOnSafeClickListener {
            goActivity(SwitchAccountsSettingActivity::class.java)
        }
        //退出登录
        mBinding.exitLoginCard.setOnSafeClickListener {
            confirmLoginOut()
        }
        // 监听菜单项数据变化
        mViewModel.appInfoList.observe(this) { items ->
            menuListAdapter.setData(items)
        }
    }

    override fun onDestroy() {
        // Dismissed and released before super.onDestroy so the activity holds no fragment
        // reference after it is destroyed; pending callbacks also check isFinishing and
        // isDestroyed.
        phoneDialog?.dismiss()
        phoneDialog = null
        super.onDestroy()
    }

    override fun onResume() {
        // Runs on every resume, including each return from a screen opened from this menu.
        super.onResume()
        // 在页面恢复时，调用 ViewModel 的刷新方法
        mViewModel.removeDefaultBusiness()
    }
}
