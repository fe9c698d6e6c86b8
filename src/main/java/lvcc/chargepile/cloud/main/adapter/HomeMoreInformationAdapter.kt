/*
 * Shows operation information rows styled so the whole list reads as one card: the first row gets
 * top rounded corners and no divider, the last row gets bottom corners, and rows in between get a
 * plain white background. Each row loads its image and texts, and a click opens the row's link
 * through WebServiceProvider.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.HomeOperateInformationBean
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R as MainR
import lvcc.chargepile.cloud.main.databinding.ItemHomeMoreInformationBinding
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.hideView
import unnamed.loadUrl
import unnamed.setOnSafeClickListener
import unnamed.setViewPadding
import unnamed.showView

class HomeMoreInformationAdapter : BaseRecyclerViewAdapter<HomeOperateInformationBean, ItemHomeMoreInformationBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeMoreInformationBinding {
        return ItemHomeMoreInformationBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemHomeMoreInformationBinding>,
        bean: HomeOperateInformationBean?,
        position: Int
    ) {
        bean?.apply {
            val binding = holder.binding
            // when takes the first branch that matches, so a single-item list hits position 0 and
            // gets only the top-corner background.
            when (position) {
                0 -> {
                    hideView(binding.vItemLine)
                    // Padding and background are set in every branch because views are recycled,
                    // and a row must not keep the first row's 12dp top padding or another row's
                    // corners.
                    binding.llBase.setViewPadding(top = DimensionUtils.dpToPxInt(12))
                    binding.llBase.setBackgroundResource(MainR.drawable.bg_white_top_corner_10)

                }
                data.size - 1 -> {
                    showView(binding.vItemLine)
                    binding.llBase.setViewPadding(top = 0)
                    binding.llBase.setBackgroundResource(MainR.drawable.bg_white_bottom_corner_10)
                }
                else -> {
                    showView(binding.vItemLine)
                    binding.llBase.setViewPadding(top = 0)
                    // A plain color here replaces any corner drawable left over from a recycled
                    // first or last row.
                    binding.llBase.setBackgroundColor(ResourceUtils.getColor(R.color.white))
                }
            }
            binding.ivQuestionIcon.loadUrl(
                pictureUrl,
                placeholder = R.mipmap.place_holder,
                errorHolder = R.mipmap.place_holder
            )
            binding.tvQuestionName.text = problemTitle
            binding.tvSubTitle.text = subTitle
            // The click handler captures this bean's link at bind time, so each row opens its own
            // URL.
            holder.itemView.setOnSafeClickListener {
                WebServiceProvider.openH5Url("", link)
            }
        }
    }
}
