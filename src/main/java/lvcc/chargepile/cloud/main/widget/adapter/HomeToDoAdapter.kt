/*
 * Binds each to-do task into a row built from its item layout, with the title and the subtitle in
 * two text views.
 */
package lvcc.chargepile.cloud.main.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.ToDoTaskEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.AdapterHomeToDoItemBinding
import unnamed.orEmpty

class HomeToDoAdapter :
    BaseRecyclerViewAdapter<ToDoTaskEntity, AdapterHomeToDoItemBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterHomeToDoItemBinding {
        // Inflated with attachToParent false, because RecyclerView adds the row view itself.
        return AdapterHomeToDoItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterHomeToDoItemBinding>,
        entity: ToDoTaskEntity?,
        position: Int
    ) {
        // A null entity skips binding, so the row keeps whatever text the holder showed before.
        entity?.run {
            holder.binding.apply {
                tvToDoType.text = title
                tvToDoMsg.text = subTitle.orEmpty()
            }
        }
    }

}
