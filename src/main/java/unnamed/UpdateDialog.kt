/*
 * Fills the update dialog from an optional UpdateVersionInfo, falling back to a default title and
 * empty texts when fields or the whole info are missing. The window is laid out at 80% of the
 * screen width with wrapped height after the content is set. Clicks are passed on to two listeners
 * set after construction. The close text dismisses and then calls the choose listener. The upgrade
 * button only calls the update listener and leaves the dialog open while the caller changes
 * updateButton.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.databinding.DialogUpdateVersionBinding
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.base.BaseDialog

/**
 * 版本更新弹窗 (dialog_update_version): title, version, statement and the upgrade button. A forced
 * update (FORCE, MIN_FORCE) has no close choice; otherwise the close text ("下次再说" for a strong
 * tip, "忽略此版本" for a weak one) dismisses it and hands the info to the choose listener.
 */
class UpdateDialog(
    activity: FragmentActivity,
    private val info: UpdateVersionInfo?,
    cancelable: Boolean = false
) : BaseDialog(activity, R.style.BaseDialogStyle) {

    private val mBinding = DialogUpdateVersionBinding.inflate(LayoutInflater.from(activity))
    private var chooseListener: ((UpdateVersionInfo?) -> Unit)? = null
    private var updateClickListener: (() -> Unit)? = null

    val updateButton: TextView?
        get() = mBinding.updateBtn

    init {
        setContentView(mBinding.root)
        // cancelable defaults to false, so by default back press and outside touches cannot close
        // it.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Both a null and an empty title fall back to the default text.
        mBinding.versionTitleTx.text = info?.title?.takeIf { it.isNotEmpty() } ?: "发现新版本"
        // showVersion wins when it is non-empty, else newVersion is used; e.g. showVersion "" and
        // newVersion "2.1" give "V2.1", and with neither the text is just "V".
        mBinding.versionNameTx.text = "V" + (info?.showVersion?.takeIf { it.isNotEmpty() } ?: info?.newVersion.orEmpty())
        mBinding.updateContentTx.text = info?.versionStatement.orEmpty()
        mBinding.updateBtn.text = "立即升级"
        val forced = info?.type == UpdateType.FORCE.type || info?.type == UpdateType.MIN_FORCE.type
        mBinding.nextUpdateTx.text = if (info?.type == UpdateType.WEAK_TIP.type) "忽略此版本" else "下次再说"
        // Hidden for the two forced types, so the close text cannot be used to skip the update.
        mBinding.nextUpdateTx.visibility = if (forced) View.GONE else View.VISIBLE
        mBinding.nextUpdateTx.setOnClickListener {
            dismiss()
            chooseListener?.invoke(info)
        }
        // Does not dismiss, so the dialog stays on screen after the click.
        mBinding.updateBtn.setOnClickListener { updateClickListener?.invoke() }
    }

    /** Called when the user closes the dialog without updating. */
    fun setOnVersionChoose(listener: (UpdateVersionInfo?) -> Unit) {
        chooseListener = listener
    }

    fun setOnUpdateClick(listener: () -> Unit) {
        updateClickListener = listener
    }
}
