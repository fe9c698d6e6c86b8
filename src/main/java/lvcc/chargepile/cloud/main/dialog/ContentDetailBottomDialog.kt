/*
 * Shows a list of detail records in a popup pinned to the bottom of the screen, using the title,
 * records, text gravity and line count passed to the constructor. The init block sets where the
 * popup sits. Once the content view exists, onViewCreated binds it, sets the title and calls
 * refreshItems. refreshItems rebuilds the list: each record becomes a padded vertical row holding
 * an inflated item layout, and rows are separated by thin dividers. The popup slides up from the
 * bottom to show and slides back down to dismiss.
 */
package lvcc.chargepile.cloud.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.common.entity.ContentDetailResponse
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogContentDetailBottomBinding
import lvcc.chargepile.cloud.main.databinding.ItemCollectDetailContentBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.setOnSafeClickListener
import unnamed.showView

class ContentDetailBottomDialog(
    context: Context,
    private val infoType: String,
    private val title: String?,
    private val items: List<ContentDetailResponse>,
    private val contentGravity: Int,
    private val itemShowLine: Int,
) : BasePopupWindow(context) {

    /**
     * Stays null until onViewCreated runs, and refreshItems returns early while it is null, so
     * rows can only be built after the content view exists.
     */
    private var binding: DialogContentDetailBottomBinding? = null

    init {
        setContentView(R.layout.dialog_content_detail_bottom)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        // The back key does not close this popup, so the close icon wired in onViewCreated is the
        // dismiss path this class sets up.
        setBackPressEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogContentDetailBottomBinding.bind(contentView)
        val safeBinding = binding ?: return

        safeBinding.closeIcon.setOnSafeClickListener {
            dismiss()
        }

        // A null title is shown as empty text, not as the word "null".
        safeBinding.titleText.text = title ?: ""
        refreshItems()
    }

    /**
     * Both null and "" become "--". For example, a record with field2 = "" shows "--", so an empty
     * cell still shows a placeholder.
     */
    private fun formatField(value: String?): String {
        return if (value.isNullOrEmpty()) "--" else value
    }

    private fun refreshItems() {
        val safeBinding = binding ?: return
        val container = safeBinding.itemsLayout
        // Clearing first means a rebuild replaces the old rows instead of appending duplicates
        // below them.
        container.removeAllViews()

        items.forEachIndexed { index, item ->
            val itemView = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.VERTICAL
                setPadding(
                    DimensionUtils.dpToPx(16f),
                    DimensionUtils.dpToPx(14f),
                    DimensionUtils.dpToPx(16f),
                    DimensionUtils.dpToPx(14f)
                )
            }

            val itemBinding = ItemCollectDetailContentBinding.inflate(LayoutInflater.from(context))
            itemView.addView(itemBinding.root)

            // Only the values 2 and 3 get their own branch. Any other value, such as 0, 1 or 5,
            // shows field1 alone. Fields that are not shown keep whatever visibility the item
            // layout declares.
            when (itemShowLine) {
                2 -> {
                    itemBinding.field1.showView()
                    itemBinding.field2.showView()
                    itemBinding.field1.text = formatField(item.field1)
                    itemBinding.field2.text = formatField(item.field2)
                }

                3 -> {
                    itemBinding.field1.showView()
                    itemBinding.field2.showView()
                    itemBinding.field3.showView()
                    itemBinding.field1.text = formatField(item.field1)
                    itemBinding.field2.text = formatField(item.field2)
                    itemBinding.field3.text = formatField(item.field3)
                }

                else -> {
                    itemBinding.field1.showView()
                    itemBinding.field1.text = formatField(item.field1)
                }
            }

            // The gravity is set on all three fields, including fields the branch above did not
            // show.
            itemBinding.field1.gravity = contentGravity
            itemBinding.field2.gravity = contentGravity
            itemBinding.field3.gravity = contentGravity

            container.addView(itemView)

            // Dividers go only between rows. With 3 records, a divider follows index 0 and index 1
            // but not index 2. With 0 or 1 record, no divider is added.
            if (index < items.size - 1) {
                val divider = View(context).apply {
                    // The height of 1 is a raw pixel value, not dp, so the line stays one pixel
                    // thick on every screen density.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                    )
                    setBackgroundColor(ResourceUtils.getColor(CommonR.color.color_f0f0f0))
                }
                container.addView(divider)
            }
        }
    }

    /**
     * Slides in from the bottom edge, which matches the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
