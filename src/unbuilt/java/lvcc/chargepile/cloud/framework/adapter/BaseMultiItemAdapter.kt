/*
 * An adapter base for lists that mix item kinds. Each item's getItemType becomes its view type,
 * and createBinding builds the binding for that type, which is wrapped in a BaseBindViewHolder.
 */
package lvcc.chargepile.cloud.framework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import unnamed.BaseItemEntity

abstract class BaseMultiItemAdapter<T : BaseItemEntity> :
    BaseRecyclerViewAdapter<T, ViewBinding>() {

    override fun getDataItemViewType(position: Int): Int {
        return getData()[position].getItemType()
    }

    override fun createItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseBindViewHolder(createBinding(layoutInflater, parent, viewType))
    }
}
