/*
 * Binds app entries, each showing a title, an icon taken from a resource or a URL, an optional
 * count badge and a red dot. The two update methods find matching entries by their permission
 * value, change stored fields and then notify the adapter. bindItem redraws from countString and
 * isShowRedDot, so those fields must be set before any notify call.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.AdapterMeUserManageBinding
import unnamed.isNotEmptyString
import unnamed.hideView
import unnamed.loadUrl
import unnamed.showView

class MeUserManageAdapter : BaseRecyclerViewAdapter<AppInfoEntity, AdapterMeUserManageBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterMeUserManageBinding {
        return AdapterMeUserManageBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterMeUserManageBinding>,
        entity: AppInfoEntity?,
        position: Int
    ) {
        val binding = holder.binding
        if (entity?.appName != null) {
            // Titles longer than five characters get a letter spacing of -0.1 em to tighten them.
            // A six-character name is squeezed, while a five-character name keeps normal spacing.
            if ((entity.appName ?: "").length >5){
                binding.tvItemTitle.letterSpacing = -0.1f
            }else{
                binding.tvItemTitle.letterSpacing = 0f
            }
            binding.tvItemTitle.text = entity.appName
        }

        val resId: Int? = entity?.appIcon

        // An appIcon of 0 means there is no bundled drawable, so the icon is loaded from
        // appIconUrl. A non-zero id is set directly, and a null appIcon leaves the image
        // unchanged.
        if (entity != null && resId == 0) {
            binding.imgItemIcon.loadUrl(entity.appIconUrl)
        } else if (entity != null && resId != null) {
            // 如果是drawable中的资源，则直接加载
            binding.imgItemIcon.setImageResource(resId)
        }

        // The badge shows only when countString is non-empty. refreshRefundCount writes an empty
        // string for zero or missing counts.
        if (entity?.countString.isNotEmptyString()) {
            binding.tvItemCount.text = entity?.countString
            binding.tvItemCount.showView()
        } else {
            binding.tvItemCount.hideView()
        }

        if (true == (entity?.isShowRedDot)) {
            binding.tvRedDot.showView()
        } else {
            binding.tvRedDot.hideView()
        }
    }

    /**
     * 服务反馈 小红点
     *
     * @param unReadCount
     */
    fun updateComplaintRedDot(unReadCount: Int?) {
        data.forEachIndexed { index, item: AppInfoEntity ->
            if (item.permission == "webapp_ComplaintFeedback") {
                // A null count is treated as 0, so the dot is hidden.
                item.isShowRedDot = (unReadCount ?: 0) > 0
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 账户余额
     *
     * @param refundApplyCount
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshRefundCount(refundApplyCount: String?) {
        data.forEach {
            if (it.permission == "Balance_Refund") {
                // A null or empty count clears the badge.
                if (refundApplyCount.isNullOrEmpty()) {
                    it.countString = ""
                } else {
                    var countString = ""
                    val value = refundApplyCount.toDouble().toInt()
                    if (value > 0) {
                        countString = if (value < 100) {
                            value.toString()
                        } else {
                            "99+"
                        }
                    }
                    it.countString = countString
                }
            }
        }
        // The whole list is redrawn on every call, even if no entry matched.
        notifyDataSetChanged()
    }
}
