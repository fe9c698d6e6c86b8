package lvcc.chargepile.cloud.common.provider

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.service.IPhotoAlbumService
import unnamed.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter

object PhotoAlbumServiceProvider {

    @Autowired(name = "/imgselect/service/photo")
    lateinit var photoAlbumService: IPhotoAlbumService

    init {
        ARouter.getInstance().inject(this)
    }


    /**
     * requestCode has no default, so callers that skip the earlier defaults must pass it by name.
     */
    fun openPhotoAlbum(
        activity: FragmentActivity,
        isCameraEnabled: Boolean = true,
        isVideoEnabled: Boolean = true,
        maxCount: Int = 1,
        requestCode: Int,
    ) {
        // From API 23 the album opens only after file permission is granted. A denial drops the
        // request without any callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.requestFilePermission(activity) {
                if (it) {
                    photoAlbumService.openPhotoAlbum(
                        activity = activity,
                        compress = isCameraEnabled,
                        crop = isVideoEnabled,
                        maxSelectCount = maxCount,
                        requestCode = requestCode,
                    )
                }
            }
        } else {
            // Below API 23 no runtime request is made here, and the album opens at once.
            photoAlbumService.openPhotoAlbum(
                activity = activity,
                compress = isCameraEnabled,
                crop = isVideoEnabled,
                maxSelectCount = maxCount,
                requestCode = requestCode,
            )
        }
    }
}
