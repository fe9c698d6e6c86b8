/*
 * Builds a centered notice dialog showing a title, a time, an HTML body and an optional list of
 * attachment files. The constructor inflates the layout, wires the close and confirm buttons, and
 * attaches the file list. Callers then chain setTime, setText, setHtmlContent and setAnnexes, each
 * of which returns the builder. Tapping a file opens a photo preview over every attachment URL,
 * starting at the tapped index. Both buttons run their listener first and then dismiss the dialog.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.adapter.NoticeFileAdapter
import lvcc.chargepile.cloud.common.databinding.DialogCustomNoticeBinding
import lvcc.chargepile.cloud.common.entity.AnnexVo
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

class NoticePopupDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<NoticePopupDialog>(activity) {
    private val binding = DialogCustomNoticeBinding.inflate(LayoutInflater.from(activity))
    /**
     * First read when init attaches it to the RecyclerView. On each tap, the handler rebuilds the
     * URL list from the adapter's current data. A null url becomes an empty string, so positions
     * in the list still match the tapped index.
     */
    private val adapter by lazy {
        NoticeFileAdapter().apply {
            setItemClickListener { _, index ->
                val list = arrayListOf<String>()
                data.forEach {
                    list.add(it.url.orEmpty())
                }
                    MainServiceProvider.previewPhotos(activity, index, list)
            }
        }
    }
    var dismissListener: (() -> Unit)? = null
    var confirmListener: ((view: View) -> Unit)? = null
    var closeListener: ((view: View) -> Unit)? = null

    /**
     * 关闭当前dialog
     */
    private fun dismissSelf(dialog: NoticePopupDialog) {
        dialog.dismiss()
    }

    fun dismissDialog() {
        dismiss()
    }

    init {
        setContentView(binding.root)
        // Screen width minus 84 dp, leaving a 42 dp margin on each side.
        setWidth(AppActivityStack.getScreenWidthPx() - DimensionUtils.dpToPx(84f))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setAnimStyle(0)
        setGravity(Gravity.CENTER)
        binding.imgClose.setOnSafeClickListener {
            // The unqualified this is the click lambda's receiver and is passed as the View
            // argument; the explicit label is needed to reach the dialog.
            closeListener?.invoke(this)
            dismissSelf(this@NoticePopupDialog)
        }
        binding.btnTx.setOnSafeClickListener {
            confirmListener?.invoke(this)
            dismissSelf(this@NoticePopupDialog)
        }
        binding.fileRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.fileRecyclerView.adapter = adapter
    }

    fun setTime(time: CharSequence?) = this.apply {
        binding.tvNoticeTime.text = time
    }

    fun setText(text: CharSequence?) = this.apply {
        binding.tvNoticeTitle.text = text
    }

    fun setHtmlContent(htmlContent: String?) = this.apply {
        val newContent = wrapHtml(htmlContent)
        // The wrapped page is loaded instead of the raw fragment, so its viewport and font rules
        // apply; the base URL and the history URL are both null.
        binding.webDialog.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null)
    }

    fun setAnnexes(list: List<AnnexVo>?) = this.apply {
        // A null or empty list hides the attachment section and leaves the adapter untouched.
        if (list.isNullOrEmpty()) {
            binding.llAnnex.setGone()
        } else {
            binding.llAnnex.setVisible()
            adapter.setData(list)
        }
    }

    /**
     * Inserts the fragment as-is into the body of a fixed page. The page sets the viewport to
     * device width with zoom disabled, body text to 14px, and paragraphs and lists to 16px.
     */
    private fun wrapHtml(htmlContent: String?): String {
        return """
        <!DOCTYPE html>
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
            <style>
                body { margin: 0;padding: 10px;font-size: 14px;line-height: 1.2;}
                p, ol, ul {font-size: 16px;}
                .ql-size-huge {font-size: 16px;}
            </style>
        </head>
        <body>$htmlContent</body>
        </html>""".trimIndent()
    }
}
