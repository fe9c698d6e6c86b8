/*
 * Drives a bottom navigation bar that swaps five tab fragments inside one container. setup must
 * run first: it fills tabEntities, which maps each MainTab code to a MainNavDataEntity holding a
 * visibility flag and a fragment, then shows the home fragment and registers this class as the
 * item listener. Every selection, whether from a tap or from selectTab setting selectedItemId,
 * flows through onNavigationItemSelected into switchFragment. switchFragment hides the current
 * fragment, shows the target and passes the tab's event code to BurialPointProvider unless
 * selectTab has cleared burialEnabled. updateTabVisibility keeps the operate, bill and community
 * tabs in step with LoginManager permissions.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import android.view.MenuItem
import lvcc.chargepile.cloud.common.entity.MainNavDataEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.fragment.BillFragment
import lvcc.chargepile.cloud.main.fragment.CommunityFragment
import lvcc.chargepile.cloud.main.fragment.HomeFragment
import lvcc.chargepile.cloud.main.fragment.MeFragment
import lvcc.chargepile.cloud.main.fragment.OperateFragment
import lvcc.chargepile.cloud.main.ui.MainActivity
import unnamed.MainTab.TAB_BILL
import unnamed.MainTab.TAB_COMMUNITY
import unnamed.MainTab.TAB_HOME
import unnamed.MainTab.TAB_ME
import unnamed.MainTab.TAB_OPERATE
import unnamed.MainTab.TAB_OPERATE_DATA

/**
 * Holds the tab state and also acts as the bar's selection listener.
 */
class MainNavController : NavigationBarView.OnItemSelectedListener {
    private lateinit var bottomBar: BottomNavigationView
    /**
     * Keyed by MainTab code. For the three permission-gated tabs, isShow mirrors whether the
     * matching menu item is visible.
     */
    private val tabEntities = HashMap<String, MainNavDataEntity>()
    /**
     * switchFragment compares against this to skip redundant transactions, then hides it before
     * showing the next fragment.
     */
    private var currentFragment: Any? = null
    private var activity: FragmentActivity? = null

    /**
     * selectTab clears this just before a programmatic selection so that switchFragment skips one
     * event call; switchFragment sets it back to true. If the target is already current,
     * switchFragment returns before that reset, so the flag stays false until the next real
     * switch.
     */
    private var burialEnabled = true;

    /**
     * activity and bottomBar must be assigned before updateTabVisibility runs, because that method
     * reads the lateinit bottomBar.
     */
    fun setup(activity: FragmentActivity?, bottomBar: BottomNavigationView) {
        this.activity = activity
        this.bottomBar = bottomBar
        // Home and me start as shown, while the three gated tabs start hidden; updateTabVisibility
        // then only flips a gated tab whose permission is granted.
        tabEntities[TAB_HOME.code] = MainNavDataEntity(true, HomeFragment())
        tabEntities[TAB_OPERATE.code] = MainNavDataEntity(false, OperateFragment())
        tabEntities[TAB_BILL.code] = MainNavDataEntity(false, BillFragment())
        tabEntities[TAB_COMMUNITY.code] = MainNavDataEntity(false, CommunityFragment())
        tabEntities[TAB_ME.code] = MainNavDataEntity(true, MeFragment())
        bottomBar.menu.findItem(R.id.navigation_operate).isVisible = false
        bottomBar.menu.findItem(R.id.navigation_bill).isVisible = false
        bottomBar.menu.findItem(R.id.navigation_community).isVisible = false
        updateTabVisibility()
        // A null tint list draws the menu icons in their own colours instead of a tint.
        bottomBar.itemIconTintList = null
        tabEntities[TAB_HOME.code]?.also {
            // replace puts home straight into mainContainer, so switchFragment later sees it as
            // already added and only hides or shows it.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.mainContainer, it.fragment!!)?.show(it.fragment!!)?.commit()
            currentFragment = it.fragment
        }
        // Setting selectedItemId after the listener is registered routes through
        // onNavigationItemSelected, which posts TAB_HOME.code. switchFragment returns early there
        // because home is already current, so the home event code is sent explicitly on the next
        // line.
        bottomBar.setOnItemSelectedListener(this)
        bottomBar.selectedItemId = R.id.navigation_home
        BurialPointProvider.setChooseEvent("002C01")
    }

    /**
     * 刷新Tab权限
     */
    fun refreshTabs() {
        // The changed-or-not result of updateTabVisibility is discarded here.
        updateTabVisibility()
    }

    /**
     * Each branch switches to its tab's fragment with that tab's event code, then posts the tab
     * code on the APP_HOME_UPDATE_STEP channel. If the entity is missing, nothing happens.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> {
                val homeEntity = tabEntities[TAB_HOME.code]
                homeEntity?.also {
                    switchFragment(it.fragment!!, "002C01")
                    LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.key)
                        .value = TAB_HOME.code
                }
            }

            R.id.navigation_operate -> {
                val operateEntity = tabEntities[TAB_OPERATE.code]
                operateEntity?.also {
                    switchFragment(it.fragment!!, "1176C0000")
                    LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.key)
                        .value = TAB_OPERATE.code
                }
            }

            R.id.navigation_bill -> {
                val billEntity = tabEntities[TAB_BILL.code]
                billEntity?.also {
                    switchFragment(it.fragment!!, "002C03")
                    LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.key)
                        .value = TAB_BILL.code
                }
            }

            R.id.navigation_community -> {
                val entity = tabEntities[TAB_COMMUNITY.code]
                entity?.also {
                    switchFragment(it.fragment!!, "002C02")
                    LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.key)
                        .value = TAB_COMMUNITY.code
                }
            }

            R.id.navigation_me -> {
                val meEntity = tabEntities[TAB_ME.code]
                meEntity?.also {
                    switchFragment(it.fragment!!, "002C04")
                    LiveDataBus.get().with(EventKey.APP_HOME_UPDATE_STEP.key)
                        .value = TAB_ME.code
                }
            }
        }
        // The method returns true even for ids it does not handle, so the bar always marks the
        // tapped item as selected.
        return true
    }


    /**
     * Returns true if any gated tab's visibility changed. Example: the operate entity has isShow
     * false and the permission check returns true, so the flag becomes true, the item is shown and
     * the method returns true; an identical second call returns false.
     */
    fun updateTabVisibility(): Boolean {
        var isUpdateTaBar = false
        val isShowOperate = LoginManager.hasPermission("webapp_operate")
        // The block also runs when the entity is missing; the menu item is still set and the
        // change is still reported, but the null-safe assignment does nothing.
        if (!(tabEntities[TAB_OPERATE.code] != null
                    && tabEntities[TAB_OPERATE.code]?.isShow == isShowOperate)
        ) {
            tabEntities[TAB_OPERATE.code]?.isShow = isShowOperate
            bottomBar.menu.findItem(R.id.navigation_operate).isVisible = isShowOperate
            isUpdateTaBar = true
        }
        val isShowBill = LoginManager.hasPermission("webapp_statement")
        Logger2.log("getPermissionTabMenu===isShowBill=${isShowBill}")
        if (!(tabEntities[TAB_BILL.code] != null
                    && tabEntities[TAB_BILL.code]?.isShow == isShowBill)
        ) {
            tabEntities[TAB_BILL.code]?.isShow = isShowBill
            bottomBar.menu.findItem(R.id.navigation_bill).isVisible = isShowBill
            isUpdateTaBar = true
        }
        val isSHowCommunity = LoginManager.hasPermission("webapp_Estate")
        Logger2.log("getPermissionTabMenu===isSHowCommunity=${isSHowCommunity}")
        if (!(tabEntities[TAB_COMMUNITY.code] != null
                    && tabEntities[TAB_COMMUNITY.code]?.isShow == isSHowCommunity)
        ) {
            tabEntities[TAB_COMMUNITY.code]?.isShow = isSHowCommunity
            bottomBar.menu.findItem(R.id.navigation_community).isVisible = isSHowCommunity
            isUpdateTaBar = true
        }
        return isUpdateTaBar
    }


    /**
     * A fragment that is not yet added is attached to mainContainer once, and is shown or hidden
     * after that.
     */
    fun switchFragment(fragment: Fragment, code: String) {
        if (currentFragment == fragment) {
            return
        }
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.hide(currentFragment as Fragment)
        if (!fragment.isAdded && transaction != null) {
            transaction.add(R.id.mainContainer, fragment)
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the risk of that transaction being lost on restore.
        transaction?.show(fragment)?.commitAllowingStateLoss()
        currentFragment = fragment
        Logger2.log("埋点==" + " TAB底部菜单是否加埋点：" + burialEnabled + " code=" + code)
        if (burialEnabled) {
            BurialPointProvider.setChooseEvent(code)
        }
        burialEnabled = true
    }

    /**
     * Home and me are always selectable, but gated tabs are only selected when their entity is
     * marked shown. In every case, including a code that matches nothing, MainActivity is opened
     * afterwards unless the activity reports it is finishing.
     */
    fun selectTab(code: String, isFinishOtherActivity: Boolean? = true) {
        when {
            code == TAB_HOME.code -> {
                bottomBar.selectedItemId = R.id.navigation_home
            }

            code == TAB_OPERATE.code -> {
                val operationEntity = tabEntities[TAB_OPERATE.code]
                // 判断是否有权限
                if (operationEntity != null && operationEntity.isShow) {
                    // Cleared before setting selectedItemId so that the listener's switchFragment
                    // sends no event for this programmatic switch.
                    burialEnabled = false
                    bottomBar.selectedItemId = R.id.navigation_operate
                }

            }

            code == TAB_BILL.code -> {
                val billEntity = tabEntities[TAB_BILL.code]
                // 判断是否有权限
                if (billEntity != null &&billEntity.isShow) {
                    burialEnabled = false
                    bottomBar.selectedItemId = R.id.navigation_bill
                }
            }

            code == TAB_COMMUNITY.code -> {
                val communityEntity = tabEntities[TAB_COMMUNITY.code]
                if (communityEntity != null && communityEntity.isShow) {
                    burialEnabled = false
                    bottomBar.selectedItemId = R.id.navigation_community
                }
            }

            code == TAB_ME.code -> {
                bottomBar.selectedItemId = R.id.navigation_me
            }

            // TAB_OPERATE_DATA selects the operate tab and then refreshes the operate fragment.
            code == TAB_OPERATE_DATA.code -> {
                val operationEntity = tabEntities[TAB_OPERATE.code]
                if (operationEntity != null && operationEntity.isShow) {
                    burialEnabled = false
                    bottomBar.selectedItemId = R.id.navigation_operate
                    val fragment = tabEntities[TAB_OPERATE.code]?.fragment as OperateFragment
                    fragment.refresh()
                }
            }
        }
        // This also opens MainActivity when activity is null, because null != true.
        if (activity?.isFinishing != true) {
            ActivityRouter.open(MainActivity::class.java)
        }
    }

    // 处理运营Tab的返回键事件
    fun handleOperateBack(): Boolean {
        if (bottomBar.selectedItemId == R.id.navigation_operate) {
            val operationEntity = tabEntities[TAB_OPERATE.code]?.fragment as OperateFragment
            if (operationEntity.isAdded) {
                return operationEntity.handleBack()
            }
        }
        return false
    }

    // 处理账单Tab的返回键事件
    fun handleBillBack(): Boolean {
        if (bottomBar.selectedItemId == R.id.navigation_bill) {
            val entity = tabEntities[TAB_BILL.code] ?: return false
            val billFragment = entity.fragment as? BillFragment ?: return false
            if (billFragment.isAdded) {
                return billFragment.selectFirstIfNeeded()
            }
        }
        return false
    }

    /**
     * Switches to home only when the permissions changed a tab's visibility, and it does so
     * without setting selectedItemId.
     */
    fun showHome() {
        if (updateTabVisibility()) {
            tabEntities[TAB_HOME.code]?.fragment?.also {
                switchFragment(it, "002C01")
            }
        }
    }

}
