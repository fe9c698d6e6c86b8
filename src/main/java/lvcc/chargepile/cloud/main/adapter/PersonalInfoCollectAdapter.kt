/*
 * Binds one group per row and rebuilds that group's entries as child views on every bind. Tapping
 * a child resolves its info type and passes both the entry and the type to itemClickListener4.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.PersonalInfoCollectGroup
import lvcc.chargepile.cloud.common.entity.PersonalInfoCollectItem
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemPersonalInfoCollectChildBinding
import lvcc.chargepile.cloud.main.databinding.ItemPersonalInfoCollectGroupBinding
import unnamed.ProfileInfoType
import unnamed.setOnSafeClickListener

/**
 * Each row is a category group. Its entries are inflated as child views inside llItemContainer
 * rather than using a nested list.
 */
class PersonalInfoCollectAdapter :
    BaseRecyclerViewAdapter<PersonalInfoCollectGroup, ItemPersonalInfoCollectGroupBinding>() {

    /**
     * Assigned by the owning screen. It receives the tapped entry and the ProfileInfoType resolved
     * from that entry's infoType, and nothing happens while it is null.
     */
    var itemClickListener4: ((PersonalInfoCollectItem, ProfileInfoType) -> Unit)? = null
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPersonalInfoCollectGroupBinding {
        return ItemPersonalInfoCollectGroupBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemPersonalInfoCollectGroupBinding>,
        item: PersonalInfoCollectGroup?,
        position: Int
    ) {
        // A null group leaves the row exactly as it was.
        item?.let { group ->
            holder.binding.apply {
                tvGroupName.text = group.categoryName

                // Rows are recycled, so without this clear a reused row would keep the previous
                // group's children and append the new ones after them.
                llItemContainer.removeAllViews()

                // A null or empty items list leaves the container empty. Otherwise each entry
                // inflates one child attached straight to llItemContainer, so child order follows
                // list order.
                group.items?.forEach { collectorItem ->
                    val childBinding = ItemPersonalInfoCollectChildBinding.inflate(
                        LayoutInflater.from(llItemContainer.context),
                        llItemContainer,
                        true
                    )
                    childBinding.apply {
                        tvItemName.text = collectorItem.infoName

                        // A 2000 ms timeout is passed to setOnSafeClickListener. The type is
                        // resolved when the row is tapped, from the entry captured at bind time.
                        root.setOnSafeClickListener(timeout = 2000L) {
                            val infoType = ProfileInfoType.fromInfoType(collectorItem.infoType)
                            itemClickListener4?.invoke(collectorItem, infoType)
                        }
                    }
                }
            }
        }
    }
}
