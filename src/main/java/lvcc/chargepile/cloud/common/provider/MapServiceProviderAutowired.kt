/*
 * Fills MapServiceProvider.mapService with the service registered under route "/map/service/map".
 * The provider's init block calls ARouter.inject(this), which reaches inject here, so the field is
 * set before any provider method runs.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IMapService
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by its name at runtime
class `MapServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MapServiceProvider
        substitute.mapService =
            ARouter.getInstance().build("/map/service/map").navigation() as IMapService
    }
}
