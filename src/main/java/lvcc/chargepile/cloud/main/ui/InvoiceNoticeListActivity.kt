/*
 * Shows a paged list of invoice notices and opens each one as an H5 page keyed by its recordId.
 * The adapter owns paging, the empty view and the no-more footer, and it supplies the page
 * arguments for each request. The view model result is fed back into the adapter through
 * invoiceNoticeList. A LiveDataBus read event marks matching rows as signed.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.entity.InvoiceNoticeListEntity
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.InvoiceNoticeListAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityInvoiceNoticeListBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageListOrderViewModel
import unnamed.EventKey
import unnamed.LiveDataBus
import unnamed.LoginManager
import unnamed.buildMessageJson
import unnamed.isNotEmptyString

@Deprecated(message = "已弃用-EHKX-1585 去除开票通知，整合到代办事项中")
class InvoiceNoticeListActivity : BaseMvvmActivity<ActivityInvoiceNoticeListBinding, MessageListOrderViewModel>(ActivityInvoiceNoticeListBinding::inflate) {
    /**
     * Created lazily so that initView can configure paging before the first request.
     */
    private val invoiceNoticeListAdapter by lazy {
        InvoiceNoticeListAdapter().apply {
            this.setItemClickListener { _, position ->
                val orderId = this.data[position].recordId
                val targetUrl = "/#/pages/selfservice/invoiceDetails?recordId=$orderId"
                if (targetUrl.isNotEmptyString()) {
                    // A null type is sent as an empty string.
                    val paramsData = buildMessageJson(this.data[position].type?:"",orderId.toString())

                    WebServiceProvider.openH5Url(paramsData,targetUrl)
                }
            }
        }
    }
    /**
     * The page argument comes from the adapter's beginRefresh() and the size from its pageSize.
     * The optional callback is passed only for refresh and the first load.
     */
    fun getData(callBack:((Boolean)->Unit)? = null) {
        mViewModel.loadInvoiceNoticeList(
            this.invoiceNoticeListAdapter.beginRefresh(),
            this.invoiceNoticeListAdapter.pageSize,
            callBack
        )
    }

    override fun initData() {
        super.initData()
        this.mViewModel.invoiceNoticeList.observe(this) {
            // A null result clears the list with a count of 0.
            if(it != null){
                this.invoiceNoticeListAdapter.setData(it.data, count = it.count)
            }else{
                this.invoiceNoticeListAdapter.setData(null, count = 0)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Checked before any view setup. A logged-out user is handed to the expiry handler and the
        // page closes.
        if (!LoginManager.isLoggedIn()) {
            MainServiceProvider.handleLoginExpired(this)
            finish()
            return
        }
        mBinding.apply {
            this.mRecyclerView.apply {
                this.layoutManager = LinearLayoutManager(this@InvoiceNoticeListActivity)
                this.adapter = this@InvoiceNoticeListActivity.invoiceNoticeListAdapter
            }
            this.mRefreshView.apply {
                this.setOnRefreshListener {
                    this@InvoiceNoticeListActivity.getData(this@InvoiceNoticeListActivity::loading)
                }
                // Load-more passes no callback.
                this.setOnLoadMoreListener {
                    this@InvoiceNoticeListActivity.getData()
                }
            }
        }
        // The event carries a recordId. Every row with that id gets sign set to true.
        LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key, String::class.java).observe(this) {
            if(it != null){
                this.invoiceNoticeListAdapter.data.forEach { invoiceNoticeEntity: InvoiceNoticeListEntity ->
                    if (invoiceNoticeEntity.recordId == it) {
                        invoiceNoticeEntity.sign = true
                    }
                }
                // The whole list is refreshed because any number of rows may have matched.
                this.invoiceNoticeListAdapter.notifyDataSetChanged()
                // Resets the bus value to null, which this observer ignores, so the handled id
                // does not remain as the current value.
                LiveDataBus.get().with(EventKey.MESSAGE_AS_READ.key).setValue(null)
            }
        }
        val footView = View.inflate(this, R.layout.bill_no_more_view, null)
        this.invoiceNoticeListAdapter.apply {
            this.addFootView(footView)
            // Set before the first getData call below, so the initial request asks for 10 items.
            this.setPageSize(10)
            this.setRefreshLayout(this@InvoiceNoticeListActivity.mBinding.mRefreshView)
            this.setEmptyViewAndNoMoreView(this@InvoiceNoticeListActivity.mBinding.rlNoData.root, footView)
        }
        this.getData(this::loading)
    }
}
