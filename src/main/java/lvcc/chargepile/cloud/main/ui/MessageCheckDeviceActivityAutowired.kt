/*
 * Copies the messageId string extra from MessageCheckDeviceActivity's intent into its messageId
 * field when ARouter injects that activity.
 */
package lvcc.chargepile.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageCheckDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MessageCheckDeviceActivity
        val bundle = substitute.intent.extras
        // When the intent has no extras or no messageId key, the field keeps its current value.
        substitute.messageId = if (null == bundle) substitute.messageId else bundle.getString("messageId", substitute.messageId)
    }
}
