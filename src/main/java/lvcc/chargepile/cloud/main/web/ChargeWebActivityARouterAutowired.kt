/*
 * Copies intent extras into ChargeWebActivity's @Autowired fields when ARouter.inject is called,
 * matching each field to the name in its annotation. String fields keep their current value when
 * there are no extras or the key is missing. Int and boolean fields read straight from the intent
 * and use the current value as the default.
 */
package lvcc.chargepile.cloud.main.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChargeWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type throws ClassCastException.
        val substitute = target as ChargeWebActivity
        substitute.mUrl =
            if (substitute.intent.extras == null) substitute.mUrl else substitute.intent.extras!!
                .getString("url", substitute.mUrl)
        substitute.mTitle =
            if (substitute.intent.extras == null) substitute.mTitle else substitute.intent.extras!!
                .getString("title", substitute.mTitle)
        // When there are no extras, the ?: keeps the current value.
        substitute.smsLink = substitute.intent.extras?.getString("intent_param_is_sms_link", substitute.smsLink) ?: substitute.smsLink
        substitute.mJsonData = if (substitute.intent.extras == null) substitute.mJsonData else substitute.intent.extras!!
            .getString("jsonData", substitute.mJsonData)
        substitute.pageBackResult = if (substitute.intent.extras == null) substitute.pageBackResult else substitute.intent.extras!!
            .getString("intent_param_string", substitute.pageBackResult)
        // Example: with no protocolType extra, the field stays at its default of -1.
        substitute.protocolType = substitute.intent.getIntExtra("protocolType", substitute.protocolType)
        substitute.protocolId = substitute.intent.getIntExtra("protocolId", substitute.protocolId)
        substitute.isShowHistory = substitute.intent.getBooleanExtra("isShowHistory", substitute.isShowHistory)
        substitute.isShowDownProtocol = substitute.intent.getBooleanExtra("isShowDownProtocol", substitute.isShowDownProtocol)
    }
}
