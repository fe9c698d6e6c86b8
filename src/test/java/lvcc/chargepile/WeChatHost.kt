/*
 * Fakes the installed WeChat app for the WeChat SDK under Robolectric. install() must run before
 * the code under test calls the SDK. It resets the shared miniProgramLaunches list, registers a
 * package carrying the SDK's own signature string and two metadata entries, and mounts Provider so
 * that the SDK's queries land in that list. handBack() builds the intent that delivers a BaseResp
 * to a given entry activity, with the message extras the SDK reads placed beside the response's
 * own bundle.
 */
package lvcc.chargepile

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.b as Checksum
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * WeChat's app, which can't run here, as far as the real WeChat SDK sees it on the phone: its
 * package signed with WeChat's certificate (the SDK's own constant), the metadata the SDK reads
 * (supported API level, pay entry), and its provider, which records the mini-program launches the
 * SDK sends it. What WeChat hands back is built as WeChat builds it, checksum included.
 */
object WeChatHost {
    const val PACKAGE = "com.tencent.mm"

    /** The query arguments of each mini-program launch: app id, mini-program user name, path, type, ext data. */
    val miniProgramLaunches = mutableListOf<List<String?>>()

    class Provider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            // Only queries on the launch path are recorded, with their selection arguments kept in
            // order. A query with no arguments records an empty list, and a query on any other
            // path records nothing.
            if (uri.path == "/launchWXMiniprogram") miniProgramLaunches += args.orEmpty().toList()
            // Every query, recorded or not, answers with a one-column cursor holding the single
            // row "ok", whatever the uri.
            return MatrixCursor(arrayOf("result")).apply { addRow(arrayOf<Any>("ok")) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    fun install() {
        // The list lives in an object and so outlives a test; clearing it here keeps one test's
        // launches out of the next.
        miniProgramLaunches.clear()
        // Read by reflection from the SDK's private field, so the fake package's signature always
        // equals the SDK's constant; if that field is renamed, this throws and install fails.
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = Bundle().apply {
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI")
                }
            }
        })
        // Mounts Provider under this authority, so SDK queries made through the app's content
        // resolver reach it.
        Robolectric.setupContentProvider(Provider::class.java, "com.tencent.mm.sdk.comm.provider")
    }

    /** The intent WeChat starts the app's entry activity with to hand back [resp]. */
    fun handBack(entry: Class<*>, resp: BaseResp): Intent {
        // toBundle writes the response's fields into a fresh bundle, and that bundle becomes the
        // intent's extras.
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp"
        val sdkVersion = 0x28000000
        return Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", PACKAGE)
            .putExtra("_mmessage_checksum", Checksum.a(content, sdkVersion, PACKAGE))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }
}
