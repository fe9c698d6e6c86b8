/*
 * Switches between a single account page in containerFragment and permission-gated bill pages kept
 * hidden in containerBillNew. The account type comes from the view model's LiveData, and its value
 * decides whether the main or sub account page is built. selectedIndex records which side is on
 * screen: -1 means the account page, any other value is an index into billTypes. showPage and
 * resetContainer swap between the two sides and both finish in updateNavigationState, which sets
 * the title-bar left icon and the bottom-navigation bus event. scheduleVisibilityCheck runs after
 * resume, unhide, page changes and account switches, and may open the upgrade dialog tracked in
 * currentDialog.
 */
package lvcc.chargepile.cloud.main.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import lvcc.chargepile.cloud.framework.base.BaseDialog
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.FragmentBillBinding
import lvcc.chargepile.cloud.main.viewmodel.BillViewModel
import lvcc.chargepile.cloud.main.viewmodel.ZhongXinViewModel

import unnamed.AppActivityStack
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.MessageDialogBuilder
import unnamed.gone
import unnamed.highlightSpan
import unnamed.visible

/**
 * 账单页面：管理主账号、子账号视图与各账单类型子页面之间的切换。
 */
class BillFragment : BaseMvvmFragment<FragmentBillBinding, BillViewModel>() {

    /**
     * The permission string doubles as the child fragment tag, and fragment stays null until
     * initChildFragments finds or creates the page.
     */
    private val billTypes = listOf(
        BillType(
            permission = "webapp_FinanceStatement_baoRong",
            createFragment = { ZhongXinBillFragment() }
        )
    )
    /**
     * -1 means the account page is showing; 0 or more is the selected index in billTypes.
     */
    private var selectedIndex = -1
    /**
     * Tracked so the visibility check skips while a dialog is open and onDestroyView can dismiss
     * it.
     */
    private var currentDialog: BaseDialog? = null

    override fun getViewBinding(): FragmentBillBinding {
        return FragmentBillBinding.inflate(layoutInflater)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            contentLayout.setPadding(0, AppActivityStack.getStatusBarHeight(), 0, 0)
            // Hidden at first; updateNavigationState shows it whenever the account page is on
            // screen and a bill page is permitted.
            gone(titleBar.getLeftIcon())
            // Acts only from the account page, where it opens the first bill page.
            titleBar.leftBackListener = {
                if (selectedIndex < 0 && countAllowedTypes() > 0) {
                    showPage(0)
                }
            }
        }

        // With any permitted type this already calls showPage(0), before the account type has
        // arrived.
        initChildFragments()
    }

    override fun initData() {
        super.initData()
        // "1" selects the main account page, any other non-null value the sub account page, and
        // null is ignored.
        mViewModel.accountType.observe(this) { accountType ->
            accountType?.let { switchAccountType(it == "1") }
        }
    }


    fun loadBillsIfNeeded() {
        // Requests only while no value exists, so later resumes or unhides do not fetch it again.
        if (mViewModel.accountType.value == null) {
            mViewModel.requestAccountType()
        }
    }


    override fun onResume() {
        super.onResume()
        // 确保Fragment在重新显示时加载账单数据
        loadBillsIfNeeded()
        scheduleVisibilityCheck()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // While hidden, bottom navigation is forced visible whatever page was selected.
            LiveDataBus.get().with(EventKey.BOTTOM_NAVIGATION_VISIBLE.key).setValue(true)
        } else {
            Logger2.debug("bill  onHiddenChanged== ")
            // Fragment重新显示时加载账单数据
            loadBillsIfNeeded()
            updateNavigationState()
            scheduleVisibilityCheck()
        }
    }


    /***
     *  initChildFragments 为有权限的账单类型初始化子Fragment
     */

    fun initChildFragments() {
        // One transaction collects the adds and hides for every permitted type.
        val transaction = childFragmentManager.beginTransaction()
        var hasAnyPermission = false

        billTypes.forEach { type ->
            if (LoginManager.hasPermission(type.permission)) {
                hasAnyPermission = true
                // Each allowed fragment is added hidden to the bill container so switching pages
                // only toggles visibility instead of recreating it.
                // A page restored by the child fragment manager is reused instead of adding a
                // second one.
                type.fragment = (childFragmentManager.findFragmentByTag(type.permission)
                    ?: type.createFragment().also {
                        // Tagging with the permission lets findFragmentByTag return this page
                        // after the child fragment manager restores state.
                        transaction.add(R.id.containerBillNew, it, type.permission)
                    }).also { fragment ->
                    setupZhongXinFragment(fragment)
                    // Every page starts hidden; only showPage reveals one.
                    transaction.hide(fragment)
                }
            }
        }

        transaction.commit()
        // With no permitted type, selectedIndex stays -1 and only the account page is shown.
        if (hasAnyPermission) showPage(0)
    }

    fun setupZhongXinFragment(fragment: Fragment) {
        if (fragment is ZhongXinBillFragment) {
            // isExpanded follows the statement permissions; refreshPermissions updates it again
            // when the account type changes.
            fragment.isExpanded = hasBillPermission()
            // The page's switch action returns to the account page.
            fragment.setOnSwitchListener { resetContainer() }
        }
    }

    fun createAccountFragment(isMainAccount: Boolean): Fragment {
        return (if (isMainAccount) BillMainAccountFragment() else BillAccountFragment()).also {
            setupAccountFragment(it)
        }
    }

    fun setupAccountFragment(fragment: Fragment) {
        // With no permitted bill type the account page gets no switch control.
        if (countAllowedTypes() == 0) return

        when (fragment) {
            is BillMainAccountFragment -> {
                fragment.billSwitchVisible = true
                fragment.billSwitchClickListener = { showPage(0) }
            }
            is BillAccountFragment -> {
                fragment.showBillSwitch = true
                fragment.switchCallback = { showPage(0) }
            }
        }
    }

    /**
     * Recounted from LoginManager on every call, so a change in permissions shows up immediately.
     */
    private fun countAllowedTypes(): Int =
        billTypes.count { LoginManager.hasPermission(it.permission) }

    /**
     * Returns true only when it actually moved to the first bill page.
     */
    fun selectFirstIfNeeded(): Boolean {
        if (selectedIndex < 0 && countAllowedTypes() > 0) {
            showPage(0)
            return true
        }
        return false
    }

    fun showUpgradeDialog(model: ZhongXinViewModel) {
        val userId = LoginManager.getUserId2()

        val tipText = "想看以前的账单？随时点「历史账单」就能查看旧版数据，过渡期不受影响。"
        val highlightText = "「历史账单」"
        // indexOf gives -1 when the highlight is missing, and then the plain tip text is used
        // instead of a span.
        val start = tipText.indexOf(highlightText)

        val dialog = MessageDialogBuilder(requireActivity()).apply {
            setTitle("账单升级啦，看账更清爽")
            if (start >= 0) {
                setContent("新版账单已上线，所有数据已重新统计，每笔进出都更精简、更准确！", highlightSpan(tipText, IntRange(start, start + highlightText.length)))
            } else {
                setContent("新版账单已上线，所有数据已重新统计，每笔进出都更精简、更准确！", tipText)
            }


            setConfirmText("我知道了")
            setConfirmListener { dialog ->
                dialog?.dismiss()
            }
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    // The bill page data is fetched each time the dialog appears.
                    model.fetchBillPage(userId)
                }
            })
            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    // Cleared only if it is still the tracked dialog, so a newer dialog's
                    // reference survives.
                    if (currentDialog == dialog) {
                        currentDialog = null
                    }
                }
            })
        }.create()

        // Set before show so the visibility check sees it at once.
        currentDialog = dialog
        dialog?.show()
    }

    fun hasBillPermission(): Boolean = LoginManager.run {
        hasPermission("sysUserStatement_View") ||
                hasPermission("Union_sysUser_statement")
    }

    fun switchAccountType(isMainAccount: Boolean?) {
        // While a bill page is selected the account page is not rebuilt; resetContainer creates it
        // later if the container is empty.
        if (selectedIndex >= 0) {
            refreshPermissions()
            scheduleVisibilityCheck()
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        // replace drops any earlier account page, and createAccountFragment wires the new page's
        // switch control.
        transaction.replace(
            R.id.containerFragment,
            createAccountFragment(isMainAccount == true)
        )
        transaction.commit()

        refreshPermissions()
        scheduleVisibilityCheck()
    }

    fun refreshPermissions() {
        billTypes.forEach { type ->
            if (type.fragment is ZhongXinBillFragment) {
                (type.fragment as? ZhongXinBillFragment)?.isExpanded = hasBillPermission()
            }
        }
    }

    private fun resetContainer() {
        val transaction = childFragmentManager.beginTransaction()
        // The slide animations apply to every hide, show and replace in this transaction.
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )

        billTypes.forEach { type ->
            type.fragment?.let { transaction.hide(it) }
        }

        val existingFragment =
            childFragmentManager.findFragmentById(R.id.containerFragment)
        // If the container is empty and the account type is still unknown, the account container
        // stays empty.
        if (existingFragment == null && mViewModel.accountType.value != null) {
            transaction.replace(
                R.id.containerFragment,
                createAccountFragment(mViewModel.accountType.value == "1")
            )
        } else if (existingFragment != null) {
            transaction.show(existingFragment)
        }

        transaction.commit()
        selectedIndex = -1
        updateNavigationState()
    }

    private fun showPage(index: Int) {
        billTypes.getOrNull(index)?.fragment?.let { targetFragment ->
            val transaction = childFragmentManager.beginTransaction()

            billTypes.forEach { type ->
                type.fragment?.let { transaction.hide(it) }
            }
            // The account page is hidden rather than removed, so resetContainer can show it again.
            childFragmentManager.findFragmentById(R.id.containerFragment)?.let {
                transaction.hide(it)
            }

            transaction.show(targetFragment).commit()
            selectedIndex = index
            updateNavigationState()
            scheduleVisibilityCheck()
        }
    }

    fun updateNavigationState() {
        // For example, index -1 with one permitted type gives a visible icon and sends false;
        // index 0 hides the icon and sends true.
        val atPrimaryHome = selectedIndex < 0 && countAllowedTypes() > 0
        mBinding?.titleBar?.getLeftIcon()?.let {
            if (atPrimaryHome) visible(it) else gone(it)
        }
        LiveDataBus.get().with(EventKey.BOTTOM_NAVIGATION_VISIBLE.key)
            .setValue(!atPrimaryHome)
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away; the dismiss listener also clears the field.
        currentDialog?.dismiss()
        currentDialog = null
        super.onDestroyView()
    }

    // 视图就绪后检查当前账单页是否需要弹出升级提示
    fun scheduleVisibilityCheck() {
        val host = view ?: return
        // Posting waits until pending layout and committed transactions have run.
        host.post {
            // A post queued by an earlier view, or arriving while paused or hidden, does nothing.
            if (view !== host || !isResumed || !isVisible) return@post
            if (currentDialog?.isShowing == true) return@post
            val zhongXinFragment = billTypes.getOrNull(selectedIndex)?.fragment as? ZhongXinBillFragment
                ?: return@post
            // The dialog needs the selected bill page visible on screen, expanded, with statement
            // permission and its view model reporting availability.
            if (!zhongXinFragment.isVisible ||
                zhongXinFragment.view?.isShown != true ||
                !zhongXinFragment.isExpanded ||
                !hasBillPermission() ||
                !zhongXinFragment.mViewModel.isBaoRongAvailable()
            ) return@post
            showUpgradeDialog(zhongXinFragment.mViewModel)
        }
    }

    /**
     * Pairs a permission with a lazily built page and caches that page once created.
     */
    data class BillType(
        val permission: String,
        var fragment: Fragment? = null,
        val createFragment: () -> Fragment
    )
}
