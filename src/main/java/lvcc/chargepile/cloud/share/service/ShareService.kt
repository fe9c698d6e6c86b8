/*
 * Shares web-page links to WeChat through the OpenSDK and copies plain text to the clipboard. A
 * single IWXAPI is built when the service is constructed, using the application context and the
 * app id from AppConfig. init registers that same id and is meant to run before any send.
 * shareWebPage and shareImage both go through sendWebpage and build the same web-page message;
 * they differ only in the WeChat scene they target.
 */
package lvcc.chargepile.cloud.share.service

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import lvcc.chargepile.cloud.common.service.IShareWechatService
import unnamed.AppConfig
import unnamed.DimensionUtils
import unnamed.ToastUtil

/**
 * 微信分享
 */
@Route(path = "/share/service/wechat")
class ShareService : IShareWechatService {
    /**
     * Built eagerly at construction, so DimensionUtils.appContext() must already be usable by
     * then.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(
        DimensionUtils.appContext(), AppConfig.getWxAppId())

    override fun init(context: Context?) {
        api.registerApp(AppConfig.getWxAppId())
    }

    override fun shareWebPage(title: String?, description: String?, url: String, thumb: Bitmap?) {
        // The session scene sends the link to a chosen chat.
        sendWebpage(title, description, url, thumb, SendMessageToWX.Req.WXSceneSession)
    }

    override fun shareImage(title: String?, description: String?, url: String, thumb: Bitmap?) {
        // The timeline scene posts to Moments, still as a web-page object carrying the url, not as
        // image data.
        sendWebpage(title, description, url, thumb, SendMessageToWX.Req.WXSceneTimeline)
    }

    override fun shareText(content: String?) {
        // A null content copies nothing and shows no toast.
        content?.let {
            val clipboard = DimensionUtils.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "LVCC_SHARE_LINK" is only the clip's label; the content is the text that gets
            // pasted.
            val clip = ClipData.newPlainText("LVCC_SHARE_LINK", content)
            clipboard.setPrimaryClip(clip)
            ToastUtil.show("复制成功")
        }
    }

    private fun sendWebpage(
        title: String?,
        description: String?,
        url: String,
        thumb: Bitmap?,
        scene: Int
    ) {
        // The thumbnail is forced to 100x100 with filtering, whatever its aspect ratio; a null
        // thumb leaves thumbData unset.
        val thumbBytes = thumb?.let { bitmap ->
            val scaled = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
            toPngBytes(scaled)
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        // A null title or description leaves the message's own default in place.
        title?.let { msg.title = it }
        description?.let { msg.description = it }
        thumbBytes?.let { msg.thumbData = it }
        val req = SendMessageToWX.Req()
        // The millisecond timestamp makes each request's transaction id distinct, for example
        // "webpage1700000000000".
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }

    /**
     * PNG is lossless, so the quality value 100 is ignored by compress.
     */
    private fun toPngBytes(bmp: Bitmap?): ByteArray? {
        return bmp?.let {
            val bos = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.toByteArray()
        }
    }
}
