/*
 * Drives the wash main screen's bottom navigation. bindViews must run first: it stores weak
 * references to the activity and bar, builds the tab-to-fragment map and shows the home fragment.
 * The view model then listens to the bar itself, so each tap goes through
 * onNavigationItemSelected, which hides the current fragment and adds or shows the chosen one.
 * updateTabVisibility and refresh compare login permissions with the map's isShow flags and toggle
 * the site and bill menu items. currentFragment and mainNavData are the state these calls share.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference
import lvcc.chargepile.cloud.common.entity.EventWashMainTabNotify
import lvcc.chargepile.cloud.common.entity.MainNavDataEntity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.fragment.BillFragment
import lvcc.chargepile.cloud.main.fragment.wash.WashHomeFragment
import lvcc.chargepile.cloud.main.fragment.wash.WashMineFragment
import lvcc.chargepile.cloud.main.fragment.wash.WashSiteFragment
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.BillTab
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.WashTab

/**
 * 洗车主页面ViewModel
 */
class WashMainViewModel : BaseViewModel(), NavigationBarView.OnItemSelectedListener {
    private val logTag = "WashMainViewModel"
    /**
     * Fragment now shown in the container; it is set only after the switch to it has been built.
     */
    private var currentFragment: Fragment? = null
    /**
     * Weak references keep the view model from holding the activity or bar alive; both read as
     * null after releaseRefs or after collection.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var bottomBarRef: WeakReference<BottomNavigationView>? = null
    /**
     * Keyed by tab key, each entry holds a fragment and whether its tab should show; it is rebuilt
     * on every bindViews.
     */
    val mainNavData: MutableMap<String, MainNavDataEntity> = HashMap()

    /**
     * Drops only the view references; mainNavData and currentFragment stay, so bindViews must run
     * again before the bar is used.
     */
    fun releaseRefs() {
        activityRef?.clear()
        bottomBarRef?.clear()
        activityRef = null
        bottomBarRef = null
    }

    fun getActivity(): FragmentActivity? = activityRef?.get()
    fun getFragmentByCode(code: String): Fragment? = mainNavData[code]?.fragment
    fun getBottomBar(): BottomNavigationView? = bottomBarRef?.get()

    fun updateTabVisibility() {
        // 根据权限控制
        val showSite = LoginManager.instance.hasPermission("webapp_car_washer_estate")
        Logger2.log("洗车主页菜单权限检查【站点】:$showSite", tag = logTag)
        // Acts only when the entry is missing or its flag differs; a missing entry still gets its
        // menu item set, and only the flag write is skipped.
        val siteEntity = mainNavData[WashTab.WASH_TAB_SITE.key]
        if (siteEntity == null || siteEntity.isShow != showSite) {
            mainNavData[WashTab.WASH_TAB_SITE.key]?.isShow = showSite
            getBottomBar()?.let { it.menu.findItem(R.id.menu_wash_site).isVisible = showSite }
        }


        val showBill = LoginManager.instance.hasPermission("webapp_statement")
        Logger2.log("洗车主页菜单权限检查【账单】:$showBill", tag = logTag)
        // Reads the entry stored under BillTab.TAB_BILL.key and follows the same
        // missing-or-changed rule as the site tab.
        val billEntity = mainNavData[BillTab.TAB_BILL.key]
        if (billEntity == null || billEntity.isShow != showBill) {
            mainNavData[BillTab.TAB_BILL.key]?.isShow = showBill
            getBottomBar()?.let { it.menu.findItem(R.id.menu_wash_bill).isVisible = showBill }
        }
    }

    fun bindViews(
        activity: FragmentActivity?,
        bottomBar: BottomNavigationView
    ) {
        // The references must be set first because getBottomBar below reads them.
        activityRef = WeakReference(activity)
        bottomBarRef = WeakReference(bottomBar)

        // 初始化数据
        mainNavData.clear()
        // Clearing first replaces any fragments from an earlier bind with new instances.
        mainNavData[WashTab.WASH_TAB_HOME.key] =
            MainNavDataEntity(isShow = true, fragment = WashHomeFragment())
        mainNavData[WashTab.WASH_TAB_SITE.key] =
            MainNavDataEntity(isShow = false, fragment = WashSiteFragment())
        mainNavData[WashTab.WASH_TAB_BILL.key] =
            MainNavDataEntity(isShow = false, fragment = BillFragment())
        mainNavData[WashTab.WASH_TAB_MINE.key] =
            MainNavDataEntity(isShow = true, fragment = WashMineFragment())

        getBottomBar()?.apply {
            // 站点和账单默认隐藏，由权限检查决定是否显示
            menu.findItem(R.id.menu_wash_site).isVisible = false
            menu.findItem(R.id.menu_wash_bill).isVisible = false
            // Runs after both items are hidden, so they match the false isShow flags; it only
            // changes a tab when permission is granted, e.g. showSite true differs from false and
            // shows the site item.
            updateTabVisibility()
            // A null tint list keeps the icons' own colors instead of tinting them by state.
            itemIconTintList = null
            mainNavData[WashTab.WASH_TAB_HOME.key]?.fragment?.let {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.fl_wash_main_container, it)
                    ?.show(it)
                    ?.commit()
                // Because home is already current, the later selection of the home item finds the
                // same fragment and returns early, so no second transaction runs.
                currentFragment = it
            }

            setOnItemSelectedListener(this@WashMainViewModel)
            selectedItemId = R.id.menu_wash_home // 默认选中
        }
    }

    /**
     * Returns false when no activity is bound or it has been collected.
     */
    fun isActivityAlive(): Boolean {
        return getActivity()?.let {
            !it.isFinishing && !it.isDestroyed
        } ?: false
    }

    /**
     * Lets hide act only on a fragment that is attached and has a view.
     */
    private fun isFragmentReady(fragment: Fragment): Boolean {
        return fragment.isAdded &&
                !fragment.isDetached &&
                !fragment.isRemoving &&
                fragment.view != null
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Unknown ids give null, and the method then returns true without changing fragments.
        val targetFragment: Fragment? = when (item.itemId) {
            R.id.menu_wash_home -> mainNavData[WashTab.WASH_TAB_HOME.key]?.fragment
            R.id.menu_wash_bill -> mainNavData[WashTab.WASH_TAB_BILL.key]?.fragment
            R.id.menu_wash_site -> mainNavData[WashTab.WASH_TAB_SITE.key]?.fragment
            R.id.menu_wash_mine -> mainNavData[WashTab.WASH_TAB_MINE.key]?.fragment
            else -> null
        }

        targetFragment?.let { fragment ->
            if (!isActivityAlive()){
                // Returning false tells the bar not to select the item.
                return false
            }

            if (currentFragment == fragment) return true // 相同Fragment直接返回
            // commitAllowingStateLoss avoids the exception a plain commit throws after the
            // activity has saved its state; any IllegalStateException that is still raised is
            // printed, and the method returns true.
            try {
                // Example: with home current, tapping site hides home and adds site on its first
                // visit; tapping home later hides site and shows home, because home is already
                // added but hidden.
                val transaction = getActivity()?.supportFragmentManager?.beginTransaction()

                // 隐藏当前Fragment
                currentFragment?.let { current ->
                    if (isFragmentReady(current)) {
                        transaction?.hide(current)
                    }
                }

                // 处理目标Fragment
                transaction?.apply {
                    if (!fragment.isAdded) {
                        add(R.id.fl_wash_main_container, fragment)
                    } else if (fragment.isHidden) {
                        show(fragment)
                    }
                }

                // 提交事务（异步提交）
                transaction?.commitAllowingStateLoss()

                currentFragment = fragment
                // Tells subscribers whether home is now showing, e.g. isHome is false after
                // switching to site.
                EventBus.getDefault().post(EventWashMainTabNotify(isHome = fragment is WashHomeFragment))
            } catch (e: IllegalStateException) {
                // 处理可能发生的异常
                e.printStackTrace()
            }
        }
        return true
    }


    /**
     * Re-runs the permission check so tab visibility follows the current LoginManager permissions.
     */
    fun refresh(){
        updateTabVisibility()
    }
}
