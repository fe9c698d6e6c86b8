/*
 * Sets PhotoAlbumServiceProvider.photoAlbumService from route "/imgselect/service/photo" when the
 * provider's init block calls ARouter.inject(this).
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IPhotoAlbumService
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name at runtime
class `PhotoAlbumServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than PhotoAlbumServiceProvider throws ClassCastException here, and a
        // null navigation result fails the non-null cast below.
        val substitute = target as PhotoAlbumServiceProvider
        substitute.photoAlbumService =
            ARouter.getInstance().build("/imgselect/service/photo").navigation() as IPhotoAlbumService
    }
}
