/*
 * Copies the LoginActivity extras into its three fields; for any key that is absent, the field
 * keeps its current value.
 */
package lvcc.chargepile.cloud.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 解析和注入的注解： ARouter
 */
class `LoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as LoginActivity

    // param must be non-null when this runs, because its current value is the default and is
    // dereferenced with !!.
    substitute.param = substitute.intent.getIntExtra("intent_param_int", substitute.param!!)
    // smsLink is read only when the intent has extras.
    substitute.smsLink = if (null == substitute.intent.extras) substitute.smsLink else substitute.intent.extras!!.getString("intent_param_string", substitute.smsLink)
    substitute.isLoginForTask = substitute.intent.getBooleanExtra("intent_param_boolean", substitute.isLoginForTask)
  }
}
