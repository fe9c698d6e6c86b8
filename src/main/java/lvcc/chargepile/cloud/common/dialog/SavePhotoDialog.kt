package lvcc.chargepile.cloud.common.dialog

import android.content.Context
import android.view.View
import lvcc.chargepile.cloud.common.databinding.DialogSavePhotoBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.setOnSafeClickListener

/**
 * Protected constructor passes a null context and zero sizes, so instances come only from
 * subclasses.
 */
class SavePhotoDialog protected constructor() : BasePopupWindow(null as Context?, 0, 0) {

    var saveCallback: (() -> Unit)? = null

    private var binding: DialogSavePhotoBinding? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogSavePhotoBinding.bind(contentView)
        binding?.let {
            // Dismisses first, then invokes saveCallback; a null callback only closes the popup.
            it.tvSave.setOnSafeClickListener {
                dismiss()
                saveCallback?.invoke()
            }
        }
    }
}
