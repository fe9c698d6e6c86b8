/*
 * Builds a centered agreement dialog that cannot be cancelled. It shows a summary page in a web
 * view and offers links to the user and privacy policies. The init block sets the layout and the
 * agree and disagree buttons; each button runs its optional callback and then dismisses the
 * dialog. setupViews must be called separately to attach the title-tracking chrome client, load
 * the summary page and wire the two policy links.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogUserAgreementBinding
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * @Description 协议弹窗
 */
class UserAgreementDialog(activity: FragmentActivity) :
    BaseDialogFragment.Builder<UserAgreementDialog>(activity) {

    private val mBinding: DialogUserAgreementBinding =
        DialogUserAgreementBinding.inflate(LayoutInflater.from(activity))

    /**
     * Both callbacks are optional; when one is null, its button only dismisses the dialog.
     */
    var disagreeClickListener: ((View) -> Unit)? = null
    var agreeClickListener: ((View) -> Unit)? = null

    init {
        setContentView(mBinding.root)
        // The width keeps 60dp of total horizontal margin; for example, 1080px minus 180px at 3x
        // density gives 900px.
        setWidth(AppActivityStack.getScreenWidthPx() - DimensionUtils.dpToPx(60f))
        // Neither an outside touch nor cancelling closes the dialog, so the user must tap agree or
        // disagree.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        mBinding.disagreeTx.setOnSafeClickListener {
            disagreeClickListener?.invoke(this)
            dismiss()
        }
        setBackgroundWithShadow(
            mBinding.agreeTx,
            getColor(R.color.color_30bf62),
            23,
            getColor(R.color.color_shadow_3330bf62),
            2,
            offsetY = 1
        )
        mBinding.agreeTx.setOnSafeClickListener {
            agreeClickListener?.invoke(this)
            dismiss()
        }
    }

    fun close() {
        dismiss()
    }

    fun setupViews() {
        mBinding.apply {
            // The chrome client is set before loadUrl, so titles received for the summary page
            // reach titleTx.
            mWebView.setWebChromeClient(webChromeClient)
            mWebView.isVerticalScrollBarEnabled = false
            mWebView.loadUrl(AgreementUrls.agreementSummaryUrl)

            userAgreementTx.setOnSafeClickListener {
                WebServiceProvider.openWeb(
                    "", AgreementUrls.userPolicyUrl, 2, true, true
                )
            }
            serviceAgreementTx.setOnSafeClickListener {
                WebServiceProvider.openWeb(
                    "", AgreementUrls.privacyPolicyUrl, 3, true, true
                )
            }
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            val newTitle = if (title.isNullOrEmpty() || title.startsWith("http", true)) {
                ""
            } else {
                title
            }
            mBinding.titleTx?.text = newTitle
        }
    }
}
