/*
 * Shows one row per CustomItemViewBean with a title, a subtitle and an allowed/not-allowed status,
 * all filled in bindItem from the bean's fields.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.CustomItemViewBean
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.AdapterSystemPermissionInfoBinding

// 权限列表适配器
class SystemPermissionInfoAdapter :
    BaseRecyclerViewAdapter<CustomItemViewBean, AdapterSystemPermissionInfoBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AdapterSystemPermissionInfoBinding {
        return AdapterSystemPermissionInfoBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterSystemPermissionInfoBinding>,
        bean: CustomItemViewBean?,
        position: Int
    ) {
        val binding = holder.binding
        with(binding) {
            // For a null bean nothing is written, so the row keeps whatever text it had from an
            // earlier binding.
            bean?.let {
                tvPermissionTitle.text = it.customTitle
                tvPermissionSubTitle.text = it.customSubTitle
                // permissionStatus is a plain boolean: true shows "允许" (allowed), false shows
                // "不允许" (not allowed).
                tvPermissionStatus.text = if (it.permissionStatus) "允许" else "不允许"
            }
        }
    }
}
