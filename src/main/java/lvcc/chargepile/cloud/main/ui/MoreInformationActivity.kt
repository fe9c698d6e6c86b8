/*
 * Shows a paged list of information items for the plate id passed in the intent, with the intent's
 * column title in the title bar. The adapter owns the paging state: it gets a page size of 10, the
 * refresh layout, an empty view and a no-more footer. Its beginRefresh value goes to the view
 * model, and the results come back through setData. The first load, pull-to-refresh and load-more
 * all go through loadPageData.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.HomeMoreInformationAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityMoreInformationBinding
import lvcc.chargepile.cloud.main.viewmodel.MoreInformationViewModel
import unnamed.ResourceUtils
import unnamed.ToastUtil

class MoreInformationActivity :
    BaseMvvmActivity<ActivityMoreInformationBinding, MoreInformationViewModel>(ActivityMoreInformationBinding::inflate) {


    private val informationAdapter by lazy {
        HomeMoreInformationAdapter()
    }
    private var plateId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val columnTitle = intent.getStringExtra("columnTitle")
        plateId = intent.getStringExtra("plateId")
        // A missing id only shows a toast; the screen stays open and still requests data with a
        // null or empty plateId.
        if (plateId.isNullOrEmpty()) {
            ToastUtil.showToast("参数异常")
        }
        mBinding.titleBar.setMiddleText(columnTitle)
        mBinding.refreshLayout.setOnRefreshListener {
            loadPageData()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadPageData()
        }
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = informationAdapter
        //创建无更多数据的布局
        val footer = View.inflate(this, R.layout.bill_no_more_view, null)
        footer.setBackgroundColor(ResourceUtils.getColor(lvcc.chargepile.cloud.framework.R.color.bg_color_f5f6f7))
        informationAdapter.addFootView(footer)
        informationAdapter.setPageSize(10)
        informationAdapter.setRefreshLayout(mBinding.refreshLayout)
        informationAdapter.setEmptyViewAndNoMoreView(mBinding.noDataBinding.root, footer)
    }

    override fun initData() {
        super.initData()
        loadPageData()
    }

    private fun loadPageData() {
        // The onLoading flag shows the loading dialog when true and hides it when false.
        mViewModel.loadInformation(informationAdapter.beginRefresh(), plateId, onResult = { data ->
            informationAdapter.setData(data)
        }, onLoading = { flag -> if (flag) showLoading() else hidingDialog() })
    }
}
