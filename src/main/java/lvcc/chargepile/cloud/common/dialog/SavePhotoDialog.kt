/*
 * Popup with a single save action that closes itself and then calls saveCallback. The layout is
 * set in init, and the button is wired when the view is created.
 */
package lvcc.chargepile.cloud.common.dialog

import android.content.Context
import android.view.View
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.databinding.DialogSavePhotoBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.setOnSafeClickListener

/**
 * Popup offering to save a photo; the caller supplies saveCallback to do the saving.
 */
class SavePhotoDialog(context: Context) : BasePopupWindow(context) {

    /**
     * Takes no arguments, so the caller must already know what to save. If it is null, tapping
     * save only dismisses.
     */
    var saveCallback: (() -> Unit)? = null

    private var binding: DialogSavePhotoBinding? = null

    init {
        setContentView(R.layout.dialog_save_photo)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogSavePhotoBinding.bind(contentView)
        binding?.let {
            it.tvSave.setOnSafeClickListener {
                // Dismisses first, so the popup closes before the save logic starts.
                dismiss()
                saveCallback?.invoke()
            }
        }
    }
}
