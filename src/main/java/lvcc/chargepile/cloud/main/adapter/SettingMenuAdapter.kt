/*
 * Builds settings-menu rows from AppInfoEntity items: bindItem sets the name, then compares
 * appName with two string resources to choose how the right-hand text looks, and hides the divider
 * under the last row only.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemSettingMenuBinding
import unnamed.ResourceUtils
import unnamed.hide
import unnamed.show

/*
 * 设置-菜单适配器
 * */
class SettingMenuAdapter : BaseRecyclerViewAdapter<AppInfoEntity, ItemSettingMenuBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemSettingMenuBinding {
        return ItemSettingMenuBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemSettingMenuBinding>, entity: AppInfoEntity?, position: Int
    ) {
        holder.binding.tvMenuName.text = entity?.appName
        when {
            // Matching is by display text, so this branch applies only while appName equals the
            // current_version string; a null entity matches neither branch and falls to else.
            entity?.appName == ResourceUtils.getStringById(R.string.current_version) -> {
                // 版本信息
                holder.binding.ivRightArrow.show()
                holder.binding.tvVersion.show()
                holder.binding.tvVersion.text = entity.appRightName
                holder.binding.tvVersion.setTextColor(
                    ResourceUtils.getColor(lvcc.chargepile.cloud.common.R.color.color_909399)
                )
            }

            entity?.appName == ResourceUtils.getStringById(R.string.str_menu_home_default_business) -> {
                // 默认商户
                holder.binding.ivRightArrow.show()
                holder.binding.tvVersion.show()
                holder.binding.tvVersion.text = entity.appRightName
                // Same as the version row except that the color comes from this module's
                // color_30BF62.
                holder.binding.tvVersion.setTextColor(ResourceUtils.getColor(R.color.color_30BF62))
            }

            else -> {
                holder.binding.ivRightArrow.show()
                // Hiding here matters because a recycled version or merchant row may still show
                // its text.
                holder.binding.tvVersion.hide()
            }
        }

        // With 5 items only position 4 hides vLine; both branches set visibility so recycled rows
        // are reset.
        if (position == getDataCount() - 1) {
            holder.binding.vLine.visibility = View.GONE
        } else {
            holder.binding.vLine.visibility = View.VISIBLE
        }
    }
}
