/*
 * Bottom-anchored popup that offers to save the image at the URL given to its constructor. The
 * layout and the bottom alignment are set in init. The buttons are bound once the content view is
 * created. Tapping save dismisses the popup and then hands the URL to saveCallback. Tapping cancel
 * only dismisses.
 */
package lvcc.chargepile.cloud.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogSaveImageBottomViewBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.setOnSafeClickListener

class SaveImageBottomDialog(context: Context, private val url: String) : BasePopupWindow(context) {

    /**
     * Receives the constructor's url when save is tapped. If it is left null, tapping save only
     * closes the popup.
     */
    var saveCallback: ((url: String) -> Unit)? = null
    /**
     * Stays null until onViewCreated binds the inflated content view.
     */
    private var binding: DialogSaveImageBottomViewBinding? = null

    init {
        setContentView(R.layout.dialog_save_image_bottom_view)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        // Aligns the popup's background to the bottom edge, matching the popup gravity set above.
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setBlurBackgroundEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogSaveImageBottomViewBinding.bind(contentView)
        binding?.let {
            it.tvSave.setOnSafeClickListener {
                // The popup is dismissed before the callback runs, so it closes even if the save
                // work throws.
                dismiss()
                saveCallback?.invoke(url)
            }
            it.tvCancel.setOnSafeClickListener {
                dismiss()
            }
        }
    }

    fun showDialog() {
        showPopupWindow()
    }

    /**
     * The dismiss animation slides the popup toward the bottom, mirroring the show animation
     * below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }
}
