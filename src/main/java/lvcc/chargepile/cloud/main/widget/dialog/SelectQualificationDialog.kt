/*
 * Shows a bottom sheet that lists CompanyPayAccountInfo items in a vertical RecyclerView. Tapping
 * an item reports it through onItemSelectedListener and then closes the sheet. On open, rlRoot
 * plays dialog_bottom_in. The close icon, llRoot, viewHolder and item taps all go through
 * dismissWithAnimation, which plays dialog_bottom_out and calls dismiss when it finishes.
 */
package lvcc.chargepile.cloud.main.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lvcc.chargepile.cloud.common.entity.CompanyPayAccountInfo
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.SelectQualificationAdapter
import lvcc.chargepile.cloud.main.databinding.DialogSelectQualificationBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.setOnSafeClickListener

class SelectQualificationDialog(private var activity: Activity, var companyList: List<CompanyPayAccountInfo>?) : BasePopupWindow(activity) {

    private var binding: DialogSelectQualificationBinding? = null
    /**
     * Called with the tapped item before the sheet starts closing.
     */
    var onItemSelectedListener: ((CompanyPayAccountInfo) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_select_qualification)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogSelectQualificationBinding.bind(contentView)
        // The lazy delegate builds the adapter on first access, when it is attached to
        // mRecyclerView.
        val adapter: SelectQualificationAdapter by lazy {
            SelectQualificationAdapter().apply {
                setItemClickListener { _, position ->
                    onItemSelectedListener?.invoke(data[position])
                    dismissWithAnimation()
                }
            }
        }
        binding?.apply {
            ivClose.setOnSafeClickListener {
                dismissWithAnimation()
            }
            // The empty handler consumes taps on the title so they do not reach llRoot, which
            // would close the sheet. bottomHolderView works the same way.
            tvTitle.setOnSafeClickListener {

            }
            // Tapping the backdrop closes the sheet, because outside-touch dismissal is turned off
            // in init.
            llRoot.setOnSafeClickListener {
                dismissWithAnimation()
            }
            viewHolder.setOnSafeClickListener {
                dismissWithAnimation()
            }
            bottomHolderView.setOnSafeClickListener {

            }
            mRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            mRecyclerView.adapter = adapter
            adapter.setData(companyList)
            // If the entry animation fails to load or start, the error is only printed and the
            // sheet still shows without animation.
            try {
                val animation =
                    AnimationUtils.loadAnimation(activity, lvcc.chargepile.cloud.framework.R.anim.dialog_bottom_in)
                rlRoot.startAnimation(animation)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun dismissWithAnimation() {
        try {
            val animation =
                AnimationUtils.loadAnimation(activity, lvcc.chargepile.cloud.framework.R.anim.dialog_bottom_out)
            binding?.rlRoot?.startAnimation(animation)
            // The listener is attached right after startAnimation. The animation ends on a later
            // frame, so onAnimationEnd still fires and calls dismiss.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    dismiss()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        } catch (e: Exception) {
            // If the exit animation cannot be loaded, the sheet dismisses at once so it never
            // stays stuck open.
            dismiss()
            e.printStackTrace()
        }
    }
}
