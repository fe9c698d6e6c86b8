/*
 * Builds a centered agree/disagree dialog with an embedded web view that shows an agreement
 * summary. Each button calls its optional listener with this builder first and then dismisses.
 * loadAgreementPage attaches the clients and loads the page. Once the page finishes, its scroll
 * height sizes the web view and its title fills the title text.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlin.math.roundToInt
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogRetainAgreementBinding
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class RetainAgreementDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<RetainAgreementDialog>(activity) {
    val binding = DialogRetainAgreementBinding.inflate(LayoutInflater.from(activity))
    /**
     * Both listeners are assigned by the caller, and while null the button only dismisses.
     */
    var onDisagreeListener: ((View) -> Unit)? = null
    var onAgreeListener: ((View) -> Unit)? = null

    init {
        setContentView(binding.root)
        // Screen width minus 60 dp, converted to pixels, leaves 60 dp of total horizontal margin.
        setWidth(AppActivityStack.getScreenWidthPx() - DimensionUtils.dpToPx(60f))
        // Back presses and outside taps are both ignored, so the user has to pick a button, while
        // dismissDialog closes it from code.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        binding.disagreeTx.setOnSafeClickListener {
            onDisagreeListener?.invoke(this)
            dismiss()
        }
        setBackgroundWithShadow(
            binding.agreeTx,
            ResourceUtils.getColor(R.color.color_30bf62),
            23,
            ResourceUtils.getColor(R.color.color_shadow_3330bf62),
            2,
            null
        )
        binding.agreeTx.setOnSafeClickListener {
            onAgreeListener?.invoke(this)
            dismiss()
        }
    }

    fun dismissDialog(){
        dismiss()
    }

    fun loadAgreementPage(){
        binding.mWebView.run {
            // These client properties are declared below the init block, but they are initialized
            // by the time this method runs after construction.
            setWebChromeClient(this@RetainAgreementDialog.webChromeClient)
            setWebViewClient(this@RetainAgreementDialog.webViewClient)
            setVerticalScrollBarEnabled(false)
            loadUrl(AgreementUrls.reAgreementSummaryUrl)
        }
    }

    private fun setWebViewHeight(height : Int) {
        binding.mWebView.layoutParams = binding.mWebView.layoutParams.apply {
            this.height = height
        }
    }

    private val webViewClient = object: WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            //加载完成后获取webView的高度

            //扩展js代码
            val js = "(function() { return document.body.scrollHeight; })();"
            //添加webView加载完成后注入JS代码的回调
            view?.evaluateJavascript(js) { value ->
                // get webView height
                value?.let {
                    val height = it.toFloat().roundToInt()
                    Logger2.log("TAG==webView height=" + height)
                    // The scroll height is treated as dp. Values from 131 to 340 are applied
                    // directly, anything above 340 is capped at 340 dp, and 130 or less keeps the
                    // layout's height. For example, "512.5" rounds to 513 and is capped.
                    if (height in 131 until 341) {
                        setWebViewHeight(DimensionUtils.dpToPx(height.toFloat()))
                    } else if (height > 340) {
                        setWebViewHeight(DimensionUtils.dpToPx(340f))
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private val webChromeClient = object: WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Empty titles and titles starting with http, in any letter case, show as blank.
            binding.titleTx?.text = when {
                title.isNullOrEmpty() -> ""
                //链接形式的标题不显示
                title.startsWith("http", ignoreCase = true) -> ""
                else -> title
            }
        }
    }
}
