package lvcc.chargepile.cloud.common.provider

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Autowired
import java.util.ArrayList
import lvcc.chargepile.cloud.common.service.IMainService
import unnamed.Logger2
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 这里放置一些所有页面都需要的公共服务
 */
object MainServiceProvider {
    @Autowired(name = "/main/service/home")
    lateinit var mainService: IMainService

    /**
     * mainService is injected on first access to this object.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * 解析短信链接中的 param 参数
     * @param uri [Uri]
     * @param tag 日志标记
     * @return [String]
     */
    fun parseSmsLinkParam(uri: Uri?, tag: String?): String? {
        // Returns null when uri is null or has no "param" query parameter.
        var paramValue: String? = null
        if (uri != null) {
            paramValue = uri.getQueryParameter("param")
            // Logging happens only when a uri is present.
            Logger2.log(
                " $tag smsLinkUrl Scheme: ${uri.scheme}, Host: ${uri.host}, Path: ${uri.path}"
            )
        }
        return paramValue
    }

    /**
     * 预览大图
     * @param activity Activity
     * @param index Int?
     * @param photoList ArrayList<String>
     */
    fun previewPhotos(
        activity: Activity,
        index: Int?,
        photoList: ArrayList<String>,
    ) {
        // An empty list returns early, so the preview is never opened with no photos.
        if (photoList.isEmpty()) return
        // index is nullable and is forwarded as it is.
        mainService.openPhotoPreview(activity, index, photoList)
    }

    /**
     * @param context Context
     */
    fun openLoginForTask(context: Context) {
        mainService.openLoginForTask(context)
    }

    /**
     * 是否已登录
     * @return Boolean
     */
    fun isLoggedIn(): Boolean {
        return mainService.isLoggedIn()
    }

    /**
     * @param context Context
     */
    fun launchHome(context: Context) {
        mainService.onLogout(context)
    }

    /**
     * Token校验并触发登录页
     * @param context Context
     * @param paramString String
     */
    fun handleLoginExpired(
        context: Context,
        isTokenError: Boolean = false,
        paramString: String? = "",
    ): Boolean {
        // This always returns true, whatever the service does.
        mainService.toLogin(context, isTokenError, paramString)
        return true
    }

    /**
     * 跳转到底部tab
     * @param context Context
     * @param index Int
     * @param isSmoothScroll Boolean
     * @param isCleanTask Boolean
     */
    fun navigateToTab(
        context: Context,
        index: Int = 0,
        isSmoothScroll: Boolean = true,
        isCleanTask: Boolean = false,
    ) {
        mainService.openTab(index, context, isSmoothScroll, isCleanTask)
    }

    /**
     * 用于通过路由打开页面
     * @param scheme String?
     */
    fun setSchemeUrl(scheme: String?) {
        // A null scheme is sent as an empty string, so the service never receives null.
        mainService.navigateToPage(scheme ?: "")
    }
}
