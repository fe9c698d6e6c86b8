/*
 * Binds home-screen operation entries into rows, each with an image, a name and an optional count
 * badge, and lets callers push fresh counts into matching entries later. The two refresh methods
 * walk the adapter's data and pick entries, one by name and one by URL. They turn the raw count
 * string into badge text, store it in the entry's countString, and notify only the rows whose text
 * changed. bindItem reads countString back, so the stored value is what the badge shows after any
 * rebind.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R.mipmap
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R.string
import lvcc.chargepile.cloud.main.databinding.ItemHomeOperateListBinding
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.hideView
import unnamed.loadUrl
import unnamed.showView

/**
 * @Description: Hom页的功能ListAdapter
 */
class HomeOperateListAdapter :
    BaseRecyclerViewAdapter<AdvertisementManage, ItemHomeOperateListBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemHomeOperateListBinding {
        // Passing false leaves attaching the row to RecyclerView, which adds item views itself.
        return ItemHomeOperateListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemHomeOperateListBinding>,
        item: AdvertisementManage?,
        position: Int
    ) {
        holder.binding.apply {
            ivOperateIcon.loadUrl(
                item?.advertisementImg,
                placeholder = mipmap.place_holder,
                errorHolder = mipmap.place_holder
            )
            val countString = item?.countString
            // The refresh methods write an empty countString for zero or missing counts, and an
            // empty or null value hides the badge here.
            if (countString.isNullOrEmpty()) {
                txCount.hideView()
            } else {
                //展示角標
                txCount.text = item?.countString.orEmpty()
                txCount.showView()
            }
            tvOperateName.text = item?.advertisementName.orEmpty()
        }
    }

    /**
     * 刷新开票申请数量
     */
    fun refreshInvoiceApplyCount(invoiceServiceApplyCount: String?) {
        Logger2.log("TAG===refreshInvoiceServiceApplyCount=${invoiceServiceApplyCount}")
        // Collects the data indexes whose countString actually changed, so only those rows are
        // redrawn.
        val indexList = mutableListOf<Int>()
        data.forEachIndexed { index, item ->
            val advertisementCode = item.advertisementName
            if (advertisementCode == null) return@forEachIndexed
            // Entries match by display name: either of two string resources or one hard-coded
            // name. Entries with any other name, or with no name, are left untouched.
            if (advertisementCode == ResourceUtils.getStringById(string.self_billing) || advertisementCode == ResourceUtils.getStringById(
                    string.invoice_service
                ) || advertisementCode == "开票业务"
            ) {
                // A null or empty count clears a badge that was showing. If the badge is already
                // empty, the entry is skipped and its row is not notified.
                if (invoiceServiceApplyCount.isNullOrEmpty()) {
                    
                    //判断本地的数据是否和之前的数据一致
                    val localCountString = item.countString
                    if (localCountString.isNullOrEmpty()) return@forEachIndexed
                    
                    item.countString = ""
                    indexList.add(index)
                } else {
                    var countString = ""
                    val value = invoiceServiceApplyCount.toDouble().toInt()
                    if (value > 0) {
                        countString = if (value < 100) {
                            value.toString()
                        } else {
                            "99+"
                        }
                    }
                    
                    //判断本地的数据是否和之前的数据一致
                    if (item.countString.equals(countString)) return@forEachIndexed
                    
                    item.countString = countString
                    indexList.add(index)
                }
            }
        }
        
        Logger2.log("是否刷新开票业务的角標=${indexList.isNotEmpty()}")
        indexList.forEach {
            // Data indexes are shifted by headerCount to turn them into adapter positions.
            notifyItemChanged(it + headerCount)
        }
    }
    
    /**
     * 刷新待支付订单数量
     */
    fun refreshWaitPayOrderCount(waitPayOrderCount: String?) {
        Logger2.log("TAG===refreshWaitPayOrderCount=${waitPayOrderCount}")
        val indexList = mutableListOf<Int>()
        data.forEachIndexed { index, item ->
            val advertisementUrl = item.advertisementUrl
            // An entry with no URL can never match, so it is skipped.
            if (advertisementUrl.isNullOrEmpty()) return@forEachIndexed
            if (advertisementUrl.contains("pages/shoppingMall/OrderList")) {
                // Uses the same empty-count, parsing, "99+" and unchanged-skip rules as
                // refreshInvoiceApplyCount, but entries match when their URL contains the
                // order-list path.
                if (waitPayOrderCount.isNullOrEmpty()) {
    
                    //判断本地的数据是否和之前的数据一致
                    val localCountString = item.countString
                    if (localCountString.isNullOrEmpty()) return@forEachIndexed
                    
                    item.countString = ""
                    indexList.add(index)
                } else {
                    var countString = ""
                    val value = waitPayOrderCount.toDouble().toInt()
                    if (value > 0) {
                        countString = if (value < 100) {
                            value.toString()
                        } else {
                            "99+"
                        }
                    }
                    //判断本地的数据是否和之前的数据一致
                    if (item.countString.equals(countString)) return@forEachIndexed
                    
                    item.countString = countString
                    indexList.add(index)
                }
            }
        }
        Logger2.log("是否刷新购买设备的角標=${indexList.isNotEmpty()}")
        indexList.forEach {
            notifyItemChanged(it + headerCount)
        }
    }
}
