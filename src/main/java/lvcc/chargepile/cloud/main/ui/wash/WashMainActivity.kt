/*
 * Hosts the car-wash section, built around a bottom navigation bar whose tab switching goes
 * through WashMainViewModel, which also returns tab fragments by key. Intents pick the starting
 * tab, both at creation and through onNewIntent. An EventBus tab-change event relaunches this
 * activity with CLEAR_TOP and SINGLE_TOP, so the new tab arrives through onNewIntent. LiveDataBus
 * observers refresh the view model when account permissions change for the current session, and
 * slide the navigation bar in or out. Back presses go first to the bill tab, then to a
 * double-press exit that clears the WebView cache and calls BurialPointProvider.onDestroy.
 */
package lvcc.chargepile.cloud.main.ui.wash

import android.content.Intent
import android.os.Bundle

import lvcc.chargepile.cloud.common.entity.EventWashMainTabChange
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityWashMainBinding
import lvcc.chargepile.cloud.main.fragment.BillFragment
import lvcc.chargepile.cloud.main.fragment.wash.WashSiteFragment
import lvcc.chargepile.cloud.main.viewmodel.wash.WashMainViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

import unnamed.LiveDataBus
import unnamed.AppMenuConfig
import unnamed.BackPressHelper
import unnamed.BusinessType
import unnamed.EventKey
import unnamed.H5BackHomeHandler
import unnamed.Logger2
import unnamed.LoginManager
import unnamed.PageTracker
import unnamed.ToastUtil
import unnamed.WashTab
import unnamed.animateSlideOutToBottom
import unnamed.animateSlideInFromBottom

class WashMainActivity : BaseMvvmActivity<ActivityWashMainBinding, WashMainViewModel>(ActivityWashMainBinding::inflate) {

    /**
     * H5 返回首页处理器
     */
    private val h5BackHomeHandler = H5BackHomeHandler(this)

    /**
     * Exceptions from clearing the cache are only logged, so the exit and destroy paths that call
     * this keep running.
     */
    private fun clearWebViewCache() {
        try {
            WebViewCacheInterceptorInst.getInstance().clearCache()
        } catch (e: Exception) {
            Logger2.error("TAG clearWebViewCache error")
        }
    }

    private fun handleIntent(intent: Intent) {
        // The home flag wins over the tab key. Removing it stops the same intent, kept through
        // setIntent, from selecting home again when it is handled later.
        if (intent.getBooleanExtra("home_business_open_home", false)) {
            mBinding.bottomNavigation.selectedItemId = R.id.menu_wash_home
            // 消费掉该标记，避免重复处理
            intent.removeExtra("home_business_open_home")
            return
        }
        val key = intent.getStringExtra("intent_param_string")
        // Only the site and bill keys are acted on; any other or missing key leaves the current
        // tab unchanged. The view model's onNavigationItemSelected decides whether the switch
        // happens, and only then is selectedItemId set.
        if (key == WashTab.WASH_TAB_SITE.key) {
            val menuId = R.id.menu_wash_site
            val item = mBinding.bottomNavigation.menu.findItem(menuId)
            if (item != null) {
                val select = mViewModel.onNavigationItemSelected(item)
                if (select) {
                    mBinding.bottomNavigation.selectedItemId = menuId
                    // After switching to the site tab, its fragment is also reloaded so the tab
                    // shows fresh data. A failed lookup or reload is logged, not thrown.
                    val fragment = mViewModel.getFragmentByCode(WashTab.WASH_TAB_SITE.key)
                    if (fragment is WashSiteFragment) {
                        try {
                            fragment.reloadAll()
                        } catch (e: Exception) {
                            Logger2.error("$TAG refreshData error: ${e.message}")
                        }
                    } else {
                        Logger2.error("$TAG find WashSiteFragment error --> getFragmentByCode is null")
                    }
                }
            }
        } else if (key == WashTab.WASH_TAB_BILL.key) {
            val menuId = R.id.menu_wash_bill
            val item = mBinding.bottomNavigation.menu.findItem(menuId)
            if (item != null) {
                val select = mViewModel.onNavigationItemSelected(item)
                if (select) {
                    mBinding.bottomNavigation.selectedItemId = menuId
                }
            }
        }
    }

    /**
     * 只要当前 Tab 有拦截事件就会消费系统返回事件
     */
    private fun onCurrentTabBackIntercept(): Boolean {
        // 当前选中账单 Tab 则拦截判断
        if (mBinding.bottomNavigation.selectedItemId == R.id.menu_wash_bill) {
            // Returns true only when the bill tab is selected, its fragment is attached, and
            // selectFirstIfNeeded reports that it consumed the press.
            val fragment = mViewModel.getFragmentByCode(WashTab.WASH_TAB_BILL.key)
            if (fragment is BillFragment && fragment.isAdded) {
                return fragment.selectFirstIfNeeded()
            }
        }
        return false
    }

    override fun initData() {
        super.initData()
        LiveDataBus.get().with(EventKey.ACCOUNT_PERMISSION_REFRESHED.key)
            .observe(this) { version ->
                if (version == LoginManager.instance.getSessionVersion()) {
                    mViewModel.refresh()
                }
            }

        // 注册 H5 返回首页监听
        h5BackHomeHandler.observeH5BackEvents()

        LiveDataBus.get().with(EventKey.BOTTOM_NAVIGATION_VISIBLE.key, Boolean::class.java)
            .observe(this) { visible ->
                if (visible == true) {
                    mBinding.bottomNavigation.animateSlideInFromBottom()
                } else {
                    mBinding.bottomNavigation.animateSlideOutToBottom()
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 设置当前业务模块为洗车
        AppMenuConfig.setBusiness(BusinessType.CAR_WASH)
        // 清理 WebView 缓存
        WebViewCacheInterceptorInst.getInstance().clearCache()
        // Views are bound before handleIntent, because handleIntent looks up menu items and
        // fragments through the view model.
        mViewModel.bindViews(this, mBinding.bottomNavigation)
        handleIntent(intent)
    }

    override fun onBackPressed() {
        try {
            // If a tab consumes the back press, the exit flow stops here. Otherwise the first
            // press shows a toast and a second press runs onExit.
            if (onCurrentTabBackIntercept()) return
            // 处理双击返回退出应用
            BackPressHelper.handleBackPress(
                this,
                onFirstPress = { ToastUtil.show(getString(R.string.app_exit_one_more_press)) },
                onExit = { clearWebViewCache()
                    BurialPointProvider.onDestroy() }
            )
        } catch (e: Exception) {
            Logger2.error("TAG======WashMainActivity back error ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.releaseRefs()
        BurialPointProvider.onDestroy()
        clearWebViewCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNotify(eventTab: EventWashMainTabChange?) {
        if (eventTab == null) {
            Logger2.warn("onEventNotify: event is null")
            return
        }
        if (eventTab.tabKey == WashTab.WASH_TAB_BILL.key ||
            eventTab.tabKey == WashTab.WASH_TAB_SITE.key
        ) {
            // CLEAR_TOP with SINGLE_TOP reuses this instance when it is already on the stack, so
            // the tab key reaches onNewIntent instead of creating a new activity.
            val intent = Intent(this, WashMainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("intent_param_string", eventTab.tabKey)
            }
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest intent, which matters because
        // handleIntent removes the home flag from the intent it handles.
        setIntent(intent)
        // 确保业务标识在复用该 Activity 时也正确
        AppMenuConfig.setBusiness(BusinessType.CAR_WASH)
        intent?.let { handleIntent(it) }
    }

    override fun onResume() {
        super.onResume()

        // 检测 H5 返回首页事件
        h5BackHomeHandler.refreshIfNeeded()

        PageTracker.reportIfNeeded()
    }

    override fun isRegisterEventBus(): Boolean = true

}
