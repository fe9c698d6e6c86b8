/*
 * Copies intent extras into the routed fields of AgreementHistoryActivity when ARouter injects it.
 * inject casts the target, then reads "url" and "title" from the extras bundle and "param" as an
 * int, passing each field's current value as the default so missing keys keep it.
 */
package lvcc.chargepile.cloud.main.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `AgreementHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        target as AgreementHistoryActivity
        // Without extras the field is left unchanged.
        target.mUrl =
            if (null != target.getIntent().getExtras()) target.getIntent().getExtras()!!
                .getString("url", target.mUrl) else target.mUrl
        target.mTitle =
            if (null != target.getIntent().getExtras()) target.getIntent().getExtras()!!
                .getString("title", target.mTitle) else target.mTitle
        target.mType = target.getIntent().getIntExtra("param", target.mType)
    }
}
