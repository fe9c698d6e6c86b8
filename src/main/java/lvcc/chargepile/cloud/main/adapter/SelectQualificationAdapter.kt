/*
 * Shows each CompanyPayAccountInfo as a row with a single name: createBinding inflates the row and
 * bindItem writes the name into it.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.CompanyPayAccountInfo
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemSelectQualificationBinding

// 选择资质适配器
class SelectQualificationAdapter :
    BaseRecyclerViewAdapter<CompanyPayAccountInfo, ItemSelectQualificationBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSelectQualificationBinding {

        return ItemSelectQualificationBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemSelectQualificationBinding>,
        info: CompanyPayAccountInfo?,
        position: Int
    ) {
        // A null info or a null cprRegNmCn both become an empty string, so a recycled row never
        // keeps an earlier item's name.
        holder.binding.nameText.text = info?.cprRegNmCn.orEmpty()
    }
}
