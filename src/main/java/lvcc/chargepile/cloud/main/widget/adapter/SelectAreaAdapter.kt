/*
 * Shows a list of areas and marks the selected one. A click on a row first moves the selection to
 * that row and redraws the list, then passes the area and its position to the item click listener.
 */
package lvcc.chargepile.cloud.main.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.CityAreaResponse
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.AdapterSelectAreaItemBinding
import unnamed.ResourceUtils
import unnamed.gone
import unnamed.setOnSafeClickListener
import unnamed.visible

class SelectAreaAdapter : BaseRecyclerViewAdapter<CityAreaResponse, AdapterSelectAreaItemBinding>() {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterSelectAreaItemBinding {
        return AdapterSelectAreaItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSelectAreaItemBinding>,
        response: CityAreaResponse?,
        position: Int
    ) {
        response?.run {
            holder.binding.apply {
                tvAreaName.text = name
                // Both branches set both the image and the color, so a recycled row never keeps an
                // old state.
                if (isSelected) {
                    imgSelectState.visible()
                    tvAreaName.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
                } else {
                    imgSelectState.gone()
                    tvAreaName.setTextColor(ResourceUtils.getColor(R.color.color_151C26))
                }
            }
            holder.itemView.setOnSafeClickListener {
                setSelectedPosition(position)
                itemClickListener?.invoke(this, position)
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        // Only the matching index is marked. For positions 0..2 and a click on 1, the flags become
        // false, true, false. An out-of-range position clears them all.
        data.forEachIndexed { index, unit ->
            unit.isSelected = index == position
        }
        notifyDataSetChanged()
    }
}
