package lvcc.chargepile.cloud.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogFragmentShareBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnimationBuilder
import unnamed.AnimationStyle
import unnamed.ShareTarget
import unnamed.setOnSafeClickListener

/**
 * Bottom sheet offering three share targets. Every button, including close, dismisses the popup.
 */
class SelectShareDialogFragment(context: Context) : BasePopupWindow(context) {

    private var binding: DialogFragmentShareBinding? = null
    /**
     * Set before the user taps, or the tap only dismisses. It receives the chosen target before
     * dismiss runs.
     */
    var shareListener: ((ShareTarget) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_fragment_share)
        //从底部弹出
        setPopupGravity(Gravity.BOTTOM)
        Q(true)
        R(Gravity.BOTTOM)
        U(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFragmentShareBinding.bind(contentView)
        binding?.run {
            ivClose.click {
                dismiss()
            }
            // Each target calls the listener first and then dismisses, so the callback runs while
            // the popup is still showing.
            tvShareWechatFriends.click {
                shareListener?.invoke(ShareTarget.WechatFriends)
                dismiss()
            }
            tvShareWechatMoments.click {
                shareListener?.invoke(ShareTarget.WechatMoments)
                dismiss()
            }
            tvShareLink.click {
                shareListener?.invoke(ShareTarget.ShareLink)
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationBuilder.get().withStyle(AnimationStyle.SHOW).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationBuilder.get().withStyle(AnimationStyle.DISMISS).toDismiss()
    }
}
