/*
 * Fills MainServiceProvider's service during ARouter injection. After looking up the
 * SerializationService, it casts the target to MainServiceProvider, so any other object throws
 * ClassCastException. It then assigns the IMainService built from the /main/service/home route.
 */
package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IMainService
import com.alibaba.android.arouter.launcher.ARouter

class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as MainServiceProvider
        substitute.mainService =
                ARouter.getInstance().build("/main/service/home").navigation() as IMainService
    }
}
