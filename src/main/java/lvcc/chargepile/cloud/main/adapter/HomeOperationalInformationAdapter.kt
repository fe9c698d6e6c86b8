/*
 * Binds each home news section as a title, a horizontal strip of question cards and a "more"
 * button. Every bind builds a fresh HomeQuestionListAdapter, fills it with the section's
 * problemList and attaches it to the row's inner RecyclerView. Tapping a card opens its link
 * through WebServiceProvider, and tapping "more" passes the whole section to clickListener.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.cloud.common.entity.HomeDynamicNewsEntity
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemHomeOperationInformationBinding
import unnamed.setOnSafeClickListener

/**
 * @Description: 首页活动资讯Adapter
 */
class HomeOperationalInformationAdapter :
    BaseRecyclerViewAdapter<HomeDynamicNewsEntity, ItemHomeOperationInformationBinding>() {

    /**
     * 点击更多的回调
     */
    var clickListener: ((HomeDynamicNewsEntity) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeOperationInformationBinding {
        return ItemHomeOperationInformationBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemHomeOperationInformationBinding>,
        item: HomeDynamicNewsEntity?,
        position: Int
    ) {
        val questionListAdapter = HomeQuestionListAdapter()

        // This position is the card's index in the inner list and shadows the outer row position.
        // The entity is read from the inner adapter's data.
        questionListAdapter.setItemClickListener { _, position ->
            val entity = questionListAdapter.data[position]
            WebServiceProvider.openH5Url("", entity.link)
        }
        // A null item leaves the row's views as they were.
        item?.run {
            holder.binding.apply {

                //问题列表
                rvItemListView.layoutManager =
                    LinearLayoutManager(rvItemListView.context, RecyclerView.HORIZONTAL, false)
                rvItemListView.adapter = questionListAdapter
                questionListAdapter.setData(item.problemList)

                // A missing section name is shown as "--".
                tvItemName.text = item.plateName ?: "--"

                // The listener is reassigned on every bind, so it always reports the item
                // currently bound. Nothing happens until clickListener is assigned.
                tvItemMore.setOnSafeClickListener {
                    clickListener?.invoke(item)
                }
            }
        }
    }
}
