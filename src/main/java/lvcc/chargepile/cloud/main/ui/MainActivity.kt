/*
 * Hosts the home screen's bottom navigation and coordinates startup, tab changes, the new-user
 * guide, daily auto-login and splash ads. initView sets the business to charging, clears the
 * WebView cache, hands the bottom navigation to MainNavController, then applies any home-jump
 * flag. initData subscribes to LiveDataBus keys for tab refresh, tab switching and navigation
 * visibility. Guide rectangles arrive through EventBus, and the end of the guide publishes the
 * next home step. onResume retries auto-login until a success has been recorded for today.
 */
package lvcc.chargepile.cloud.main.ui

import android.content.Intent
import android.os.Bundle
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityMainBinding
import lvcc.chargepile.cloud.main.viewmodel.MainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import unnamed.AppMenuConfig
import unnamed.BackPressHelper
import unnamed.BusinessType
import unnamed.EventKey
import unnamed.GuideRectInfo
import unnamed.H5BackHomeHandler
import unnamed.LiveDataBus
import unnamed.LoginManager
import unnamed.MainNavController
import unnamed.NewUserGuidePresenter
import unnamed.PageTracker
import unnamed.ToastUtil
import unnamed.Logger2
import unnamed.show
import unnamed.hide

/**
 * 功能：首页承载页。
 * 职责：初始化底部导航、处理 Tab 切换事件、新手引导、自动登录以及开屏广告加载。
 */
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>(ActivityMainBinding::inflate) {
    /**
     * Owns tab selection, tab refresh and the bill and operate back handling that this activity
     * delegates to.
     */
    private val mainHelper = MainNavController()
    private val h5BackHomeHandler = H5BackHomeHandler(activity = this)
    private val guideUtil: NewUserGuidePresenter by lazy { NewUserGuidePresenter() }

    /** 清理 WebView 缓存 */
    private fun clearWebViewCache() {
        try {
            WebViewCacheInterceptorInst.getInstance().clearCache()
        } catch (e: Exception) {
            Logger2.error("TAG clearWebViewCache error")
        }
    }

    /**
     * 处理业务切换后的首页跳转标记。
     */
    private fun handleHomeIntent(intent: Intent?) {
        // The extra is removed after use, so a later call with the same Intent does not switch
        // back to the home tab.
        if (intent?.getBooleanExtra("home_business_open_home", false) == true) {
            mBinding.bottomNavigation.selectedItemId = R.id.navigation_home
            // 处理完成后移除标记
            intent.removeExtra("home_business_open_home")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored Intent, so later reads of intent see the new extras rather than the
        // launch ones.
        setIntent(intent)
        AppMenuConfig.setBusiness(BusinessType.CHARGING)
        handleHomeIntent(intent)
    }

    /**
     * 展示新手引导。
     */
    private fun showGuide(list: List<GuideRectInfo>) {
        // Both the guide-finished callback and the empty-list path in onMessageEvent publish
        // APP_LOAD_VERSION_UPDATE, so the home step sequence moves on whether or not a guide is
        // shown.
        LiveDataBus.get().with(EventKey.APP_GUIDE_SHOWING.value()).setValue(true)

        guideUtil.onCheckedChange = { isSuccess: Boolean ->
            Logger2.info("新手指引结束")
            LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.value()).setValue(EventKey.APP_LOAD_VERSION_UPDATE.value())
            mViewModel.setGuideState(isSuccess)
        }

        // The presenter receives a mutable copy of the event's list.
        guideUtil.bind(this, mBinding.llGuideView, list.toMutableList())
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * MAIN delivery keeps view access and LiveData setValue on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(list: List<GuideRectInfo>?) {
        if (list.isNullOrEmpty()) {
            LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.value()).setValue(EventKey.APP_LOAD_VERSION_UPDATE.value())
        } else {
            Logger2.info("显示新手指引")
            showGuide(list)
        }
    }

    override fun initData() {
        super.initData()
        // 账号权限刷新后，与当前会话版本一致时刷新底部 Tab
        LiveDataBus.get().with(EventKey.ACCOUNT_PERMISSION_REFRESHED.value())
            .observe(this) { version ->
                if (version == LoginManager.getSessionVersion()) {
                    mainHelper.refreshTabs()
                }
            }
        // 注册 H5 返回首页处理
        h5BackHomeHandler.observeH5BackEvents()
        // 监听底部菜单切换事件
        LiveDataBus.get().with(EventKey.TAB_MENU_SWITCH.value(), String::class.java)
            .observe(this) { menuId ->
                menuId?.let { mainHelper.selectTab(it) }
            }
        // Both null and false hide the bar; only true shows it.
        LiveDataBus.get().with(EventKey.BOTTOM_NAVIGATION_VISIBLE.value(), Boolean::class.java)
            .observe(this) { visible ->
                if (visible == true) {
                    mBinding.bottomNavigation.show()
                } else {
                    mBinding.bottomNavigation.hide()
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // App 启动初始化，默认业务为充电
        AppMenuConfig.setBusiness(BusinessType.CHARGING)
        WebViewCacheInterceptorInst.getInstance().clearCache()
        mainHelper.setup(this, mBinding.bottomNavigation)
        // 处理业务切换后的首页跳转标记
        handleHomeIntent(intent)

    }

    /**
     * 点击返回键
     */
    override fun onBackPressed() {
        // 使用 try-catch 防止异常导致崩溃
        try {
            // Checks run in order (bill, then operate, then double-press exit), and the first
            // handler that returns true consumes the press.
            if (mainHelper.handleBillBack()) {
                return
            }
            if (mainHelper.handleOperateBack()) {
                return
            }
            // 再按一次返回键退出
            BackPressHelper.handlePress(this,
                doubleClickBlock = { ToastUtil.showToast(getString(R.string.app_exit_one_more_press)) },
                executor = {
                    // 退出时清理 WebView 缓存
                    clearWebViewCache()
                    // 释放埋点上传
                    BurialPointProvider.onDestroy()
                }
            )
        } catch (e: Exception) {
            Logger2.error("TAG======mainActivity back error ${e.message}")
        }
    }

    /**
     * Releases burial-point upload and clears the cache before calling the base class. The
     * back-press exit path runs the same two steps.
     */
    override fun onDestroy() {
        // 释放埋点上传
        BurialPointProvider.onDestroy()
        // 销毁时也清理 WebView 缓存
        clearWebViewCache()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // 处理 H5 返回首页
        h5BackHomeHandler.refreshIfNeeded()
        // Today's date is saved only after a successful login. A failed attempt leaves it unset,
        // so each resume tries again until one succeeds that day.
        if (LoginManager.isDateToday(EventKey.LOAD_LOGIN_AUTO.value()).not()) {
            mViewModel.autoLogin {
                // The callback can arrive after the activity has begun finishing, so its UI and
                // navigation work is skipped in that case.
                if (!isDestroyed && !isFinishing) {
                    if (it) {
                        LoginManager.saveTodayDate(EventKey.LOAD_LOGIN_AUTO.value())
                        mainHelper.showHome()
                        LiveDataBus.get().with(EventKey.APP_LOGIN_AUTO_REFRESH.value()).setValue(true)
                    }
                }
            }
        }
        // Unlike auto-login, these two calls run on every resume, with no date check in this
        // method.
        mViewModel.loadSplashAd()
        PageTracker.reportIfNeeded()
    }
}
