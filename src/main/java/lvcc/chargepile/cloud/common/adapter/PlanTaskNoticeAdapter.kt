/*
 * Renders plan-task notices. Each one shows a title and content chosen by type: type 0 shows the
 * raw content, while types 1 to 3 insert it into a string resource and colour it red. A "go
 * handle" tap reports the bound item through itemClickListener2.
 */
package lvcc.chargepile.cloud.common.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.ItemPlanTaskNoticeBinding
import lvcc.chargepile.cloud.common.entity.PlanTaskItemEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter

import unnamed.ResourceUtils
import unnamed.setOnSafeClickListener
import unnamed.applyColorSpan

class PlanTaskNoticeAdapter : BaseRecyclerViewAdapter<PlanTaskItemEntity, ItemPlanTaskNoticeBinding>() {

    /**
     * This is invoked with the item captured at bind time, which may be null. A null listener
     * makes taps do nothing.
     */
    var itemClickListener2: ((PlanTaskItemEntity?) -> Unit)? = null

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemPlanTaskNoticeBinding {
        return ItemPlanTaskNoticeBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<ItemPlanTaskNoticeBinding>, b: PlanTaskItemEntity?, position: Int) {
        with(holder.binding) {
            tvTitle.text = b?.title
            val type = b?.type

            // Types 1, 2 and 3 follow the same steps and differ only in which string resource is
            // used as the template.
            when (type) {
                0 -> {
                    tvContent.text = b?.content
                }
                1 -> {
                    // content is forced non-null below only once checked, so a null content stays uncoloured.
                    with(String.format(ResourceUtils.getStringById(R.string.invoice_content), b?.content)) {
                        tvContent.text = this

                        // The range starts at the first occurrence of content within the formatted
                        // string. For example, a template giving "Invoice abc ready" with content
                        // "abc" yields IntRange(8, 11). If the template text itself contains
                        // content earlier, that earlier occurrence is the one coloured.
                        if (b?.content != null) tvContent.text = tvContent.text.applyColorSpan(
                            IntRange(indexOf(b?.content!!), indexOf(b?.content!!) + b?.content!!.length),
                            ResourceUtils.getColor(R.color.color_ff2c2c)
                        )
                        // LinkMovementMethod lets spans in the text react to taps. Setting the
                        // highlight colour to transparent hides the tap highlight.
                        tvContent.movementMethod = LinkMovementMethod.getInstance()
                        tvContent.highlightColor = Color.TRANSPARENT
                    }

                }
                2 -> {
                    with(String.format(ResourceUtils.getStringById(R.string.str_complaints_content), b?.content)) {
                        tvContent.text = this

                        // This uses the same first-occurrence range as type 1, applied to the
                        // complaints template.
                        if (b?.content != null) tvContent.text = tvContent.text.applyColorSpan(
                            IntRange(
                                indexOf(b?.content!!),
                                indexOf(b?.content!!) + b?.content!!.length
                            ), ResourceUtils.getColor(R.color.color_ff2c2c)
                        )
                        tvContent.movementMethod = LinkMovementMethod.getInstance()
                        tvContent.highlightColor = Color.TRANSPARENT
                    }

                }
                3 -> {
                    with(String.format(ResourceUtils.getStringById(R.string.str_refund_deal_content), b?.content)) {
                        tvContent.text = this
                        // This uses the same first-occurrence range again, applied to the refund
                        // template.
                        if (b?.content != null) tvContent.text = tvContent.text.applyColorSpan(IntRange(indexOf(b?.content!!), indexOf(b?.content!!) + b?.content!!.length),
                            ResourceUtils.getColor(R.color.color_ff2c2c))
                        tvContent.movementMethod = LinkMovementMethod.getInstance()
                        tvContent.highlightColor = Color.TRANSPARENT
                    }
                }
                else -> {

                }
            }

            // The listener is reattached on every bind, so a recycled holder reports its current
            // item rather than the one it showed before.
            llGoHandle.setOnSafeClickListener {
                itemClickListener2?.invoke(b)
            }
        }
    }
}
