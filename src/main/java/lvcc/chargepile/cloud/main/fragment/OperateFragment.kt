/*
 * Shows the operate center: a horizontal ad strip, a looping notice line, a two-column app grid
 * and a manager list, all filled from one ad list loaded by OperateViewModel. initView wires the
 * pull-to-refresh layout and the adapters, and it starts observing adListLiveData before calling
 * refresh(). Every load therefore ends in showAds, whether it comes from startup, a pull or an
 * outside call to refresh(). showAds picks each section's ads by matching AdEntity.id against
 * OperatePosition, hides the sections that are empty, and shows the no-data view only when all
 * four are empty. Every tap, from any adapter or from the notice, goes through openAd, which opens
 * the ad URL and records the click.
 */
package lvcc.chargepile.cloud.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.provider.BurialPointProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.common.view.AutoVerticalTextView
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.adapter.OperateCenterAdvAdapter
import lvcc.chargepile.cloud.main.adapter.OperateCenterAppListAdapter
import lvcc.chargepile.cloud.main.adapter.OperateManagerAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentOperateCenterBinding
import lvcc.chargepile.cloud.main.viewmodel.OperateViewModel
import unnamed.gone
import unnamed.setOnSafeClickListener
import unnamed.visible

/**
 * 运营中心：广告条、运营公告、应用列表和运营管理列表，都来自运营页(pageId 5)的广告位
 */
class OperateFragment : BaseMvvmFragment<FragmentOperateCenterBinding, OperateViewModel>() {

    /**
     * The three adapters are created on first use, and each one hands the tapped item to openAd.
     */
    private val advAdapter by lazy {
        OperateCenterAdvAdapter().apply {
            setItemClickListener { _, position -> openAd(getItem(position)) }
        }
    }

    private val appListAdapter by lazy {
        OperateCenterAppListAdapter().apply {
            setItemClickListener { _, position -> openAd(getItem(position)) }
        }
    }

    private val managerAdapter by lazy {
        OperateManagerAdapter().apply {
            setItemClickListener { _, position -> openAd(getItem(position)) }
        }
    }

    override fun getViewBinding(): FragmentOperateCenterBinding {
        return FragmentOperateCenterBinding.inflate(layoutInflater)
    }

    override fun initView(view: View, bundle: Bundle?) {
        mBinding?.run {
            // refreshLayout is kept so that showAds can stop the pull-to-refresh spinner when the
            // ads arrive.
            refreshLayout = refreshView
            refreshView.setEnableLoadMore(false)
            refreshView.setOnRefreshListener { refresh() }
            //广告条
            advRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            advRecyclerView.adapter = advAdapter
            //应用列表
            operateAppListRecyclerView.layoutManager = GridLayoutManager(context, 2)
            operateAppListRecyclerView.adapter = appListAdapter
            //运营管理
            operateCenterManagerRecyclerView.layoutManager = LinearLayoutManager(context)
            operateCenterManagerRecyclerView.adapter = managerAdapter
            //查看当前公告
            operateNoticeLookTx.setOnSafeClickListener {
                // The notice currently shown is cast, so anything that is not an
                // AdvertisementManage becomes null and openAd ignores it.
                openAd(autoVerticalTextView.selectedData as? AdvertisementManage)
            }
        }
        // The observer is registered before refresh(), so the result of the first load also
        // reaches showAds.
        mViewModel.adListLiveData.observe(this) { showAds(it) }
        refresh()
    }

    /** 重新加载运营页广告 */
    fun refresh() {
        // refresh is public and may be called while the fragment is not added; in that case
        // nothing is loaded.
        if (!isAdded) return
        mViewModel.loadAds { loading(it) }
    }

    /** The tab has no inner pages, so back is never consumed here. */
    fun handleBack(): Boolean = false

    private fun showAds(ads: List<AdEntity>?) {
        // Without a binding nothing is drawn, and the refresh spinner is not finished either.
        val binding = mBinding ?: return
        refreshLayout?.finishRefresh()
        val strip = positionAds(ads, OperatePosition.AD_STRIP)
        // Only the notices pass through buildAdItems before display; the other sections show the
        // position lists as they come.
        val notices = mViewModel.buildAdItems(positionAds(ads, OperatePosition.NOTICE))
        val apps = positionAds(ads, OperatePosition.APP_LIST)
        val managers = positionAds(ads, OperatePosition.MANAGER)

        advAdapter.setData(strip)
        setVisible(binding.advRecyclerView, strip.isNotEmpty())

        // The notice block and its divider line are always shown or hidden together.
        if (notices.isEmpty()) {
            binding.operateCenterNoticeLinearLayout.gone()
            binding.lineTx.gone()
        } else {
            binding.operateCenterNoticeLinearLayout.visible()
            binding.lineTx.visible()
            // Each load restarts the loop from index 0 with a new mutable copy of the notices and
            // sets the click listener again.
            binding.autoVerticalTextView.startAutoLoopText(notices.toMutableList(), 0, 3000L)
                .setOnItemClickListener(object : AutoVerticalTextView.ItemClickListener {
                    override fun onItemClick(position: Int, data: Any?, searchType: Int?) {
                        openAd(data as? AdvertisementManage)
                    }
                })
        }

        appListAdapter.setData(apps)
        setVisible(binding.operateAppListRecyclerView, apps.isNotEmpty())

        managerAdapter.setData(managers)
        setVisible(binding.operateManagerLinearLayout, managers.isNotEmpty())

        // 没有任何广告时显示空页面
        val empty = strip.isEmpty() && notices.isEmpty() && apps.isEmpty() && managers.isEmpty()
        setVisible(binding.noDataBinding.root, empty)
    }

    private fun positionAds(ads: List<AdEntity>?, position: OperatePosition): List<AdvertisementManage> {
        // Takes the first entity whose id matches the position, so duplicates after it are
        // ignored; a null list, a missing position or a null advertisementManageList all give an
        // empty list.
        return ads?.firstOrNull { it.id == position.id }?.advertisementManageList.orEmpty()
    }

    private fun setVisible(view: View, visible: Boolean) {
        if (visible) view.visible() else view.gone()
    }

    private fun openAd(item: AdvertisementManage?) {
        val url = item?.advertisementUrl
        // An item without a URL does nothing: no page is opened and no click is recorded.
        if (url.isNullOrEmpty()) return
        WebServiceProvider.openWeb("", url)
        // The click is recorded only while an activity is attached, but the page opens either way;
        // item is non-null here because url is non-empty.
        activity?.let { BurialPointProvider.advertisementClickBurialPoint(it, item.id.toString()) }
    }

    override fun onDestroyView() {
        // Stops the auto-scrolling notice before the view goes away.
        mBinding?.autoVerticalTextView?.onScrollDestroy()
        super.onDestroyView()
    }

    /** 运营页的广告位(AdEntity.id) */
    enum class OperatePosition(val id: Int) {
        /**
         * These ids must equal the AdEntity.id values the operate page's ad positions carry in the
         * loaded list.
         */
        AD_STRIP(51),
        NOTICE(52),
        APP_LIST(53),
        MANAGER(54)
    }
}
