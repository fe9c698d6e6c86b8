/*
 * Shows a bottom popup with three share choices. Each choice reports a ShareType to shareListener
 * and then closes the popup. The constructor sets the content and bottom placement, onViewCreated
 * binds the layout and wires the clicks, and the animation overrides slide the panel in from the
 * bottom and back out.
 */
package lvcc.chargepile.cloud.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogFragmentShareBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.ShareType
import unnamed.setOnSafeClickListener

class SelectShareDialogFragment(context: Context) : BasePopupWindow(context) {

    private var binding: DialogFragmentShareBinding? = null
    /**
     * Must be assigned before the user taps. If it is null, a tap still dismisses the popup but
     * reports nothing.
     */
    var shareListener: ((ShareType) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_fragment_share)
        //从底部弹出
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        // The back key does not close this popup.
        setBackPressEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFragmentShareBinding.bind(contentView)
        binding?.run {
            closeIcon.setOnSafeClickListener {
                dismiss()
            }
            wechatFriendsText.setOnSafeClickListener {
                // The listener runs before dismiss, so the caller gets the choice while the popup
                // is still showing.
                shareListener?.invoke(ShareType.Link)
                dismiss()
            }
            wechatMomentsText.setOnSafeClickListener {
                shareListener?.invoke(ShareType.Image)
                dismiss()
            }
            shareLinkText.setOnSafeClickListener {
                shareListener?.invoke(ShareType.Text)
                dismiss()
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
