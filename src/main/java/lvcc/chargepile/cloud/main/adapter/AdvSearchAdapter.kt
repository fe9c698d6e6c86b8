/*
 * Binds app entries into an advanced search list, showing each app name and, when a keyword is
 * set, colouring the first place it appears in that name. The caller must set keyword before the
 * list is bound, because bindItem reads it on every bind. Changing keyword afterwards only shows
 * once the rows are bound again. Taps on a highlighted name pass the bound entry to
 * itemClickListener3.
 */
package lvcc.chargepile.cloud.main.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindViewHolder
import lvcc.chargepile.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ItemAdvSearchViewBinding
import unnamed.ResourceUtils
import unnamed.applyColorSpan
import unnamed.setOnSafeClickListener

class AdvSearchAdapter : BaseRecyclerViewAdapter<AppInfoEntity, ItemAdvSearchViewBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemAdvSearchViewBinding {
        return ItemAdvSearchViewBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Receives the bound entry, which may be null, when the name text is tapped.
     */
    var itemClickListener3: ((AppInfoEntity?) -> Unit)? = null
    var keyword: String = ""
    override fun bindItem(holder: BaseBindViewHolder<ItemAdvSearchViewBinding>, item: AppInfoEntity?, position: Int) {
        holder.binding.apply {
            val name = item?.appName ?: ""
            tvName.text = name

            // With an empty keyword this return skips the colouring, the movement method and the
            // click listener, so the row shows only the plain name.
            if (keyword.isEmpty()) return@apply
            // For the name "Charge Map" and the keyword "Map", indexOf gives 7, so the range
            // passed is 7..10.
            val textPart = tvName.text
            // highlight the first occurrence of the keyword in the name
            tvName.text = textPart.applyColorSpan(
                IntRange(
                    textPart.indexOf(
                        keyword
                    ), textPart
                        .indexOf(
                            keyword
                        ) + keyword.length
                ), ResourceUtils.getColor(R.color.color_30BF62))
            // LinkMovementMethod lets the TextView pass touches to spans in its text, and the
            // transparent highlight stops the tapped text from being tinted.
            tvName.movementMethod = LinkMovementMethod.getInstance()
            tvName.highlightColor = Color.TRANSPARENT
            tvName.setOnSafeClickListener {
                itemClickListener3?.invoke(item)
            }
        }
    }
}
