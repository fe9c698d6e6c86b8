/*
 * Holds the push service routed at "/push/service/order", which ARouter injects into pushService
 * when the object first loads.
 */
package lvcc.chargepile.cloud.common.provider

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.service.IPushService
import com.alibaba.android.arouter.launcher.ARouter

@Keep
object PushServiceProvider {
    @Autowired(name = "/push/service/order")
    lateinit var pushService: IPushService

    init {
        ARouter.getInstance().inject(this)
    }
}
