/*
 * Shows a notice that the user agreement changed. It has tappable links to the agreement and the
 * privacy policy, and a confirm button that stays locked through a five-second countdown. bind
 * stores the config, sets the title, builds the linked message and starts the timer, so it must be
 * called before the dialog shows. Confirm passes the config's bUserAgreementVersion to
 * confirmCallback and then dismisses. The close icon dismisses without calling back, and back or
 * outside taps cannot cancel.
 */
package unnamed

import android.graphics.Color
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogUserAgreementUpdateBinding
import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class UserAgreementUpdateDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<UserAgreementUpdateDialog?>(activity) {
    private val binding: DialogUserAgreementUpdateBinding =
        DialogUserAgreementUpdateBinding.inflate(LayoutInflater.from(activity))

    /** 倒计时几秒 */
    private val countdownSeconds = 5L

    /**
     * Receives bUserAgreementVersion, or null when no config was bound.
     */
    var confirmCallback: ((String?) -> Unit)? = null

    private var config: UserAgreementUpdateConfig? = null

    /**
     * Kept in a field so the failure branch below can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null


    init {
        setContentView(binding.root)
        setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.imgDialogClose.setOnSafeClickListener {
            dialog?.dismiss()
        }
        binding.tvDialogConfirm.setOnSafeClickListener {
            confirmCallback?.let { confirm -> confirm(config?.bUserAgreementVersion) }
            dialog?.dismiss()
        }
    }


    /**
     * Disables and greys the confirm button before the timer starts, so nothing can be confirmed
     * until onFinish re-enables it.
     */
    private fun bindCountDown(): UserAgreementUpdateDialog {
        binding.tvDialogConfirm.apply {
            text = "确认($countdownSeconds" + "s)"
            isEnabled = false
            setBackgroundResource(R.drawable.dialog_custom_confirm_btn_disabled)
            setTextColor(Color.parseColor("#62676C"))
        }

        try {
            countDownTimer = object : CountDownTimer(countdownSeconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvDialogConfirm.apply {
                        // Adding one rounds up the whole seconds left, so 4998 ms shows 5s and 998
                        // ms shows 1s.
                        val countdown = millisUntilFinished / 1000 + 1
                        text = "确认(${countdown}s)"
                    }
                }

                // Restores the enabled look and text once the five seconds end.
                override fun onFinish() {
                    binding.tvDialogConfirm.apply {
                        text = "确认"
                        isEnabled = true
                        setBackgroundResource(R.drawable.dialog_custom_confirm_btn)
                        setTextColor(ResourceUtils.getColor(R.color.white))
                    }
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
            countDownTimer?.let { it.cancel() }
        }

        return this
    }

    /**
     * Writes the fixed message, then turns both bracketed link titles into colored click spans.
     */
    private fun bindMessage(): UserAgreementUpdateDialog {
        val userAgreementText = "《用户协议》"
        val privacyPolicyText = "《隐私政策》"
        binding.tvDialogMessage.text =
            "尊敬的用户:\n您好！我们对用户协议进行了更新，您可以点击如下链接或是在 APP “我的-隐私设置-APP用户协议” 中查看我们更新后的版本。点此查看《用户协议》、《隐私政策》"

        val that = binding.tvDialogMessage
        // Both ranges are found in the plain message, because that.text is read before the result
        // is assigned back. A title starting at index i gets the range i..i+6.
        that.text = that.text.applyClickSpan(
                that.text.indexOf(userAgreementText)..that.text.indexOf(userAgreementText) + userAgreementText.length,
                ResourceUtils.getColor(R.color.color_30bf62),
                false,
                OpenUserAgreementAction
            ).applyClickSpan(
            that.text.indexOf(privacyPolicyText)..that.text.indexOf(privacyPolicyText) + privacyPolicyText.length,
            ResourceUtils.getColor(R.color.color_30bf62),
            false,
            OpenPrivacyPolicyAction
        )
        // Without LinkMovementMethod the click spans would not receive taps.
        that.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight removes the press tint over a tapped link.
        that.highlightColor = Color.TRANSPARENT

        return this
    }

    /**
     * The config is stored first so confirm can read it. Then the message is built and the
     * countdown starts.
     */
    fun bind(data: UserAgreementUpdateConfig?): UserAgreementUpdateDialog =
        this.also {
            config = data
            binding.tvDialogTitle.text = "温馨提示"
        }
            .bindMessage()
            .bindCountDown()


    /**
     * Opens the user agreement page through WebServiceProvider with protocolType 2, history and
     * download options enabled.
     */
    private object OpenUserAgreementAction : (() -> Unit) {
        override fun invoke() {
            WebServiceProvider.openWeb(
                "",
                url = AgreementUrls.userPolicyUrl,
                protocolType = 2,
                isShowHistory = true,
                isShowDownProtocol = true
            )
        }
    }
    /**
     * Opens the privacy policy the same way, with protocolType 3.
     */
    private object OpenPrivacyPolicyAction : (() -> Unit) {
        override fun invoke() {
            WebServiceProvider.openWeb(
                "",
                url = AgreementUrls.privacyPolicyUrl,
                protocolType = 3,
                isShowHistory = true,
                isShowDownProtocol = true
            )
        }
    }
}
