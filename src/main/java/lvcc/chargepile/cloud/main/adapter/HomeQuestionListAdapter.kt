/*
 * Binds one question card inside a home news section: a picture loaded from pictureUrl with the
 * shared placeholder image, and the question title. HomeOperationalInformationAdapter creates one
 * instance per section row, supplies its data and handles card clicks, so this adapter only draws
 * the cards.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R.mipmap
import lvcc.chargepile.cloud.common.entity.HomeOperateInformationBean
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.databinding.ItemHomeQuestionListBinding
import unnamed.loadUrl

/**
 * @Description: 主页问题集Adapter
 *
 * 使用场景:
 * [HomeOperationalInformationAdapter]
 *
 * 展示内容:
 * [lvcc.chargepile.cloud.common.entity.HomeDynamicNewsEntity.problemList]
 */
class HomeQuestionListAdapter :
    BaseRecyclerViewAdapter<HomeOperateInformationBean, ItemHomeQuestionListBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeQuestionListBinding {
        return ItemHomeQuestionListBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<ItemHomeQuestionListBinding>,
        item: HomeOperateInformationBean?,
        position: Int
    ) {
        holder.binding.apply {
            // The placeholder resource is passed for both the loading state and the error state,
            // so a failed or null URL still shows the placeholder.
            ivQuestionIcon.loadUrl(
                item?.pictureUrl,
                placeholder = mipmap.place_holder,
                errorHolder = mipmap.place_holder
            )
            // A null item or a null title sets the text to null, which clears the label.
            tvQuestionName.text = item?.problemTitle
        }
    }
}
