/*
 * Hosts one web page in a Tencent X5 `BaseWebView` for an activity. It installs its own chrome
 * client, web client and an `AndroidJs` JavaScript bridge, builds the final page URL, and sends H5
 * requests for payment, scanning, location, file picking and image saving to native providers.
 * Results go back to the page through `evaluateJavascript` with scripts built by
 * `JsBridgeScripts`. The host must call `loadPage` first, because it stores the activity and
 * WebView that most other methods read. It must also forward `onActivityResult` to
 * `onActivityResultHandled` and title-bar or key back presses to `goBackHandled`, while
 * `releaseWebView` tears the view down at the end.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.EventWashMainTabChange
import lvcc.chargepile.cloud.common.entity.GotoAppEntity
import lvcc.chargepile.cloud.common.entity.H5BackMainPageEvent
import lvcc.chargepile.cloud.common.entity.H5BackMainPageParams
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.MapServiceProvider
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.EventPersonalAdManagementMessage
import lvcc.chargepile.cloud.common.entity.EventSysManagementMessage
import lvcc.chargepile.cloud.common.entity.PayResponse
import lvcc.chargepile.cloud.common.entity.PayResultEvent
import lvcc.chargepile.cloud.common.provider.PhotoAlbumServiceProvider
import lvcc.chargepile.cloud.common.provider.ScanServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.common.view.TitleBar
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.framework.base.BaseWebView
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

/**
 * 网页 JSBridge 的业务辅助类。
 * 页面、WebView、日志标签及各子集方法均通过 [WebPageActivityAdapter] 获取。
 *
 * WebView 页面公共逻辑
 * 统一管理 WebView 配置、JS Bridge 调用、图片保存、文件选择、权限状态等操作
 */
class WebPageActivityHelper : WebPageActivityAdapter {

    /**
     * Returns this same object, so the suspend helpers near the end of the class that call through
     * `adapter` reach this helper's own overrides and fields.
     */
    private val adapter: WebPageActivityAdapter get() = this

    // ---- WebPageActivityAdapter：页面名称、WebView 及 executeAction 的子集方法 ----
    override var pageName: String = ""

    /**
     * Returns the field as it is now; `releaseWebView` and `onRenderProcessGone` set it to null,
     * so callers such as `ScanCodeCallback` have to handle a null view.
     */
    override fun webView(): BaseWebView? = webView

    /**
     * These adapter hooks are what the suspend `executeAction` dispatches to; account cancellation
     * only raises `eventReceived`, which makes the title-bar back button call `onBackCallback`
     * instead of `goBackHandled`.
     */
    override fun handleAccountCancellation(params: Any?) = markEventReceived(params)

    override fun handlePersonalInfo(params: Any?) = openPersonalInfoManagement(params)

    override fun handleSystemPermission(params: Any?) = openSystemPermissionManagement(params)

    override fun handleWithdrawPrivacy(params: Any?) = revokePrivacyAuth(params)

    /**
     * Does nothing until `loadPage` has stored an activity.
     */
    override fun finishSelf() {
        activity?.finish()
    }

    /**
     * 文件权限申请结果：授权后图片模式打开相册（300），否则打开系统文件选择（400）；拒绝则通知页面取消选择
     */
    private class FileChooserPermissionListener(private val owner: WebPageActivityHelper) : (Boolean) -> Unit {
        /**
         * Runs with the file-permission outcome; `imageChooserMode` decides between the album
         * picker and the system chooser, and both results come back through
         * `onActivityResultHandled`.
         */
        override fun invoke(granted: Boolean) {
            val act = owner.activity
            // A denial or a missing activity answers the pending WebView callback with null and
            // clears it, so the page's file input is released and the same callback cannot be
            // answered a second time.
            if (!granted || act == null) {
                owner.filePathCallback?.onReceiveValue(null)
                owner.filePathCallback = null
                return
            }
            // `imageChooserMode` becomes true only through the `PHOTO_SELECT` bridge action and is
            // reset to false by `onShowFileChooser`.
            if (owner.imageChooserMode) {
                PhotoAlbumServiceProvider.openPhotoAlbum(act, requestCode = 300)
            } else {
                // Any openable content of any MIME type can be picked; `onFileChosen` later turns
                // the returned content URI into a file URI for the page.
                val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                act.startActivityForResult(Intent.createChooser(intent, null), 400)
            }
        }
    }

    // ---- 通过 JS 向 H5 取值 ----
    val handlerRegistry = JsHandlerRegistry()

    /**
     * Set by `loadPage`; null before that, so most actions here are no-ops until the page is
     * loaded.
     */
    override var activity: FragmentActivity? = null

    /**
     * The view all page scripts go to; null after `releaseWebView` or after a render-process
     * crash.
     */
    var webView: BaseWebView? = null
    var titleBar: TitleBar? = null
    var progressBar: ProgressBar? = null
    /**
     * Chooses what `exitPage` does: return to the main tab with a cleared task, or simply finish
     * the activity.
     */
    private var launchedFromMain: Boolean = false
    private var imageChooserMode: Boolean = false
    /**
     * Created on the first image save and reused after that.
     */
    var uploadHelper: UploadHelper? = null
        private set
    /**
     * The WebView's pending file-chooser callback; every result path answers it and then sets it
     * to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * When true, `gotoApp` skips its fallback of posting the JSON and finishing the page.
     */
    private var returnToMain: Boolean = false
    /**
     * Raised by the account-cancellation action and cleared by `loadPage` and `releaseWebView`.
     */
    private var eventReceived: Boolean = false
    /**
     * Raised and lowered by H5 through `addBackFlag` and `removeBackFlag`; when it is set, the
     * next back press leaves the page instead of walking history.
     */
    private var backFlag: Boolean = false
    private val TAG: String? = WebPageActivityHelper::class.java.simpleName
    /**
     * The normalised start URL built in `loadPage`; `goBackHandled` treats any page whose URL
     * contains it, or is contained by it, as the first page.
     */
    private var url = ""
    /**
     * Written by `onPageStarted` and read by `getRequestData`, which runs on the JavaScript bridge
     * thread, so the field is volatile to keep the latest value visible across threads.
     */
    @Volatile
    private var pageUrl: String = ""
    /**
     * The title shown while the WebView has no back history; it overrides the page's own title.
     */
    var title: String = ""
    /**
     * When the current page equals this URL and has no back history, a back press steps one entry
     * back instead of leaving.
     */
    private var backUrl: String = ""
    /**
     * Stored by `wakeupPayment`, attached to the next pay-result event sent to the page, and then
     * cleared.
     */
    private var orderNum: String? = ""// 订单号
    /**
     * Only its being non-empty matters: it makes `exitPage` post the notice-detail-back event for
     * the tips notice page.
     */
    private var path2: String? = ""

    /**
     * Called by the title-bar back button in place of normal back handling while `eventReceived`
     * is set.
     */
    var onBackCallback: (() -> Unit)? = null
    /**
     * Parsed from the `mJsonData` argument of `loadPage`; its `jumpFunc` entry names a callback
     * the page runs at load.
     */
    private var paramMap = HashMap<String, String>()

    /**
     * Routes results by request code: 200 is only logged, 300 is the album picker and 400 is the
     * system file chooser; any other code is ignored.
     */
    fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The `select_result` paths and `is_camera_image` flag are only logged here, and
            // `filePathCallback` is left untouched.
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 处理选择图片的结果
                    val imagePaths = data!!.getStringArrayListExtra("select_result")// 获取图片路径列表
                    val isFromCamera = data.getBooleanExtra("is_camera_image", false)// 是否来自相机
                    Logger2.debug("ImageSelector==是否是拍照图片：$isFromCamera=====$imagePaths")
                }
            }

            300 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 处理选择图片的结果
                    val imagePaths = data?.getStringArrayListExtra("select_result")// 获取图片路径列表
                    // A missing or empty path list answers the chooser with null.
                    if (imagePaths == null || imagePaths.isEmpty()) {
                        filePathCallback?.onReceiveValue(null)// 通知系统文件选择器结果为空
                        filePathCallback = null
                        return
                    }
                    // Image mode starts from the `PHOTO_SELECT` action, which does not go through
                    // the WebView chooser, so the picture is sent to the page as a script instead
                    // of through the callback.
                    if (imageChooserMode) {// 图片选择模式
                        val imgPath = imagePaths[0]// 获取图片路径
                        if (imgPath != null) {
                            val file = File(imgPath)
                            // When the file does not exist, no script is sent and nothing else
                            // happens.
                            if (file.exists()) {// 判断文件是否存在
                                val params =
                                    JsBridgeScripts.uploadFileScript("file://$imgPath")// 构造JS脚本参数
                                webView?.evaluateJavascript(params) { }// 发送图片路径给Web页面
                            }
                        } else {
                            filePathCallback?.onReceiveValue(null)// 通知系统文件选择器结果为空
                            filePathCallback = null
                        }
                    } else {// 文件选择器模式
                        // In chooser mode the first path is answered as a one-element array
                        // holding a file URI.
                        val imgPath = imagePaths[0]// 获取图片路径
                        if (imgPath != null) {
                            Logger2.debug("REQUEST_CODE_PHOTO_ALBUM=$imgPath")
                            try {
                                val imageFile = File(imgPath)// 获取图片文件
                                filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(imageFile)))
                            } catch (e: Exception) {// 捕获异常
                                e.printStackTrace()// 打印异常信息
                            }
                            // Cleared whether or not delivery threw, so a stale callback is never
                            // answered again.
                            filePathCallback = null// 清空 filePathCallback
                        } else {
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    }
                } else {
                    // A cancelled or failed album result releases the WebView chooser with null.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }

            400 -> {
                // Only the single `data` URI is passed on; a result other than `RESULT_OK` passes
                // null, which `onFileChosen` turns into a null answer.
                activity?.lifecycleScope?.launch {
                    onFileChosen(if (resultCode == Activity.RESULT_OK) data?.data else null)
                }
            }
        }
    }

    /**
     * 处理外部链接的跳转逻辑
     * 判断是否需要跳转到外部浏览器
     *
     * @param context Context
     * @param url 目标链接
     * @return true 表示已处理（不再加载到WebView），false 表示让WebView自己加载
     */
    private fun handleExternalUrl(context: Context, url: String?): Boolean {
        // A null URL counts as handled, so the WebView loads nothing.
        if (url == null) return true

        // 如果不是HTTP/HTTPS协议，统一使用外部浏览器打开
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // Any scheme other than http or https is handed to `openUrl` rather than loaded in the
            // page.
            openUrl(context, url)
            return true
        }

        try {
            val uri = Uri.parse(url)
            // A URL without a host counts as handled and is not loaded.
            val host = uri.host ?: return true

            // The host is compared with the hosts of the main domain and the factory H5 URL, and
            // the page stays in the WebView (false) only when `isHostInDomain` accepts both; for
            // example, when both configured hosts are example.com, the host m.example.com stays
            // inside.
            val mainDomainHost =
                Uri.parse(AppConfig.urlDomain()).host
            val secondDomainHost =
                Uri.parse(AppConfig.getFactoryH5Url()).host
            Logger2.debug("mMainDomain===" + mainDomainHost)
            if (isHostInDomain(host, mainDomainHost) && isHostInDomain(
                    host,
                    secondDomainHost
                )
            ) {// 使用自己的WebView
                return false
            } else {
                // 使用外部浏览器打开
                openUrl(context, url)
                return true
            }
        } catch (e: Exception) {
            // A parse failure falls back to opening the URL outside the app.
            openUrl(context, url)
            return true
        }
    }

    /**
     * 判断 host 是否属于给定主域名（精确相等或为其子域）
     */
    private fun isHostInDomain(host: String?, mainDomain: String?): Boolean {
        // Either side being null means no match.
        if (mainDomain == null || host == null) return false
        // The leading dot requires a whole-label suffix: "m.b.com" matches "b.com", but "xb.com"
        // does not.
        return host == mainDomain || host.endsWith(".$mainDomain")
    }

    /**
     * 判断页面地址是否属于应用自身的 H5 域名
     */
    private fun isAppPageUrl(pageUrl: String?): Boolean {
        // Any parse failure counts as not an app page.
        return try {
            val uri = Uri.parse(pageUrl ?: return false)
            // Only http and https pages can qualify.
            if (uri.scheme != "https" && uri.scheme != "http") return false
            val host = uri.host ?: return false
            // The host only has to fall inside one of the three configured H5 bases; the result
            // decides whether WebView permission requests are granted and whether login tokens go
            // into `getRequestData`.
            listOf(AppConfig.getBaseH5Url(), AppConfig.urlDomain(), AppConfig.getFactoryH5Url())
                .any { isHostInDomain(host, Uri.parse(it).host) }
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Clears the event flag, then detaches the view from its parent before `destroy`, clears
     * cache, history and form data, and loads about:blank. Exceptions are printed and ignored; the
     * field is nulled only when no exception occurs.
     */
    fun releaseWebView() {
        resetEventFlag()
        try {
            webView?.run {
                clearCache(true)
                clearHistory()
                removeAllViews()
                (parent as ViewGroup?)?.removeView(this)
                setOnTouchListener(null)
                setOnKeyListener(null)
                clearHistory()
                clearFormData()
                loadUrl("about:blank")
                onPause()
                removeAllViews()
                destroy()
            }
            webView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty lifecycle hooks for the host activity to call.
     */
    fun onResume() {}
    fun onPause() {}

    /**
     * 撤销用户隐私政策授权并执行后续清理
     * 包括清理登录状态、清除通知等操作
     */
    private fun cancelPrivacyAuth() {
        // Clears login state, cancels every notification of the app, and restarts from the top
        // activity of the stack; any failure ends the process with `exitProcess(0)` instead of
        // leaving the app running.
        try {
            // 清理登录状态
            LoginManager.clearAll()
            // 清理通知
            with(DimensionUtils.appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                cancelAll()// 关闭所有通知
            }
            ActivityStack.topActivity?.let { AppRestarter.restart(it) }
        } catch (e: Exception) {
            Logger2.error("撤销隐私政策授权执行异常", e, TAG) // 输出错误日志
            exitProcess(0)
        }
    }

    private fun revokePrivacyAuth(data: Any?) {
        // Moved to the UI thread because this is reached from bridge calls and coroutines; the
        // `data` argument is not used.
        activity?.runOnUiThread {
            cancelPrivacyAuth()
        }
    }

    /**
     * Only raises the flag; the parameters are not read.
     */
    private fun markEventReceived(data: Any?) {
        eventReceived = true
    }

    private fun openPersonalInfoManagement(data: Any?) {
        // These two handlers post EventBus messages with fixed names and ignore their parameters.
        EventBus.getDefault().post(EventPersonalAdManagementMessage("personalInfoManagement"))
    }

    private fun openSystemPermissionManagement(data: Any?) {
        EventBus.getDefault().post(EventSysManagementMessage("systemPermissionManagement"))
    }

    /**
     * 向 H5 获取 shareTabIndex，拼接到当前 url 后回调
     * @param callback (String) -> Unit 回调，回调参数为 url
     */
    fun shareTabIndex(callback: (String) -> Unit) {
        webView?.post {
            handlerRegistry.requestValue(webView!!, "shareTabIndex") { param ->
                val url = appendQueryParam("shareTabIndex", param)
                callback(url)
            }
        }
    }

    /**
     * Resolves the content URI to a file path and answers the chooser with a file URI only when
     * that path is an existing regular file. A null URI, an empty path, a missing file or an
     * exception all fall through to the null answer at the end.
     */
    private fun onFileChosen(uri: Uri?) {
        try {
            if (uri != null) {
                Logger2.debug("TAG============result uri:$uri")
                val path = UriPathUtils.getPath(activity, uri)
                Logger2.debug("TAG============path:$path")
                if (!path.isNullOrEmpty()) {
                    val file = File(path)
                    if (file.exists() && file.isFile) {
                        val u = Uri.fromFile(file)
                        filePathCallback?.onReceiveValue(arrayOf(u))
                        filePathCallback = null
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private fun exitPage() {
        // For the tips notice page opened with a non-empty `path2`, the notice-detail-back event
        // is posted before the page leaves.
        if (url.contains("/#/pages/tipsNotice/TipsNoticePage") && path2.isNotEmptyString()) {
            LiveDataBus.get().with(EventKey.NOTICE_DETAIL_BACK.value).setValue(EventKey.NOTICE_DETAIL_BACK.value)
        }
        // A page opened from main goes back to the main tab with a cleared task; any other page
        // just finishes its activity.
        if (launchedFromMain) {
            Logger2.debug("TAG==是否存在MainActivity=${MainServiceProvider.isLoggedIn()}")
            activity?.let { MainServiceProvider.navigateToTab(it, isCleanTask = true) }
        } else {
            activity?.finish()
        }
    }

    /**
     * 请求存储权限并执行下载
     */
    private fun requestPermissionAndDownload(imgUrl: String?) {
        // An empty image URL returns silently, and a storage permission denial also does nothing.
        if (imgUrl.isEmptyString()) {
            return
        }
        activity?.let { act ->
            PermissionHelper.requestStoragePermission(act) { granted ->
                if (granted) {
                    saveImage(imgUrl)
                }
            }
        }
    }

    /**
     * 解析 H5 传入的图片参数并保存图片
     */
    private fun saveImageFromJson(json: String) {
        // Expects JSON of the form {"url": "..."}; the `url` entry goes through the
        // storage-permission request before it is saved.
        activity?.lifecycleScope?.launch {
            val map: HashMap<String, String>? =
                getGson(true).fromJson(json, object : TypeToken<HashMap<String, String>?>() {}.type)
            requestPermissionAndDownload(map?.get("url"))
        }
    }

    /**
     * 获取权限状态
     */
    val permissionMap: HashMap<String, Any?>
        get() {
            // Builds a new map on every read; it stays empty when no activity is attached.
            // Otherwise it holds three booleans that `getRequestData` sends to H5 as
            // `appPermissionConfig`.
            val map = HashMap<String, Any?>()
            activity?.let { act ->
                map["hasCameraPermission"] =
                    PermissionUtils.hasPermissions(act, *PermissionGroups.cameraPermissions())
                map["hasStoragePermission"] =
                    PermissionUtils.hasPermissions(act, *PermissionGroups.storagePermissions())
                map["hasLocationPermission"] =
                    PermissionUtils.hasPermissions(act, *PermissionGroups.locationPermissions())
            }
            return map
        }

    private fun saveImage(imgUrl: String?) {
        try {
            if (uploadHelper == null) {
                uploadHelper = UploadHelper()
            }
            activity?.lifecycleScope?.launch {
                val dir = "${activity?.cacheDir?.absolutePath}${File.separator}"// 文件存放路径
                (activity as BaseMvvmActivity<*, *>).showLoading()
                uploadHelper?.upload(
                    imgUrl,
                    dir,
                    "${System.currentTimeMillis()}.jpg",
                    onProgress = { progress ->// 保存进度回调
                        Logger2.debug("$TAG 保存进度====== $progress")
                    },
                    onComplete = { path ->// 保存完成回调
                    },
                    onResult = { path ->// 保存结果回调，返回图片路径
                        (activity as BaseMvvmActivity<*, *>).hidingDialog()
                        if (path != null) {
                            val params = JsBridgeScripts.uploadFileScript(
                                "{\"path\": \"file://$path\"}"
                            )// 构造JS脚本参数
                            webView?.evaluateJavascript(params) { }// 发送图片路径给Web页面
                            ToastUtil.show("保存成功")
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("图片保存异常")
        }
    }

    /**
     * Called at the start of `loadPage` and `releaseWebView`, so each loaded page starts with
     * normal back handling.
     */
    fun resetEventFlag() {
        eventReceived = false
    }

    /**
     * 刷新当前页面
     */
    private fun reloadPage() {
        // Reloads the normalised start URL, not whatever page is showing now.
        webView?.loadUrl(url)
    }

    /**
     * 执行页面脚本
     */
    fun notifyPageShow() {
        webView?.evaluateJavascript(JsBridgeScripts.pageShowScript()) { }
    }

    /**
     * 获取当前 WebView 的 URL
     * @return 当前页面 URL
     */
    fun getCurrentUrl(): String {
        return webView?.url ?: ""
    }

    /**
     * 获取当前 WebView 的标题
     * @return 当前页面标题
     */
    fun getWebTitle(): String {
        return webView?.title ?: ""
    }

    /**
     * 获取分享 Logo
     * @return 分享 Logo
     */
    val shareLogo: Bitmap
        get() {
            // Decodes the bitmap again on every read.
            return BitmapFactory.decodeResource(activity?.resources, R.mipmap.ic_share_logo)
        }

    /**
     * 获取教程文本
     * @return 教程文本
     */
    val tutorialText: String
        get() {
            return "点击了解更多教程"
        }

    /**
     * 给当前URL追加query参数，自动判断分隔符
     */
    private fun appendQueryParam(key: String, value: String?): String {
        // When `isUsable` rejects the value, the current URL is returned unchanged; otherwise the
        // separator is "&" if a "?" is already present, else "?".
        val baseUrl = getCurrentUrl()
        if (!isUsable(value)) return baseUrl
        return baseUrl + if (baseUrl.contains("?")) "&$key=$value" else "?$key=$value"
    }

    /**
     * 处理返回操作
     * @return true 表示已关闭当前页面
     */
    fun goBackHandled(): Boolean {
        // Returns true only when `exitPage` was called. Checks run in order: first page, order
        // list, `backFlag`, then history. A null WebView gives a current URL of "", which every
        // start URL contains, so it leaves the page.
        Logger2.debug("$TAG  返回goAppBack $backFlag  =============" + webView?.url)
        // A snapshot, so a bridge call changing `backFlag` during this method does not change the
        // decision.
        val flag = backFlag
        var goBackFlag = false
        if ((webView?.url ?: "").contains(url) || url.contains(webView?.url ?: "")) {// 首页返回操作
            Logger2.debug("$TAG  返回finish  一级页面，直接返回")
            exitPage()
            return true
        }
        // 订单列表页面，直接返回
        if ((webView?.url ?: "").contains("pages/shoppingMall/OrderList")
            && url.contains("pages/shoppingMall/OrderList")
        ) {
            Logger2.debug("$TAG  返回finish  运营管理，购买设备，直接返回")
            exitPage()
            return true
        }
        if (flag) {
            Logger2.debug("$TAG  返回finish $backFlag")
            exitPage()
            return flag
        }
        // 保险页面返回时重新加载原始地址
        val backUrlTemp = if (AppConfig.isTestEnv()) {
            "channels-link-h5.test-open.insurer.example"
        } else {
            "channels-link-h5.open.insurer.example"
        }
        // With back history the WebView steps back one page and the activity stays open.
        if (webView?.canGoBack() == true) {
            if ((webView?.url ?: "").contains(backUrlTemp)) {
                Logger2.debug("$TAG 场地险，合作保险，返回地址====mUrl=$url")
                webView?.loadUrl(url)
            } else {
                webView?.goBack()
                Logger2.debug("$TAG  返回goBack")
            }
        } else {
            if ((webView?.url ?: "").contains(backUrlTemp)) {
                Logger2.debug("返回地址====mUrl=$url")
                webView?.loadUrl(url)
            } else {
                // Without history, only the page registered through `setBackUrl` gets another
                // chance: if the back-forward list has more than one entry it steps back one or
                // reloads the start URL; otherwise the page exits.
                if (backUrl.isNotEmpty() && backUrl == webView?.url) {
                    val size = webView?.copyBackForwardList()?.size ?: 0
                    if (size > 1) {
                        if (webView?.canGoBackOrForward(-1) == true) {
                            webView?.goBackOrForward(-1)
                            Logger2.debug("$TAG  返回右上角-事件，可以返回")
                        } else {
                            webView?.loadUrl(url)
                        }
                        Logger2.debug("$TAG  返回右上角-事件，可以返回 copyBackForwardList。size=${webView?.copyBackForwardList()?.size}")
                    } else {
                        goBackFlag = true
                    }
                } else {
                    goBackFlag = true
                }
            }
        }

        if (goBackFlag) {
            Logger2.debug("$TAG  返回finish")
            exitPage()
        }
        return goBackFlag
    }

    /**
     * Has to run before any other call, since it stores the activity and view, installs both
     * clients and the `AndroidJs` bridge, normalises and loads the URL, and subscribes to bus
     * messages. A null `requestUrl` keeps the previous URL, while an empty one skips loading.
     */
    fun loadPage(activity: FragmentActivity, webView: BaseWebView, requestUrl: String? = "", mJsonData: String = "", onReturnMain: (() -> Unit)? = null) {
        resetEventFlag()
        this.activity = activity
        this.webView = webView
        requestUrl?.run {
            url = requestUrl
        }
        webView.run {
            setWebChromeClient(chromeClient)
            setWebViewClient(webClient)
            addJavascriptInterface(JsBridge(), "AndroidJs")
        }

        // While `eventReceived` is set, H5 owns the back action through `onBackCallback`;
        // otherwise `onReturnMain` runs only when `goBackHandled` actually left the page.
        titleBar?.leftBackListener = {// 标题栏返回按钮点击事件
            if (isEventReceived()) {
                onBackCallback?.invoke()
            } else {
                if (goBackHandled()) {
                    onReturnMain?.invoke()
                }
            }
        }// 标题栏返回按钮点击事件

        titleBar?.getRightTextView()?.setOnSafeClickListener(block = RightTextClickListener(activity, this))

        // Gson returns null for empty JSON, so the default "" gives an empty map.
        paramMap =
            getGson(true).fromJson<HashMap<String, String>>(mJsonData, object : TypeToken<HashMap<String, String>>() {}.type) ?: HashMap()

        if (url.isNotEmptyString()) {
            // All spaces are removed, so " pages / a " becomes "pages/a" before the prefix rules
            // run.
            url = url.trim().replace(" ", "")
            url = if (url.startsWith("http")) {
                url + osType()
            } else {
                if (url.contains("#")) {
                    AppConfig.getBaseH5Url() + "${url}${osType()}"
                } else {
                    if (url.startsWith("/")) {
                        AppConfig.getBaseH5Url() + "/#${url}${osType()}"
                    } else {
                        AppConfig.getBaseH5Url() + "/#/${url}${osType()}"
                    }
                }
            }
            Logger2.debug("$TAG 跳转链接地址 url ===${url}")
            reloadPage()
        }

        // Runs the H5 function named by `jumpFunc` through `callbackScript` immediately after the
        // load request.
        if (paramMap != null && paramMap.containsKey("jumpFunc")) {
            this.webView?.evaluateJavascript(
                JsBridgeScripts.callbackScript(
                    paramMap.getValue("jumpFunc")
                )
            ) { result ->
                Logger2.error("func注册返回数据===$result", null, TAG)
            }
        }

        // The observer is bound to the activity lifecycle. A chooser-cancel message answers the
        // pending file callback with null; any other message is parsed as a `PayResultEvent`,
        // tagged with the stored order number and sent through `paymentResultScript`, and the
        // order number is cleared once the script returns.
        LiveDataBus.get().with(EventKey.WEB_DATA_BUS.value, String::class.java)
            .observe(activity) { msg ->
                Logger2.debug("$TAG advEventBus====$msg")
                if (msg != null) {
                    if (msg == EventKey.WEB_VIEW_FILE_CHOOSER_CANCEL.value) {
                        filePathCallback?.onReceiveValue(null)// 通知系统文件选择器取消选择
                        filePathCallback = null
                        return@observe
                    }
                    val payResultEvent: PayResultEvent =
                        getGson(true).fromJson(
                            msg,
                            object : TypeToken<PayResultEvent>() {}.type
                        )
                    payResultEvent.orderNum = orderNum
                    Logger2.debug("$TAG payResultEvent =" + payResultEvent.toJsonString())
                    this.webView?.evaluateJavascript(
                        JsBridgeScripts.paymentResultScript(payResultEvent.toJsonString())// 构造JS脚本参数
                    ) { result -> resetOrderNum(result) }
                }
            }

        // 设置文件下载监听器
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            Logger2.debug("$TAG======下载地址：$url")
            // Downloads are handed to any app that can view the URL; when none exists the
            // exception is only printed.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The script result is ignored; only the stored order number is cleared.
     */
    private fun resetOrderNum(it: String?) {
        orderNum = ""
    }

    /**
     * Read by `gotoApp` through the adapter to decide whether to run its fallback.
     */
    override fun isReturnToMain(): Boolean {
        return returnToMain
    }

    fun setReturnToMain(returnToMain: Boolean) {
        this.returnToMain = returnToMain
    }

    fun isEventReceived(): Boolean {
        return eventReceived
    }

    /**
     * Registers the page URL on which a back press without history steps back one entry.
     */
    fun setBackUrl(backUrl: String) {
        this.backUrl = backUrl
    }

    /**
     * Also called by `wakeupPayment` with the order number from the payment payload.
     */
    fun setOrderNum(orderNum: String?) {
        this.orderNum = orderNum
    }

    fun setPath2(path2: String?) {
        this.path2 = path2
    }

    fun setLaunchedFromMain(launchedFromMain: Boolean) {
        this.launchedFromMain = launchedFromMain
    }

    /**
     * Drives the progress bar and title, shows JavaScript alerts as dialogs, limits permission
     * grants to app pages and routes file choosers to native pickers.
     */
    private inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(webViewHm: WebView?, newProgress: Int) {
            super.onProgressChanged(webViewHm, newProgress)
            // At 100 % the bar is hidden. On the two help-site pages an injected script removes
            // the page's own header, and `backFlag` is lowered so back presses walk history again.
            if (newProgress == 100) {
                progressBar?.hide()
                if (url.contains("https://help-a.example/index.php") || url.contains("https://help-b.example/index.php")) {
                    webView?.evaluateJavascript(
                        "var header = document.getElementsByClassName('width-100 bg-30bf62 height-44 align-center justify-between padding-r-12')[0];" +
                                "header.parentNode.removeChild(header);"
                    ) { value ->
                    }
                    backFlag = false
                }
            } else {
                progressBar?.show()
                progressBar?.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // On the first page (no back history) a non-empty configured title wins; otherwise the
            // page title is shown, blanked when it is empty or starts with "http" (a raw URL), and
            // with "about:blank" removed.
            if (view != null && !view.canGoBack() && this@WebPageActivityHelper.title.isNotEmpty()) {
                titleBar?.setMiddleText(this@WebPageActivityHelper.title)
            } else {
                if (title.isNullOrEmpty() || title.startsWith("http", ignoreCase = true)) {
                    ""
                } else {
                    title
                }.replace("about:blank", "").run { titleBar?.setMiddleText(this) }
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Shows only the message, with no title or buttons; the dialog can be cancelled, and
            // cancelling calls `result.cancel()`.
            val dialog = webView?.context?.let { context ->
                AlertDialog.Builder(context).apply {
                    setTitle(null)
                    setCustomTitle(null)// 清除标题
                    setCancelable(true)
                    setMessage(message.orEmpty())
                    setPositiveButton(null, null)
                    setOnCancelListener { cancelJsAlert(result, it) }
                    setNegativeButton(null, null)
                }.create()
            }
            dialog?.show()
            // Returns true even when no context was available, so the WebView never shows its own
            // alert.
            return true
        }


        // WebView 内权限请求仅对应用自身域名下的页面授予
        override fun onPermissionRequest(request: PermissionRequest?) {
            // Every requested resource is granted at once when the origin passes `isAppPageUrl`;
            // any other origin is denied in full.
            request?.run {
                if (isAppPageUrl(request.origin?.toString())) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }

        private fun cancelJsAlert(result: JsResult?, di: DialogInterface) {
            result?.cancel()
        }

        override fun onShowFileChooser(
            webFileChooserView: WebView?,
            filePathCallbackValue: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            val acceptTypes = fileChooserParams?.acceptTypes
            Logger2.debug("TAG===onShowFileChooser====" + acceptTypes, null, TAG)
            val stringBuilder = StringBuilder()
            if ((acceptTypes?.size ?: 0) > 0) {
                for (i in acceptTypes!!.indices) {
                    stringBuilder.append(acceptTypes[i])
                    stringBuilder.append(';')
                }
            }
            val acceptType: String = if (stringBuilder.isNotEmpty()) {
                val str = stringBuilder.toString()
                // Removes the trailing ';' left by the loop.
                str.substring(0, str.length - 1)
            } else {
                "*/*"
            }
            // A WebView chooser is never image mode, so album results for it go through the
            // callback path in `onActivityResultHandled`.
            imageChooserMode = false
            filePathCallback = filePathCallbackValue
            if (filePathCallback != null) {
                this@WebPageActivityHelper.activity?.run {
                    // Any accept type containing "image" opens the album directly, without the
                    // file permission request; other types first request file permission through
                    // `FileChooserPermissionListener`.
                    if (acceptType.contains("image")) {
                        PhotoAlbumServiceProvider.openPhotoAlbum(this, requestCode = 300)
                    } else {
                        PermissionHelper.requestFilePermission(this@run, FileChooserPermissionListener(this@WebPageActivityHelper))
                    }
                }
            }
            // Returns true so the WebView waits for this helper to answer the stored callback.
            return true
        }

    }

    /**
     * Tracks page loads, hides the view while loading, routes special schemes and hosts outside
     * the app and serves requests through the cache interceptor.
     */
    private inner class WebClient : WebViewClient() {
        @Volatile
        private var loadingUrl: String = ""
        private var startTime: Long = 0

        override fun onPageFinished(view: WebView?, url: String?) {// 页面加载完成
            super.onPageFinished(view, url)
            val endTime = System.currentTimeMillis()
            // The view hidden in `onPageStarted` is shown again here, and the load time is logged
            // from `startTime`.
            webView?.show()
            Logger2.debug("$TAG  页面加载耗时:${endTime - startTime}ms  $url")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {// 页面加载开始
            loadingUrl = url.orEmpty()
            pageUrl = url.orEmpty()
            startTime = System.currentTimeMillis()

            // Loading about:blank, which `releaseWebView` does, leaves the page through
            // `exitPage`; any other page hides the view until it finishes loading.
            if (url == "about:blank") {// 加载空白页时，关闭页面
                Logger2.debug("$TAG  空页面加载=======")
                exitPage()
            } else {
                Logger2.debug("$TAG  页面加载开始=======  ")
                webView?.hide()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {// 页面加载错误
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        @Suppress("DEPRECATION")
        override fun shouldInterceptRequest(webViewh5: WebView?, s: String?): WebResourceResponse? {
            // The legacy string overload passes the URL straight to the cache interceptor and
            // converts its response for the X5 WebView.
            Logger2.debug("wbUrl1===$s", null, TAG)
            return ResponseConverter.convert(WebViewCacheInterceptorInst.getInstance().interceptRequest(s))
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // An SSL error cancels the load.
            handler?.cancel()
        }

        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
        ): Boolean {
            // Removes and destroys the dead view and nulls the field so later calls do nothing,
            // then leaves the page if the activity is still alive; returning true reports the
            // crash as handled.
            Logger2.error("$TAG WebView渲染进程崩溃")

            try {
                webView?.run {
                    (parent as? ViewGroup)?.removeView(this)
                    destroy()
                }
                webView = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            activity?.run {
                if (!isFinishing && !isDestroyed) {
                    ToastUtil.show("Web页面加载异常，请重试")
                    exitPage()
                }
            }

            return true
        }

        override fun shouldOverrideUrlLoading(p0: WebView?, p1: WebResourceRequest?): Boolean {
            Logger2.error("$TAG shouldOverrideUrlLoading 被调用! ")
            return super.shouldOverrideUrlLoading(p0, p1)
        }

        override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
            Logger2.error("$TAG shouldOverrideUrlLoading 被调用! url=$url, 当前webViewUrl=${webview?.url}")
            if (url != null) {
                // "tel:10086" dials "10086"; a bare "tel:" is too short and falls through to the
                // later checks.
                if (url.startsWith("tel:") && url.length > 4) {
                    val number = url.substring(4, url.length)
                    dial(number)
                    return true
                }
                // These app schemes are parsed as intent URIs, limited to browsable activities
                // with the explicit component removed, and launched; a failure is only printed,
                // and the URL is reported as handled either way.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        activity?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                } else {
                    // The settlement signing iframe opens that provider's links outside the app.
                    if (loadingUrl.contains("pages/settlementCollectionAccount/signIframe") && url.contains("openapi.tianquetech.com")) {
                        openUrl(DimensionUtils.appContext(), url)
                        return true
                    }
                    // On the business-owner page only listed hosts are handed to
                    // `handleExternalUrl`; everything else stays in the WebView.
                    if (this@WebPageActivityHelper.url.contains("/pages/businessOwner/BusinessOwner")) {
                        return if (isWhitelistedUrl(url)) {
                            handleExternalUrl(DimensionUtils.appContext(), url)
                        } else {
                            false
                        }
                    }
                }
            }
            return false
        }

        override fun shouldInterceptRequest(
            webview: WebView?,
            webResourceRequest: WebResourceRequest?
        ): WebResourceResponse? {
            val resourceUrl = webResourceRequest?.url?.toString().orEmpty()
            Logger2.debug("wbUrl2===${webResourceRequest?.url}", null, TAG)
            // On settlement pages, requests to the provider host open outside the app on the UI
            // thread, and the WebView receives an empty HTML response in place of the real
            // content.
            if (resourceUrl.contains("openapi.tianquetech.com")
                && loadingUrl.contains("pages/settlementCollectionAccount")
            ) {
                Logger2.debug("$TAG 拦截 tianquetech.com 请求, 打开外部浏览器, url=$resourceUrl")
                activity?.runOnUiThread {
                    openTaxLink(resourceUrl)
                }
                return WebResourceResponse(
                    "text/html",
                    "UTF-8",
                    ByteArrayInputStream("".toByteArray())
                )
            }
            // All other requests go through the cache interceptor, after converting the request
            // and response types between the X5 and Android APIs.
            return ResponseConverter.convert(
                WebViewCacheInterceptorInst.getInstance()
                    .interceptRequest(
                        RequestConverter.convert(
                            webResourceRequest
                        )
                    )
            )

        }

        /**
         * 用系统浏览器打开链接，并让当前WebView后退
         */
        private fun openTaxLink(url: String) {
            // Opens the link outside the app, then after 300 ms steps the WebView back one page if
            // it has history.
            openUrl(DimensionUtils.appContext(), url)
            webView?.postDelayed({
                goBackIfPossible()
            }, 300)
        }

        private fun goBackIfPossible() {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            }
        }

    }

    /**
     * JS-Java 交互通道
     * 提供定位、扫码、图片保存、权限检查、支付等原生能力给 H5 调用
     */
    private inner class JsBridge {

        /**
         * Bridge methods run on the WebView's JavaScript thread, so UI work is moved into
         * `lifecycleScope`. This method stores the order number for the later pay result, then
         * starts the WeChat or Alipay flow by `payType`; any other type does nothing.
         */
        @JavascriptInterface
        fun wakeupPayment(data: String) {
            Logger2.debug("$TAG==wakeupPayment==$data")
            if (data.isEmpty()) {
                return
            }
            val payResponse: PayResponse = getGson(true).fromJson(
                data,
                object : TypeToken<PayResponse?>() {}.type
            )

            setOrderNum(payResponse.orderNum)

            activity?.lifecycleScope?.launch {
                when (payResponse.payType) {
                    PayResponse.WECHAT_PAY -> {
                        // A missing WeChat payload is passed on as an empty map.
                        val singleData: Map<String?, Any?>? = getGson(true).fromJson(
                            payResponse.wxPayload,
                            object : TypeToken<Map<String?, Any?>?>() {}.type
                        )
                        PaymentServiceProvider.payWithWeChatMap(
                            singleData ?: emptyMap(),
                            activity!!,
                        )
                    }

                    PayResponse.ALIPAY_PAY -> {
                        // The same JSON is parsed again for the Alipay branch, and only its
                        // `aliPayload` is used.
                        val aliNo: PayResponse = getGson(true).fromJson(
                            data,
                            object : TypeToken<PayResponse?>() {}.type
                        )
                        PaymentServiceProvider.payWithAlipay(
                            aliNo.aliPayload,
                            activity!!,
                        )
                    }
                }
            }

        }

        @JavascriptInterface
        fun aliGoPay(json: String?) {
            Logger2.debug("$TAG==aliGoPay==$json")
            activity?.lifecycleScope?.launch {
                // A null argument is passed on as an empty string.
                PaymentServiceProvider.payWithAlipay(
                    json ?: "",
                    activity!!,
                )
            }
        }

        @JavascriptInterface
        fun wxGoPay(json: String?) {
            Logger2.debug("$TAG==wxGoPay==$json")
            activity?.lifecycleScope?.launch {
                val singleData: Map<String?, Any?>? = getGson(true).fromJson(
                    json,
                    object : TypeToken<Map<String?, Any?>?>() {}.type
                )
                PaymentServiceProvider.payWithWeChatMap(
                    singleData ?: emptyMap(),
                    activity!!,
                )
            }
        }

        @JavascriptInterface
        fun saveImageToAlbumAction(json: String) {// 长按保存图片
            Logger2.debug("$TAG==saveImageToAlbumAction==參數：$json")
            saveImageFromJson(json)
        }

        /**
         * Unlike the suspend `executeAction` below, this one switches on `WebParams.action`.
         * `PHOTO_SELECT` sets image mode before the file-permission request, so the album result
         * is sent to the page by script; unknown actions are ignored.
         */
        @JavascriptInterface
        fun executeAction(json: String?) {
            if (json.isNullOrEmpty()) {
                Logger2.debug("调用方法【executeAction】，带入参数json为NULL或空字符", null, TAG)
                return
            }
            activity?.lifecycleScope?.launch {
                val params: WebParams = getGson(true).fromJson(
                    json,
                    object : TypeToken<WebParams?>() {}.type
                )
                when (params.action) {
                    WebParams.PHOTO_SELECT -> {
                        imageChooserMode = true
                        activity?.run {
                            PermissionHelper.requestFilePermission(this@run, FileChooserPermissionListener(this@WebPageActivityHelper))
                        }
                    }

                    WebParams.EVENT_RECEIVED -> markEventReceived(params.params)

                    WebParams.PERSONAL_INFO_MANAGEMENT -> openPersonalInfoManagement(params.params)

                    WebParams.SYSTEM_PERMISSION_MANAGEMENT -> openSystemPermissionManagement(params.params)

                    WebParams.REVOKE_PRIVACY_AUTH -> revokePrivacyAuth(params.params)

                    else -> {
                    }
                }
            }
        }

        /**
         * Makes the next back press leave the page instead of walking history.
         */
        @JavascriptInterface
        fun addBackFlag() {
            Logger2.debug("$TAG==addBackFlag")
            backFlag = true
        }

        @JavascriptInterface
        fun removeBackFlag() {
            Logger2.debug("$TAG==removeBackFlag")
            backFlag = false
        }

        @JavascriptInterface
        fun onBeforeLoadUrl(json: String?) {
            // Opens the given URL as a new H5 page, with an empty title when none is given; both
            // values are cast to String.
            val map: HashMap<String, Any?>? =
                if (json != null) getGson(true).fromJson<HashMap<String, Any?>>(
                    json,
                    object : TypeToken<HashMap<String, Any?>>() {}.type
                ) else null
            if (map != null && map.containsKey("url")) {
                val title = if (map.containsKey("title")) map.getValue("title") as String else ""
                WebServiceProvider.openH5Url(title, map.getValue("url") as String)// 打开H5页面
            }
        }

        @JavascriptInterface
        fun setNavBar(json: String?) {
            // A JSON parse failure is caught by `runCatching`, and then the title is left as it
            // is.
            activity?.lifecycleScope?.launch {
                runCatching {
                    getGson(true).fromJson<NavBarParams>(
                        json,
                        object : TypeToken<NavBarParams?>() {}.type
                    )
                }.onSuccess { params ->
                    titleBar?.setMiddleText(params?.title)
                }
            }
        }

        /**
         * 获取当前经纬度
         */
        @JavascriptInterface
        fun getLocation() {
            Logger2.debug("$TAG======getLocation")
            activity?.lifecycleScope?.launch {
                // When location permission is granted, the observer is registered before the map
                // is shown, so the location that follows reaches the page through
                // `localPositionScript`.
                PermissionHelper.requestLocationPermission(activity!!, null) { granted ->
                    if (granted) {
                        observeMapLocation()
                        MapServiceProvider.setMapVisible(true)
                    }
                }
            }
        }

        @JavascriptInterface
        fun getRequestData(): String {
            Logger2.debug("$TAG getRequestData -->")
            val treeMap = HashMap<String, Any?>()
            // The login fields are added only when the current page passes `isAppPageUrl`; the
            // user, owner and permission fields are added for every page.
            if (isAppPageUrl(pageUrl)) {// 登录凭证仅提供给应用自身域名下的页面
                treeMap["login_token"] = LoginManager.getRefreshToken()// 登录token
                treeMap["login_refreshToken"] = LoginManager.getRefreshToken()
            }
            treeMap["userId"] = LoginManager.getUserId2()// 用户id
            treeMap["ownerId"] = LoginManager.getOwnerId()
            treeMap["hasCheckOwnerPermission"] = LoginManager.getHasCheckOwnerPermission()
            treeMap["isOwnerAgentMain"] = LoginManager.getOwnerAgentMain()
            treeMap["appPermissionConfig"] = permissionMap// 权限配置

            // Latitude and longitude are added only when map info exists.
            MapServiceProvider.getMapInfo()?.run {// 获取地图信息
                treeMap["lat"] = lat// 纬度
                treeMap["lng"] = lng// 经度
            }
            // In the test environment only the key names are logged.
            if (AppConfig.isTestEnv()) {// 输出日志，不输出登录凭证
                Logger2.debug("$TAG requestData keys=" + treeMap.keys, null, TAG)
            }
            return treeMap.toJsonString()// 返回json字符串
        }

        @JavascriptInterface
        fun backMainIndexPage(data: String) {
            activity?.lifecycleScope?.launch {
                activity?.let { MainServiceProvider.navigateToTab(it, isCleanTask = true) }
            }
        }

        @JavascriptInterface
        fun backMainPage() {
            activity?.lifecycleScope?.launch {
                exitPage()
            }
        }

        @JavascriptInterface
        fun backMainPage(json: String) {
            Logger2.debug("$TAG==backMainPage==$json")
            activity?.lifecycleScope?.launch {
                exitPage()
            }
        }

        /**
         * 跳转第三方App界面
         */
        @JavascriptInterface
        fun goToApp(data: String) {
            Logger2.debug("$TAG goToApp  data=$data")
            activity?.lifecycleScope?.launch {
                val params: WebParams = getGson(true)
                    .fromJson(data, object : TypeToken<WebParams?>() {}.type)
                // The raw string goes to `gotoApp`, which does its own parsing.
                gotoApp(data)
            }
        }

        /**
         * 启动原生扫描二维码
         */
        @JavascriptInterface
        fun scanCode() {
            Logger2.debug("$TAG======scanCode")
            activity?.lifecycleScope?.launch {
                // A granted camera permission starts the scanner, whose `ScanCodeCallback` sends
                // the code to the page; a denial shows a toast.
                PermissionHelper.requestCameraPermission(activity!!) { granted ->
                    if (granted) {
                        ScanServiceProvider.scan(activity!!, ScanCodeCallback(this@WebPageActivityHelper))
                    } else {
                        ToastUtil.show("请开启相机权限")
                    }
                }
            }
        }

    }

    /**
     * Both clients are created once per helper and installed on the WebView by `loadPage`.
     */
    private val chromeClient = ChromeClient()

    private val webClient = WebClient()

    /**
     * Each location the map service emits hides the map and is sent to the page as JSON; a null
     * location is sent as the text "null".
     */
    fun observeMapLocation() {
        activity?.let {
            MapServiceProvider.getMapInfoLiveData().observe(it) { info ->
                MapServiceProvider.setMapVisible(false)
                "获取定位数据=====$info"
                webView?.evaluateJavascript(
                    JsBridgeScripts.localPositionScript(
                        info?.toJsonString().toString()
                    )// 构造JS脚本参数
                ) { }
            }
        }
    }

    /**
     * 是否为需要外部处理的链接
     */
    private fun isWhitelistedUrl(url: String): Boolean {
        // A plain substring match, so any URL containing either listed host counts, including in
        // its path or query.
        val matched = listOf("fgk.chinatax.gov.cn", "mp.weixin.qq.com").firstOrNull { url.contains(it) }
        return matched != null
    }

    /** 操作系统类型后缀 */
    private fun osType(): String {
        return if (url.contains("?")) "&osType=2" else "?osType=2"
    }

    companion object


    // ---- Gson 类型辅助 ----
    internal class AlipayParamTypeToken : TypeToken<HashMap<String, String>>()
    /**
     * These named `TypeToken` subclasses give Gson the generic types that the suspend helpers
     * below parse.
     */
    internal class StringMapTypeToken : TypeToken<HashMap<String, String>>()
    internal class H5BackMainPageTypeToken : TypeToken<H5BackMainPageParams>()
    internal class PendingHomeParamsTypeToken : TypeToken<H5BackMainPageParams>()

    // -------------------------------------------------------------------
    //  scanCode
    // -------------------------------------------------------------------

    internal class ScanCodeCallback(private val owner: WebPageActivityAdapter) :
        (String) -> Unit {
        /**
         * Sends the scanned code through `scanCodeScript` to the adapter's current WebView, and
         * skips this when that view is null.
         */
        override fun invoke(code: String) {
            Logger2.info(owner.pageName + "======scanCode result=" + code)
            val target = owner.webView()
            target?.evaluateJavascript(JsBridgeScripts.scanCodeScript(code)) {}
        }
    }

    // -------------------------------------------------------------------
    //  alipayLaunch
    // -------------------------------------------------------------------

    suspend fun alipayLaunch(json: String?) {
        // Reads `alipayUrl` from the JSON map and launches it as an intent URI limited to
        // browsable activities, with component and selector removed. An empty JSON or an empty URL
        // shows a parameter-error toast, a missing handler shows a not-installed toast, and any
        // other failure shows a generic payment error.
        try {
            if (!json.isNullOrEmpty()) {
                val map = BoJsonUtils.getGson(true).fromJson<HashMap<String, String>>(json,
                    AlipayParamTypeToken().type)
                val alipayUrl = map["alipayUrl"]
                if (alipayUrl.isEmptyString()) {
                    ToastUtil.show("参数错误！")
                    return
                }
                Logger2.info("${adapter.pageName} alipayUrl=$alipayUrl")

                val uri = Intent.parseUri(alipayUrl, Intent.URI_INTENT_SCHEME)
                uri.addCategory(Intent.CATEGORY_BROWSABLE)
                uri.component = null
                uri.selector = null
                adapter.activity?.startActivity(uri)
            } else {
                ToastUtil.show("参数错误！！！")
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastUtil.show("尚未安装支付宝!")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("支付异常")
        }
    }

    // -------------------------------------------------------------------
    //  mainServiceOpen / mainTabOpen / h5BackMainPage
    // -------------------------------------------------------------------

    suspend fun mainServiceOpen() {
        // Opens main tab index 0 and clears the task.
        MainServiceProvider.navigateToTab(adapter.activity!!, 0, true)
    }

    suspend fun mainTabOpen() {
        MainServiceProvider.navigateToTab(adapter.activity!!, isCleanTask = true)
    }

    suspend fun h5BackMainPage(json: String) {
        // Blank JSON skips parsing, and so does a parse failure or a business code unknown to
        // `BusinessType`. Otherwise a `H5BackMainPageEvent` carrying the user id and session
        // version is posted first. Navigation to the main tab happens in every case.
        if (json.isNotBlank()) {
            runCatching {
                BoJsonUtils.getGson(true).fromJson<H5BackMainPageParams>(json,
                    H5BackMainPageTypeToken().type)
            }.onFailure { it.printStackTrace() }.getOrNull()?.business?.let { code ->
                BusinessType.findByValue(code.toInt())?.let { businessType ->
                    LiveDataBus.get().with(EventKey.H5_BACK_MAIN_PAGE.key)
                        .setValue(
                            H5BackMainPageEvent(
                                businessType, LoginManager.getUserId2(),
                                LoginManager.getSessionVersion()
                            )
                        )
                }
            }
        }
        MainServiceProvider.navigateToTab(adapter.activity!!, isCleanTask = true)
    }

    // -------------------------------------------------------------------
    //  executeAction
    // -------------------------------------------------------------------

    suspend fun executeAction(json: String) {
        // Expects JSON such as {"actionKey":"withdrawPrivacy","params":{}}, which reaches
        // `handleWithdrawPrivacy` and then `revokePrivacyAuth`. Unknown keys and exceptions show
        // an upgrade toast.
        Logger2.info("调用方法【executeAction】，带入参数json=$json", tag = adapter.pageName)
        try {
            val root = json.parseJsonObject()
            if (root == null) {
                Logger2.error("调用方法【executeAction】，JSON解析失败", tag = adapter.pageName)
                ToastUtil.show("操作执行失败，请升级到最新版本后再试")
                return
            }
            Logger2.info("调用方法【executeAction】，第一层json解析成功", tag = adapter.pageName)
            // A missing or non-string `actionKey` becomes "", which falls into the unknown branch.
            val actionKey = root.get("actionKey")?.let { any -> any.asStringOrNull() } ?: ""
            Logger2.info("调用方法【executeAction】，请求执行子集方法：【$actionKey】", tag = adapter.pageName)
            val paramsGson = root.get("params")

            when (actionKey) {
                "AccountCancellationSuccessful" ->
                    adapter.handleAccountCancellation(paramsGson)
                "personalInfoManagement" ->
                    adapter.handlePersonalInfo(paramsGson)
                "systemPermissionManagement" ->
                    adapter.handleSystemPermission(paramsGson)
                "withdrawPrivacy" ->
                    adapter.handleWithdrawPrivacy(paramsGson)
                "savePendingHomeBusiness" -> {
                    // The `params` element is turned back into JSON text and parsed as
                    // `H5BackMainPageParams`; a known business type is saved through
                    // `EventTracker` for the home page.
                    val homeParamsJson = paramsGson?.toString()
                    if (homeParamsJson != null) {
                        runCatching {
                            BoJsonUtils.getGson(true).fromJson<H5BackMainPageParams>(homeParamsJson,
                                PendingHomeParamsTypeToken().type)
                        }.onFailure { it.printStackTrace() }.getOrNull()?.business?.let { code ->
                            BusinessType.findByValue(code.toInt())?.let { bt -> EventTracker.savePendingBusiness(bt) }
                        }
                    }
                }
                else -> {
                    ToastUtil.show("功能暂未开放，请升级到最新版本后再试")
                    Logger2.error("调用方法【executeAction】未知的actionKey: $actionKey", tag = adapter.pageName)
                }
            }
        } catch (e: Exception) {
            Logger2.error("调用方法【executeAction】 执行异常", e, adapter.pageName)
            ToastUtil.show("操作执行失败，请升级到最新版本后再试")
        }
    }

    // -------------------------------------------------------------------
    //  locationPermission
    // -------------------------------------------------------------------

    suspend fun locationPermission() {
        // With GPS on, location permission is requested with a rationale text; with GPS off, only
        // the GPS prompt is shown. An activity has to be attached.
        if (AppActivityStack.isGpsEnabled(adapter.activity!!)) {
            // 开启地图服务（带权限申请）
            PermissionHelper.requestLocationPermission(
                adapter.activity!!,
                ResourceUtils.getStringById(R.string.str_permissions_location_tip),
                LocationPermissionResultCallback
            )
        } else {
            // 当地图服务没开启时提示用户去开启GPS
            PermissionHelper.showGpsTip(adapter.activity!!)
        }
    }

    /**
     * A single stateless object: a grant shows the map, and a denial shows the location tip.
     */
    private object LocationPermissionResultCallback : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            if (granted) {
                MapServiceProvider.setMapVisible(true)
            } else {
                ToastUtil.show(ResourceUtils.getStringById(R.string.location_tips))
            }
        }
    }

    // -------------------------------------------------------------------
    //  gotoApp
    // -------------------------------------------------------------------

    suspend fun gotoApp(json: String?) {
        // "Login" launches home and "CarWashSite" switches the wash tab, and both return early.
        // Other pages, or null or empty JSON, reach the fallback, which runs only when
        // `isReturnToMain` is false: it opens the main tab if the user is not logged in, posts the
        // raw JSON on EventBus and finishes this page.
        if (!json.isNullOrEmpty()) {
            val entity = BoJsonUtils.getGson(true)
                .fromJson<GotoAppEntity>(json, object : TypeToken<GotoAppEntity>() {}.type)
            if (entity.page == "Login") {
                adapter.activity?.baseContext?.let { ctx ->
                    MainServiceProvider.launchHome(ctx)
                }
                return
            }
            if (entity.page == "CarWashSite") {
                EventBus.getDefault().post(
                    EventWashMainTabChange(WashTab.WASH_TAB_SITE.key)
                )
                return
            }
        }
        if (!adapter.isReturnToMain()) {
            if (adapter.activity != null) {
                if (!MainServiceProvider.isLoggedIn()) {
                    MainServiceProvider.navigateToTab(adapter.activity!!)
                }
            }
            EventBus.getDefault().post(json)
            adapter.finishSelf()
        }
    }
}
