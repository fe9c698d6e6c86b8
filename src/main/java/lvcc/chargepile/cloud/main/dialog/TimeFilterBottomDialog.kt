/*
 * Shows a bottom popup listing time-filter labels as tappable rows. The row equal to
 * selectedFilter is highlighted, and a tap is reported through listener. onViewCreated binds the
 * layout, wires the close icon and calls renderFilters, which rebuilds the options in code with
 * thin dividers. A tap dismisses the popup first and then passes the chosen label on.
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
import lvcc.chargepile.cloud.main.databinding.DialogTimeFilterBottomBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.setOnSafeClickListener

class TimeFilterBottomDialog(
    context: Context,
    private val selectedFilter: String?,
    private val filters: List<String>
) : BasePopupWindow(context) {
    /**
     * A fixed list of four time-range labels, kept in the companion so it can be reached without
     * an instance.
     */
    companion object {
        // 时间筛选选项
        val timeFilterOptions = listOf(
            "最近7天",
            "最近一个月",
            "最近三个月",
            "最近一年"
        )
    }

    private var binding: DialogTimeFilterBottomBinding? = null
    /**
     * Receives the exact label string from filters that was tapped.
     */
    var listener: ((String) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_time_filter_bottom)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setBackPressEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogTimeFilterBottomBinding.bind(contentView)
        binding?.run {
            ivClose.setOnSafeClickListener(2000) { dismiss() }
            renderFilters()
        }
    }

    /**
     * Clears the container, then adds a divider before each option plus one final divider. For
     * example, four options give four rows and five dividers, and an empty list gives a single
     * divider. Does nothing while binding is still null.
     */
    fun renderFilters() {
        binding?.llOptions?.let {
            it.removeAllViews()
            filters.forEachIndexed { _, option ->
                val divider = View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionUtils.dpToPx(0.5f)
                    )
                    setBackgroundColor(ResourceUtils.getColor(color.color_f0f0f0))
                }
                it.addView(divider)

                val optionView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionUtils.dpToPx(53f)
                    )
                    gravity = Gravity.CENTER
                    text = option
                    textSize = 15f
                    // The match uses string equality, so a null selectedFilter highlights no row,
                    // and duplicate labels equal to it are all highlighted.
                    setTextColor(
                        if (option == selectedFilter) ResourceUtils.getColor(color.color_30bf62)
                        else ResourceUtils.getColor(color.color_151c26)
                    )
                    setOnSafeClickListener(2000) {
                        // Dismissal starts before the listener runs, so the caller receives the
                        // label after closing has already begun.
                        dismiss()
                        listener?.invoke(option)
                    }
                }
                it.addView(optionView)
            }

            // This closing divider sits below the last option, so the list is bounded top and
            // bottom.
            val divider = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DimensionUtils.dpToPx(0.5f)
                )
                setBackgroundColor(ResourceUtils.getColor(color.color_f0f0f0))
            }
            it.addView(divider)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
