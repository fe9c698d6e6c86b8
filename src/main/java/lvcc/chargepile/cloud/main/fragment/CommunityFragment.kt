/*
 * Shows a paged list of estates that can be narrowed by a horizontal type strip, a search box and
 * an area filter, next to a banner and a device-count area. Every trigger (type tap, search edit,
 * area pick, pull-to-refresh, resume or unhide) resets the list adapter to page 1 when needed and
 * calls requestList. requestList reads the search text plus the estateType and areaId fields and
 * passes them to the view model. The view model's LiveData results flow back into the adapters
 * through the observers set up in initView. Item and banner taps open H5 pages through
 * WebServiceProvider, and some of them also record a choose-event code.
 */
package lvcc.chargepile.cloud.main.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar

import lvcc.chargepile.cloud.common.entity.CommunityInfoEntity
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.adapter.CommunityInfoAdapter
import lvcc.chargepile.cloud.main.adapter.CommunityTypeAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentCommunityBinding
import lvcc.chargepile.cloud.main.viewmodel.CommunityViewModel
import lvcc.chargepile.cloud.main.widget.dialog.SelectAreaDialog

import unnamed.CommunityTipDialog
import unnamed.DeviceCountType
import unnamed.EstateType
import unnamed.LoginManager
import unnamed.UsageRateDialog
import unnamed.addAfterTextChangedListener
import unnamed.setOnSafeClickListener
import unnamed.gone
import unnamed.setViewVisible
import unnamed.setupRecyclerView
import unnamed.visible

class CommunityFragment : BaseMvvmFragment<FragmentCommunityBinding, CommunityViewModel>() {
    /*类型*/
    private var estateType = EstateType.ALL_ESTATE_TYPE.type

    /*区域id*/
    private var areaId: Int? = null

    /*区域弹窗*/
    private var areaDialog: SelectAreaDialog? = null

    /*端口数量弹窗*/
    private var portCountPopup: UsageRateDialog? = null

    /**
     * Built lazily, so the first use in initView creates it with all three click handlers already
     * attached.
     */
    private val infoAdapter by lazy {
        CommunityInfoAdapter().apply {
            //点击事件
            setItemClickListener { _, position ->
                val item = items[position]
                openEstateDetail(item)
            }
            //设备数量弹窗
            onItemClickListener = {
                showPortCountDialog(it)
            }
            //进入车位页面
            onCarClickListener = {
                WebServiceProvider.openH5Url(url = "/#/pages/village/CarPort?id=${it.id}")
            }
        }
    }

    private val typeAdapter by lazy {
        CommunityTypeAdapter().apply {
            setItemClickListener { _, position ->
                if (position >= 0 && position < items.size) {
                    selectedPosition = position

                    /*类型*/
                    estateType = items[position].code
                    // Rebinds every row so the row at the new selectedPosition is redrawn as
                    // selected.
                    notifyDataSetChanged()
                    try {
                        // Drops the old rows and restarts at page 1, so results for the previous
                        // type are not mixed with the new ones. The request passes a loading
                        // callback.
                        infoAdapter.clearData()
                        infoAdapter.setPageIndex(1)
                        requestList { loading(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun getViewBinding(): FragmentCommunityBinding {
        return FragmentCommunityBinding.inflate(layoutInflater)
    }

    override fun initView(view: View, bundle: Bundle?) {
        mBinding?.run {
            //小区列表
            communityList.setupRecyclerView(infoAdapter)
            //类型列表
            typeRecyclerView.setupRecyclerView(typeAdapter, LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            //刷新
            refreshLayout.setOnRefreshListener { requestList { loading(it) } }
            //加载更多监听
            refreshLayout.setOnLoadMoreListener { requestList() }
            //设置自动加载更多
            refreshLayout.setEnableAutoLoadMore(true)
            //添加小区
            if (LoginManager.hasPermission("EstateManager_Add")) {
                addCommunityText.visible()
            } else {
                addCommunityText.gone()
            }
            addCommunityText.setOnSafeClickListener {
                WebServiceProvider.openH5Url(url = "/#/pages/village/AddVillage?type=1")
                BurialPointProvider.setChooseEvent("003C01")
            }
            //Banner点击
            communityBanner.setBannerClickListener { type, _, _ ->
                navigateDeviceList(type)
            }
            //输入数据
            communitySearch.addAfterTextChangedListener {
                // Each text change restarts paging at page 1. No loading callback is passed, so
                // typing does not drive the loading indicator.
                infoAdapter.setPageIndex(1)
                requestList()
            }
            //筛选
            siftFilterText.text = "筛选"
            siftFilterText.setOnSafeClickListener {
                // The dialog is created on the first tap and reused afterwards. Its callback
                // stores the chosen area id, reloads page 1 with loading shown and relabels the
                // button as selected.
                if (areaDialog == null) {
                    val dialog = SelectAreaDialog(requireActivity())
                    dialog.setAreaCallback {
                        areaId = it.id
                        infoAdapter.setPageIndex(1)
                        requestList { loading(it) }
                        siftFilterText.text = "已选"
                    }
                    areaDialog = dialog
                }
                // Shows the popup only when it is not already on screen, so a repeated tap does
                // not open it twice.
                if (areaDialog?.isShowing == false) {
                    areaDialog.run {
                        this?.showPopupWindow()
                    }
                }
            }
        }

        //观察结果
        mViewModel.getCommunityList().observe(this) {
            infoAdapter.setData(it)
            // Checked after setData has run. If the adapter still holds rows but this batch is
            // null or empty (for example, page 3 comes back empty after pages 1–2 loaded), it
            // marks that no more data is available. Otherwise it clears that flag.
            if (infoAdapter.items.isNotEmpty() && it.isNullOrEmpty()) {
                infoAdapter.noMoreData = true
            } else {
                infoAdapter.noMoreData = false
            }
        }
        //轮播数据
        mViewModel.getBannerList().observe(this) {
            mBinding?.communityBanner?.setData(it)
        }
        //布局显示状态
        mViewModel.getDeviceCountVisible().observe(this) {
            updateVisibility(it)
        }
        //列表刷新
        infoAdapter.setRefreshLayout(mBinding?.refreshLayout)
        //当列表为空时，显示数据为空提示
        infoAdapter.setEmptyViewAndNoMoreView(mBinding?.noData?.root)
        //类型
        typeAdapter.setData(mViewModel.getTypeList())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again. The banner is skipped here and is
        // reloaded only in onResume.
        if (!hidden){
            refreshData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData(true)
    }

    /**
     * 刷新列表数据
     *
     * @param isBanner  是否刷新Banner
     * */
    private fun refreshData(isBanner: Boolean) {
        if (isBanner) {
            mViewModel.requestBanner()
        }
        mViewModel.refreshOverview()
        infoAdapter.setPageIndex(1)
        requestList()
    }

    /**
     * 显示端口数量弹窗
     * @param item  小区数据
     */
    private fun showPortCountDialog(item: CommunityInfoEntity.Data) {
        if (portCountPopup == null) {
            // Created once and reused. If the fragment has no activity, it stays null and the safe
            // calls below do nothing.
            portCountPopup = activity?.let { UsageRateDialog(it) }
        }
        val deviceCountInfo = item.deviceCountInfo
        portCountPopup?.setUsageRate(
            deviceCountInfo?.totalPortCount,
            deviceCountInfo?.freePortCount,
            deviceCountInfo?.occupyPortCount
        )
        // Avoids calling show on a popup that is already showing; the new counts were already set
        // above.
        if (portCountPopup?.isShowing == false) {
            portCountPopup?.show()
        }
    }

    /**更新布局可见
     * */
    private fun updateVisibility(visibility: Boolean) {
        setViewVisible(mBinding?.deviceQtyRoot, visibility)
        //提示弹框
        if (LoginManager.shouldShowCommunityTip()) {
            // Posting defers the popup until after layout, so getLocationOnScreen reads the filter
            // layout's real position.
            mBinding?.typeFilterLayout?.post {
                showPopupAtLayout()
            }
        }
    }

    /**显示引导提示框**/
    private fun showPopupAtLayout() {
        val location = IntArray(2)
        mBinding?.typeFilterLayout?.getLocationOnScreen(location)
        // Records the tip as shown before it is displayed.
        LoginManager.setCommunityTipShown()
        val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        // Converts the screen y into a position below the status bar. For example, a layout top at
        // y=300 with a 60px status bar gives 240.
        val target = location[1] - statusBarHeight
        CommunityTipDialog(requireActivity(), target).show()
    }

    /**
     * 导航到设备列表页面
     *
     * @param type 设备数量类型
     */
    private fun navigateDeviceList(type: DeviceCountType?) {
        // A null or unlisted type falls back to the unfiltered device list and records no event.
        val (url, event) = when (type) {
            DeviceCountType.DEVICE_TOTAL -> "/#/pages/deviceList/DeviceList" to "001C04"
            DeviceCountType.DEVICE_ONLINE -> "/#/pages/deviceList/DeviceList?deviceStatus=1" to "001C05"
            DeviceCountType.DEVICE_OFFLINE -> "/#/pages/deviceList/DeviceList?deviceStatus=0" to "001C06"
            else -> "/#/pages/deviceList/DeviceList" to null
        }
        WebServiceProvider.openH5Url(url = url)
        event?.let { BurialPointProvider.setChooseEvent(it) }
    }

    /**
     * 根据权限跳转到小区详情
     * @param item  数据小区
     * */
    private fun openEstateDetail(item: CommunityInfoEntity.Data) {
        // Permissions are tested in order and the first match wins. For example, a user without
        // device-list rights but with village-detail rights gets VillageDetail. If none match,
        // nothing opens.
        if (!mViewModel.canViewDetail()) return
        val routePath = when {
            mViewModel.canViewDeviceList() -> "/#/pages/deviceList/DeviceList"
            mViewModel.canViewVillageDetail() -> "/#/pages/villageDetail/VillageDetail"
            mViewModel.canEditCellSettings() -> "/#/pages/CellSettings/CellSettings"
            else -> null
        }
        routePath?.let {
            // The query carries the estate's id, name and estateType to the target page.
            WebServiceProvider.openH5Url(
                url = "$it?id=${item.id}&name=${item.name}&estateType=${item.estateType}"
            )
        }
    }

    /**请求数据**/
    fun requestList(loadingShow: ((Boolean) -> Unit)? = null) {
        // Uses the current search box text, trimmed of surrounding spaces.
        val search = mBinding?.communitySearch?.text.toString().trim()
        // Paging values come from the adapter, and the type and area filters come from this
        // fragment's fields. Any caller therefore gets the currently active filters.
        mViewModel.requestCommunityList(loadingShow, search, infoAdapter.beginRefresh(), infoAdapter.getPageSize(), estateType, areaId)
    }


}
