/*
 * Shows a searchable, paged list of wash sites and the site-wide device counts, and shows or hides
 * each part based on permission flags from the view model. All wiring waits for initPermissions,
 * and the refresh layout then drives loading: a pull-to-refresh calls reloadAll, which goes back
 * to page 1 and fetches both sites and totals. Load-more and search edits go through loadSites,
 * which reads and updates the adapter's paging state. Tapping a site or a device counter opens an
 * H5 page through WebServiceProvider.
 */
package lvcc.chargepile.cloud.main.fragment.wash

import android.os.Bundle
import android.view.View
import lvcc.chargepile.cloud.common.entity.WashSiteInfo
import lvcc.chargepile.cloud.common.entity.WashSiteTotalDeviceInfo
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.adapter.WashSiteInfoAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentWashSiteBinding
import lvcc.chargepile.cloud.main.viewmodel.wash.WashSiteViewModel
import unnamed.addAfterTextChangedListener
import unnamed.gone
import unnamed.setOnSafeClickListener
import unnamed.setupRecyclerView
import unnamed.visible

/**
 * 洗车站点
 */
internal class WashSiteFragment : BaseMvvmFragment<FragmentWashSiteBinding, WashSiteViewModel>() {

    override fun getViewBinding(): FragmentWashSiteBinding =
        FragmentWashSiteBinding.inflate(layoutInflater)

    /**
     * Built lazily on first use; the click handler casts the tapped item to a nullable
     * WashSiteInfo and passes it on even when null, since openSiteDetail ignores null.
     */
    private val adapter: WashSiteInfoAdapter by lazy {
        WashSiteInfoAdapter().apply {
            setItemClickListener { _, position ->
                (getItem(position) as WashSiteInfo?)
                    .also { openSiteDetail(it) }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Every setup step sits inside this callback so the permission flags are read only after
        // they are loaded; if the binding is gone by then, nothing is wired.
        mViewModel.initPermissions {
            mBinding?.let { binding ->
                // 添加站点
                if (mViewModel.addPermission) {
                    binding.tvAddNewSite.visible()
                    binding.tvAddNewSite.setOnSafeClickListener {
                        WebServiceProvider.openH5Url("", url = "/#/pages/carWashSite/AddCarWashSite")
                    }
                } else {
                    binding.tvAddNewSite.gone()
                }

                // 设备统计
                if (mViewModel.deviceStatisticsPermission) {
                    binding.llSiteTopDeviceView.visible()
                } else {
                    binding.llSiteTopDeviceView.gone()
                }

                // 刷新控件
                with(binding.refreshLayout) {
                    // Pull-to-refresh reloads sites and totals, while load-more only asks
                    // loadSites for the next page.
                    setOnRefreshListener { reloadAll() }
                    setOnLoadMoreListener { loadSites() }
                    setEnableAutoLoadMore(true)
                    // Runs after the listeners are set, so the first refresh reaches reloadAll.
                    autoRefresh()
                }

                // 站点列表
                if (mViewModel.listPermission) {
                    binding.rvSiteList.setupRecyclerView(adapter)
                    binding.rvSiteList.visible()
                } else {
                    binding.rvSiteList.gone()
                }

                adapter.setRefreshLayout(binding.refreshLayout)
                adapter.emptyView = binding.rlNoData.root

                // Shows the "--" placeholders until the totals request answers.
                showTotals(null)
                binding.llWashDeviceTotal.setOnSafeClickListener {
                    WebServiceProvider.openH5Url(url = "/#/pages/carWashDeviceList/DeviceList")
                }
                binding.llWashDeviceOnline.setOnSafeClickListener {
                    WebServiceProvider.openH5Url(url = "/#/pages/carWashDeviceList/DeviceList?deviceStatus=1")
                }
                binding.llWashDeviceOffline.setOnSafeClickListener {
                    WebServiceProvider.openH5Url(url = "/#/pages/carWashDeviceList/DeviceList?deviceStatus=0")
                }

                // Every text change restarts the list at page 1, filtered by the trimmed search
                // text.
                binding.etSiteSearch.addAfterTextChangedListener {
                    loadSites(true)
                }
            }
        }
    }

    /**
     * Only an explicit true resets pageIndex; the default false and null both continue from the
     * adapter's current page, as load-more needs.
     */
    private fun loadSites(isRefreshData: Boolean? = false) {
        if (isRefreshData == true) {
            adapter.pageIndex = 1
        }

        val onLoading = { loading: Boolean ->
                if (loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        // Shown before the request and dismissed inside the success callback.
        onLoading(true)
        // The page number comes from beginRefresh. showNoMore is set when a page comes back short:
        // with a pageSize of 10, 7 items means no more, and null data counts as 0.
        mViewModel.loadSiteList(
            page = adapter.beginRefresh(),
            limit = adapter.pageSize,
            name = mBinding?.etSiteSearch?.text.toString().trim(),
            callback = { data ->
                onLoading(false)
                adapter.setData(data)
                adapter.showNoMore = (data?.size ?: 0) < adapter.pageSize
            },
            onFailure = null
        )
    }

    private fun loadTotals() {
        mViewModel.loadTotalDeviceInfo(
            callback = ::showTotals
        )
    }

    /**
     * Not private, unlike the other loaders; the refresh listener calls it to reload both
     * sections.
     */
    fun reloadAll() {
        loadSites(true)
        loadTotals()
    }

    /**
     * A null info shows "--" in all three fields, while a missing count inside a non-null info
     * shows 0.
     */
    private fun showTotals(info: WashSiteTotalDeviceInfo?) {
        mBinding?.let { binding ->
            if (info != null) {
                binding.tvWashTotalDevices.text = (info.deviceTotal ?: 0).toString()
                binding.tvWashOnlineDevices.text = (info.deviceOnlineTotal ?: 0).toString()
                binding.tvWashOfflineDevices.text = (info.deviceOfflineTotal ?: 0).toString()
            } else {
                binding.tvWashTotalDevices.text = "--"
                binding.tvWashOnlineDevices.text = "--"
                binding.tvWashOfflineDevices.text = "--"
            }
        }
    }

    private fun openSiteDetail(info: WashSiteInfo?) {
        // Nothing opens without a site and detailPermission. devicePermission takes precedence:
        // with both it and managePermission, the device list opens; with neither, the tap does
        // nothing.
        if (info != null && mViewModel.detailPermission) {
            if (mViewModel.devicePermission) {
                val url = "/#/pages/carWashDeviceList/DeviceList" +
                        "?id=${info.id}" +
                        "&name=${info.name}"
                WebServiceProvider.openH5Url(url = url)
            } else if (mViewModel.managePermission) {
                val url = "/#/pages/carWashSite/SiteSettings" +
                        "?id=${info.id}" +
                        "&name=${info.name}"
                WebServiceProvider.openH5Url(url = url)
            }
        }
    }
}
