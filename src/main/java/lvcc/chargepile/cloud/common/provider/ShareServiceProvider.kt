/*
 * Forwards text, link and image shares to the service at "/share/service/wechat", which is
 * injected into mShareService when the object first loads.
 */
package lvcc.chargepile.cloud.common.provider

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.chargepile.cloud.common.service.IShareWechatService
import com.alibaba.android.arouter.launcher.ARouter

object ShareServiceProvider {

    @Autowired(name = "/share/service/wechat")
    lateinit var mShareService: IShareWechatService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * None of these methods checks that mShareService is set, so if injection left it unset, each
     * call throws UninitializedPropertyAccessException.
     */
    fun shareText(content: String?) {
        mShareService.shareText(content)
    }

    fun shareLink(
        title: String?,
        description: String?,
        url: String,
        bitmap: Bitmap?,
    ) {
        mShareService.shareWebPage(
            title = title,
            desc = description,
            url = url,
            thumb = bitmap,
        )
    }

    /**
     * The url argument is passed on as the image path, not as a web link.
     */
    fun shareImage(
        title: String?,
        description: String?,
        url: String,
        bitmap: Bitmap?
    ) {
        mShareService.shareImage(
            title = title,
            desc = description,
            imagePath = url,
            thumb = bitmap
        )
    }
}
