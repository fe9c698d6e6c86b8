/*
 * Shows the car-wash "mine" page: the user's nickname, a qualification reminder and three
 * four-column grids of menu entries, all filled from the view model's pageData. initView sets up
 * the pull-to-refresh layout and starts an automatic refresh, whose listener calls reloadData and
 * so mViewModel.refreshPageData. The pageData observer in initData ends the refresh, updates the
 * views and adapters, and clears initialLoadPending. onResume and onHiddenChanged go through
 * refreshIfVisible, which reloads only after the first data has arrived and while no refresh is
 * running.
 */
package lvcc.chargepile.cloud.main.fragment.wash

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.R as MainR
import lvcc.chargepile.cloud.main.adapter.MeUserManageAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentWashMineBinding
import lvcc.chargepile.cloud.main.ui.ModifyUserNameActivity
import lvcc.chargepile.cloud.main.ui.SettingActivity
import lvcc.chargepile.cloud.main.viewmodel.wash.WashMineViewModel
import unnamed.AppActivityStack
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.MathUtils
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.orEmpty
import unnamed.hide
import unnamed.setOnSafeClickListener
import unnamed.setHeight
import unnamed.show

class WashMineFragment : BaseMvvmFragment<FragmentWashMineBinding, WashMineViewModel>() {

    private val logTag = "WashMineFragment"

    // Stays true until the first page data arrives
    private var initialLoadPending = true

    /**
     * Created on first use. A tapped item that is not an AppInfoEntity fails the safe cast and is
     * ignored; otherwise its appPath is opened as an H5 page.
     */
    private val commonFeaturesAdapter by lazy {
        MeUserManageAdapter().apply {
            setItemClickListener { _, position ->
                val item = getItem(position) as? AppInfoEntity 
                item?.run {
                    //判断页面跳转逻辑
                    WebServiceProvider.openH5Url("", appPath)
                }
            }
        }
    }

    /**
     * Same tap handling as commonFeaturesAdapter, used for the marketing campaign grid.
     */
    private val marketingAdapter by lazy {
        MeUserManageAdapter().apply {
            setItemClickListener { _, position ->
                val item = getItem(position) as? AppInfoEntity 
                item?.run {
                    //判断页面跳转逻辑
                    WebServiceProvider.openH5Url("", appPath)
                }
            }
        }
    }

    private val systemAdapter by lazy {
        MeUserManageAdapter().apply {
            setItemClickListener { _, position ->
                val item = getItem(position) as? AppInfoEntity 
                // An entry whose appPath equals the custom_scan string is filtered out here, so
                // tapping it opens nothing.
                item?.takeIf { it.appPath != ResourceUtils.getStringById(MainR.string.custom_scan) }?.run {
                    //判断页面跳转逻辑
                    WebServiceProvider.openH5Url("", appPath)
                }
            }
        }
    }

    /**
     * Override
     */
    override fun getViewBinding(): FragmentWashMineBinding =
        FragmentWashMineBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
        // The observer is tied to this fragment's lifecycle, so updates arrive only while it is
        // active.
        mViewModel.pageData.observe(this) {
            mBinding?.run {
                // This runs before the null check, so the refresh spinner stops even when the load
                // returns no data.
                refreshLayout.finishRefresh()
                it?.run {
                    // When userInfo is null, the name set from LoginManager in initView stays on
                    // screen.
                    userInfo?.run {
                        LoginManager.instance.updateUserName(name)
                        nicknameText.text = name.orEmpty()
                    }
                    if (hasEditNamePermission) {
                        nicknameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, MainR.mipmap.modify_username_icon, 0)
                    } else {
                        nicknameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    // The reminder's visibility comes from a view model query, not from the
                    // pageData fields.
                    if (mViewModel.isCommonQualificationRemindShown()) {
                        goCompanyQualificationLayout.show()
                    } else {
                        goCompanyQualificationLayout.hide()
                    }
                    // A null or empty list hides the whole section and leaves the adapter's
                    // previous items in place; the other two sections follow the same rule.
                    if (menuCommonFeatures.isNullOrEmpty()) {
                        userManagerLinearLayout.hide()
                    } else {
                        userManagerLinearLayout.show()
                        commonFeaturesAdapter.setData(menuCommonFeatures)
                    }
                    if (menuMarketingCampaigns.isNullOrEmpty()) {
                        marketActivityLinearLayout.hide()
                    } else {
                        marketActivityLinearLayout.show()
                        marketingAdapter.setData(menuMarketingCampaigns)
                    }
                    if (menuSystemManagement.isNullOrEmpty()) {
                        systemManagementLinearLayout.hide()
                    } else {
                        systemManagementLinearLayout.show()
                        systemAdapter.setData(menuSystemManagement)
                    }
                } ?: let {
                    // A null pageData value is treated as a network failure.
                    ToastUtil.show(ResourceUtils.getStringById(R.string.error_network))
                }
            }
            // 标记已完成首次加载
            initialLoadPending = false
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            barView.setHeight(AppActivityStack.getStatusBarHeight())
            scrollInfo.setOnScrollHeightChangedListener {
                // Fades in over the first half of alphaView's height. For example, with a height
                // of 200 the divisor is 100: a scroll of 50 gives alpha 0.5 and tempAlpha 0.5, a
                // scroll of 0 gives 0, and any scroll of 100 or more clamps to 1. The height is
                // halved with integer division, so 201 also gives 100.
                val alpha = 1 - it.toFloat() / (alphaView.height / 2)
                val tempAlpha = 1f - alpha
                alphaView.alpha = MathUtils.clamp(tempAlpha, 0f, 1f)
                meTitleText.alpha = MathUtils.clamp(tempAlpha, 0f, 1f)
            }

            refreshLayout.setOnRefreshListener { reloadData() }
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableOverScrollDrag(true)
            // This triggers the refresh listener, which performs the page's first load.
            refreshLayout.autoRefresh()

            // Shows the stored name until pageData supplies a newer one.
            nicknameText.text = LoginManager.instance.getUserName()
            nicknameText.setOnSafeClickListener {
                openNicknameEditor()
            }
            goCompanyQualificationLayout.setOnSafeClickListener {
                WebServiceProvider.openH5Url(null, "/#/pages/qualificationInfo/qualificationInfo")
            }
            settingImage.setOnSafeClickListener { goActivity(SettingActivity::class.java) }
            userManageRecyclerView.run {
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = commonFeaturesAdapter
                // Only this grid turns off item animations.
                itemAnimator = null
            }
            systemManagementRecyclerView.run {
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = systemAdapter
            }
            marketActivityRecyclerView.run {
                layoutManager = GridLayoutManager(requireActivity(), 4)
                adapter = marketingAdapter
            }
        }
    }

    /**
     * Logic
     */
    fun refreshIfVisible() {
        // Until the first data arrives, the automatic refresh started in initView is still
        // loading, so onResume must not start a second load.
        if (initialLoadPending) return
        // A missing binding makes this null, which is not false, so no reload happens.
        val canRefresh = mBinding?.refreshLayout?.isRefreshing == false
        if (canRefresh) {
            reloadData()
        }
    }

    /**
     * The callback is passed on to refreshPageData; the pull-to-refresh listener passes none.
     */
    fun reloadData(callback: ((Boolean) -> Unit)? = null) {
        Logger2.log("洗车-我的数据重载--->", tag = logTag)
        mViewModel.refreshPageData(callback)
    }

    fun openNicknameEditor() {
        // Without permission the tap does nothing and shows no message.
        if (mViewModel.hasEditNamePermission()) {
            goActivity(ModifyUserNameActivity::class.java)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes shown again, not when it is hidden.
        if (!hidden) {
            refreshIfVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshIfVisible()
    }
}
