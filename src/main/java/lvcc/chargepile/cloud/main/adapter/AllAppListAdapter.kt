/*
 * Lists app entries with an icon, a name and an optional count badge, and lets callers set the
 * badge for particular apps. Each of the three update methods finds entries in data by a different
 * key: display name, permission, or app path. Each then writes countString and calls
 * notifyDataSetChanged so bindItem redraws every row. bindItem shows the badge only when
 * countString is a non-empty string.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemAllAppViewBinding
import unnamed.ResourceUtils
import unnamed.Logger2
import unnamed.gone
import unnamed.isNotEmptyString
import unnamed.visible

class AllAppListAdapter : BaseRecyclerViewAdapter<AppInfoEntity, ItemAllAppViewBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemAllAppViewBinding {
        return ItemAllAppViewBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(holder: BaseBindViewHolder<ItemAllAppViewBinding>, entity: AppInfoEntity?, position: Int) {
        holder.binding.apply {
            // A null entity passes resource id 0.
            ivAppIcon.setImageResource(entity?.appIcon ?: 0)
            txAppName.text = entity?.appName ?: ""
            if (entity?.countString.isNotEmptyString()) {
                txCount.text = entity?.countString
                txCount.visible()
            } else {
                txCount.gone()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateInvoiceServiceCount(total : String?) {
        Logger2.log("TAG===refreshInvoiceServiceApplyCount=$total")
        for (next in data) {
            // Entries are matched against the current text of the invoice_service string resource,
            // so appName must equal that text exactly.
            if (next.appName == ResourceUtils.getStringById(R.string.invoice_service)) {
                val text = if (total.isNullOrEmpty()) {
                    ""
                } else if (total.toDouble().toInt() > 0) {
                    if (total.toDouble().toInt() in 1..99)  total.toDouble().toInt().toString() else "99+"
                } else ""
                next.countString = text
            }
        }
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateRepairOfferCount(total : String? = "") {
        for (next in data) {
            if (next.permission == "Repair_Offer") {
                // The total is stored as it is, with no cap. The default "" hides the badge.
                next.countString = total
            }
        }
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateThirdOrderCount(total : String?) {
        // Only the first entry with this path is updated. If no entry matches, nothing changes,
        // but the list is still redrawn.
        var sceneApp = data.find { it.appPath == "/#/pages/thirdOrder/ThirdOrderList" }
        sceneApp?.countString = total
        notifyDataSetChanged()
    }
}
