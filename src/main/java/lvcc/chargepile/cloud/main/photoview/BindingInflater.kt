/*
 * Inflates the image preview layout's binding from a LayoutInflater; ImagePreviewActivity passes
 * this object to its base class constructor.
 */
package lvcc.chargepile.cloud.main.photoview

import android.view.LayoutInflater
import lvcc.chargepile.cloud.main.databinding.ActivityImagePreviewBinding

object BindingInflater : (LayoutInflater) -> ActivityImagePreviewBinding {
    override fun invoke(inflater: LayoutInflater): ActivityImagePreviewBinding {
        return ActivityImagePreviewBinding.inflate(inflater)
    }
}
