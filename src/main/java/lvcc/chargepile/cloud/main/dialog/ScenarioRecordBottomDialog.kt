/*
 * Shows a popup anchored to the bottom of the screen that lists per-day counts under a title
 * showing the overall total. The constructor sets the content layout and bottom placement. When
 * the library creates the view, onViewCreated binds it, wires the close icon and calls
 * renderRecords, which builds one row per DailyCount in code. The two animation overrides slide
 * the panel in from the bottom and back out to it.
 */
package lvcc.chargepile.cloud.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import lvcc.chargepile.cloud.common.R.color
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogScenarioRecordBottomBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.DailyCount
import unnamed.setOnSafeClickListener
import unnamed.setMargins

/**
 * totalCount feeds only the title, while records drives the rows in list order.
 */
class ScenarioRecordBottomDialog(
    context: Context,
    private val totalCount: Int,
    private val records: List<DailyCount>
) : BasePopupWindow(context) {

    /**
     * Stays null until onViewCreated binds the content view, so calling renderRecords before then
     * does nothing.
     */
    private var binding: DialogScenarioRecordBottomBinding? = null

    init {
        setContentView(R.layout.dialog_scenario_record_bottom)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        // With back press disabled, the back key leaves the popup open.
        setBackPressEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogScenarioRecordBottomBinding.bind(contentView)
        binding?.run {
            ivClose.setOnSafeClickListener {
                dismiss()
            }
            // The title uses the same count format string as each row, filled with totalCount
            // instead of a single day's count.
            tvTitle.text = ResourceUtils.getFormattedString(R.string.personal_info_collect_count_format, totalCount)
            renderRecords()
        }
    }

    /**
     * Clears the container first, so repeated calls rebuild the list rather than append to it. For
     * example, three records give three rows and two dividers, and an empty list leaves the
     * container empty.
     */
    fun renderRecords() {
        binding?.llRecords?.let {
            it.removeAllViews()
            records.forEachIndexed { index, record ->
                val itemLayout = LinearLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.HORIZONTAL
                    setPadding(
                        DimensionUtils.dpToPx(12f),
                        DimensionUtils.dpToPx(16f),
                        DimensionUtils.dpToPx(12f),
                        DimensionUtils.dpToPx(16f)
                    )
                }

                val tvTitle = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    text = record.date
                    setTextColor(ResourceUtils.getColor(color.color_151c26))
                    textSize = 15f
                }
                itemLayout.addView(tvTitle)

                val tvCount = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    text = ResourceUtils.getFormattedString(R.string.personal_info_collect_count_format, record.count)
                    setTextColor(ResourceUtils.getColor(color.color_151c26))
                    textSize = 14f
                    // This margin, set through the setMargins helper, keeps the count apart from
                    // the date.
                    setMargins(DimensionUtils.dpToPx(14f))
                }
                itemLayout.addView(tvCount)

                it.addView(itemLayout)
                // A divider is added only between rows, so none follows the last index (size - 1).
                if (index < records.size - 1) {
                    val divider = View(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1 // 1px
                        )
                        setBackgroundColor(ResourceUtils.getColor(color.color_f0f0f0))
                    }
                    it.addView(divider)
                }
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
