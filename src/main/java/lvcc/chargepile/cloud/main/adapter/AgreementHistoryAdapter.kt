/*
 * Shows agreement history entries as rows with a title and a divider line. Tapping a row passes
 * its entry to clickListener.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.AgreementHistoryInfo
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.AdapterAgreementHistoryItemBinding
import unnamed.gone
import unnamed.visible

class AgreementHistoryAdapter : BaseRecyclerViewAdapter<AgreementHistoryInfo, AdapterAgreementHistoryItemBinding>() {


    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterAgreementHistoryItemBinding {
        return AdapterAgreementHistoryItemBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Called with the non-null entry of the tapped row. If it is unset, taps do nothing.
     */
    var clickListener: ((AgreementHistoryInfo) -> Unit)? = null


    override fun bindItem(
        holder: BaseBindViewHolder<AdapterAgreementHistoryItemBinding>,
        bean: AgreementHistoryInfo?,
        position: Int
    ) {
        // A null entry leaves the row unbound: its title, divider and click listener are not
        // touched.
        bean?.let {
            holder.binding.apply {
                tvHistoryTitle.text = bean.title
                // Only the last row hides its divider. With three items, position 2 hides it. Both
                // branches are needed because holders are reused and may keep a hidden divider
                // from an earlier bind.
                if (position == data.size - 1) {
                    vDivider.gone()
                } else {
                    vDivider.visible()
                }

            }
            holder.itemView.setOnClickListener {
                clickListener?.invoke(bean)
            }
        }

    }
}
