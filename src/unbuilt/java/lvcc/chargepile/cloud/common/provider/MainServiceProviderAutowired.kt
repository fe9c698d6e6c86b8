package lvcc.chargepile.cloud.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import lvcc.chargepile.cloud.common.service.IMainService
import unnamed.TaskScheduler

class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a MainServiceProvider, or the cast throws.
     */
    override fun inject(`object`: Any) {
        serializationService =
                TaskScheduler.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as MainServiceProvider
        // The route string must equal the @Autowired name on mainService.
        substitute.mainService =
                TaskScheduler.getInstance().build("/main/service/home").navigation() as IMainService
    }
}
