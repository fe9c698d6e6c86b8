/*
 * Builder for a centred notice dialog that cannot be cancelled. The layout is inflated and wired
 * in the constructor, and setEntity fills the title and the HTML body. The close and detail
 * listeners are looked up only at click time, so they may be set in any order before the user
 * taps.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogSystemNoticeBinding
import lvcc.chargepile.cloud.common.entity.SystemNoticeDialogEntity
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment

/**
 * 系统公告弹窗(dialog_system_notice)：标题、网页内容、关闭与查看详情，两个按钮都会关闭弹窗。
 */
class SystemNoticeDialog(activity: FragmentActivity) : BaseDialogFragment.Builder<SystemNoticeDialog>(activity) {

    private val binding = DialogSystemNoticeBinding.inflate(LayoutInflater.from(activity))
    private var entity: SystemNoticeDialogEntity? = null
    private var closeListener: (() -> Unit)? = null
    private var detailListener: ((SystemNoticeDialogEntity?) -> Unit)? = null

    init {
        setContentView(binding.root)
        // The width is 80 percent of the screen, e.g. 1080 px gives 864 px.
        setWidth((AppActivityStack.getScreenWidthPx() * 0.8).toInt())
        setCanceledOnTouchOutside(false)
        // Neither back nor an outside tap closes it, so only the two buttons do.
        setCancelable(false)
        setAnimStyle(android.R.style.Animation_Toast)
        setGravity(Gravity.CENTER)
        binding.imgDialogClose.setOnSafeClickListener {
            dismiss()
            closeListener?.invoke()
        }
        binding.tvLookDetail.setOnSafeClickListener {
            dismiss()
            // entity is null when setEntity was never called.
            detailListener?.invoke(entity)
        }
    }

    fun setEntity(entity: SystemNoticeDialogEntity): SystemNoticeDialog {
        this.entity = entity
        binding.titleTx.text = entity.title
        // There is no base URL, a null content loads as an empty page, and the HTML is read as
        // UTF-8.
        binding.webData.loadDataWithBaseURL(null, entity.content.orEmpty(), "text/html", "utf-8", null)
        return this
    }

    fun setOnCloseListener(listener: () -> Unit): SystemNoticeDialog {
        closeListener = listener
        return this
    }

    fun setOnDetailListener(listener: (SystemNoticeDialogEntity?) -> Unit): SystemNoticeDialog {
        detailListener = listener
        return this
    }
}
