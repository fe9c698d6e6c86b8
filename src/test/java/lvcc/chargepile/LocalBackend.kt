/*
 * Starts one BackendStandIn for the whole test JVM and drives the app's own screens against it.
 * use() saves and applies a custom environment whose base, factory and operate URLs all point at
 * that server, and it must run before any login so requests reach it. The login helpers fill the
 * captcha and SMS fields by asking the server what it issued for the screen's key, then read the
 * started intent. openDeviceList chains these into a walk from the home tab to the H5 container,
 * and callPage invokes the container's script interface directly.
 */
package lvcc.chargepile

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import lvcc.chargepile.backend.BackendStandIn
import lvcc.chargepile.cloud.common.entity.SelectServiceEntity
import lvcc.chargepile.cloud.framework.base.BaseWebView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.AllAppActivity
import lvcc.chargepile.cloud.main.ui.LoginActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.web.ChargeWebActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.ServiceSelector
import unnamed.VerificationCodeDialog

/**
 * The backend stand-in of stubs/ on this machine, one for the test JVM, and the app pointed at it
 * through its own environment setting: a custom environment saved and applied as the environment
 * switch does it.
 */
object LocalBackend {
    /**
     * Created the first time LocalBackend is touched and shared by every test class in the JVM.
     * Whatever a test changes on it stays for later tests unless reset, which is why
     * MeAndSettingsTest calls resetMe and the expiry test winds the clock back.
     */
    val server = BackendStandIn()
    /**
     * Object initialisers and init blocks run in textual order, so url is already set when the
     * init block below resolves the picture addresses.
     */
    private val url = server.start()

    fun use(): BackendStandIn {
        // All three URLs are the same base URL, so every API family the app calls lands on this
        // one server. applyService selects the entry by its name, so the two 本机 strings must
        // match.
        ServiceSelector.saveCustomEnvList(listOf(SelectServiceEntity("本机", url, "", factoryApiUrl = url, operateApiUrl = url)))
        ServiceSelector.applyService("本机")
        return server
    }

    /** Logs in with a password on the login screen, as the user does; returns the main screen's intent. */
    fun logIn(phone: String, password: String): Intent {
        submitPassword(openPasswordLogin(phone), password)
        // Each intent the condition pulls off the application's queue is stored.
        // nextStartedActivity consumes the queue, so screens started before the main one are
        // dropped, and the last intent kept is the first one naming MainActivity.
        var main: Intent? = null
        Ui.waitFor("the main screen") {
            main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            main?.component?.className == MainActivity::class.java.name
        }
        // Reached only after the condition returned true, which needs main to be non-null.
        return main!!
    }

    /** The login screen on its password tab, the terms accepted and the phone typed in. */
    fun openPasswordLogin(phone: String): LoginActivity {
        // setup() runs create, start, resume and visible, so the views looked up below already
        // exist.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Ui.tap(login.window.decorView, "密码登录")
        Ui.tap(login.findViewById(R.id.checkImageView))
        login.findViewById<EditText>(R.id.phoneEx).setText(phone)
        return login
    }

    /** Types the password and what the captcha picture shows, and taps login. */
    fun submitPassword(login: LoginActivity, password: String) {
        login.findViewById<EditText>(R.id.pwdEx).setText(password)
        enterCaptcha(login)
        Ui.tap(login.findViewById(R.id.loginTx))
    }

    /** Reads the picture the login screen loaded, as the user does, and types what it shows. */
    fun enterCaptcha(login: LoginActivity) {
        // loginTime is a private String field of LoginActivity, read by reflection. Its value is
        // the key the server files this screen's captcha under, so renaming or retyping that field
        // breaks this line.
        val time = login.javaClass.getDeclaredField("loginTime").apply { isAccessible = true }.get(login) as String
        // The picture request may still be under way, so the server is asked until it holds text
        // for that key. The value is then fetched again to fill the field.
        Ui.waitFor("captcha") { server.captchaText(time) != null }
        login.findViewById<EditText>(R.id.pwdVerifyEx).setText(server.captchaText(time))
    }

    /** The seed names its pictures by path; now that the stand-in has its port they get their address. */
    init {
        server.resolvePictureUrls()
    }

    /** The stand-in's base URL, for a test that points the app at it through the environment switch's own screens. */
    val baseUrl: String get() = url

    /** Logs in with an SMS code on the login screen, as the user does; returns the next screen's intent. */
    fun logInWithSms(phone: String): Intent {
        // Unlike openPasswordLogin, this does not tap 密码登录, so it stays on the tab the screen
        // opens with, where phoneVerifyEx takes the code.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Ui.tap(login.findViewById(R.id.checkImageView))
        login.findViewById<EditText>(R.id.phoneEx).setText(phone)
        sendSmsCode(login, phone)
        // sendSmsCode returns only after the server has recorded a code for this phone, so this
        // value is not null here.
        login.findViewById<EditText>(R.id.phoneVerifyEx).setText(server.lastSmsCode(phone))
        Ui.tap(login.findViewById(R.id.loginTx))
        // No screen class is asserted here; callers check which class the returned intent names.
        return Ui.nextScreen("the screen after login")
    }

    /** Asks for an SMS code: the image code dialog comes first, and the user types what its picture shows. */
    fun sendSmsCode(screen: Activity, phone: String) {
        Ui.tap(screen.findViewById(R.id.getCodeTx))
        // The latest dialog is looked up twice: once to wait for it, then again with a cast once
        // it is known to be a VerificationCodeDialog.
        Ui.waitFor("the image code") { ShadowDialog.getLatestDialog() is VerificationCodeDialog }
        val dialog = ShadowDialog.getLatestDialog() as VerificationCodeDialog
        // joinTimeTag gives the dialog's captcha key, the counterpart of the login screen's
        // loginTime.
        dialog.findViewById<EditText>(R.id.et_code_input).setText(server.captchaText(dialog.joinTimeTag()))
        Ui.tap(dialog.findViewById(R.id.btn_dialog_confirm))
        // Returns only once the server holds a code for this phone, so callers may read
        // lastSmsCode right away.
        Ui.waitFor("the SMS") { server.lastSmsCode(phone) != null }
    }

    /** From the home tab, the notice's 查看, all apps, 设备列表: the H5 container with that page; each screen opened goes into [screens], for the test to close. */
    fun openDeviceList(screens: MutableList<ActivityController<*>>): ChargeWebActivity {
        // The controller is added to screens before setup(), so the caller can still destroy it if
        // setup or a later step throws.
        fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
        // Uses a fixed seeded account; the rest of the path relies on that account's home showing
        // the notice and its app list holding 设备列表.
        val main = open(MainActivity::class.java, logIn("13800000001", "Charge@2024"))
        Ui.waitFor("the notice's 查看") { Ui.find(main.window.decorView, "查看") != null }
        Ui.tap(main.window.decorView, "查看")
        val allApps = open(AllAppActivity::class.java, Ui.nextScreen("all apps"))
        Ui.waitFor("设备列表") { Ui.find(allApps.window.decorView, "设备列表") != null }
        Ui.tap(allApps.window.decorView, "设备列表")
        val next = Ui.nextScreen("the H5 container")
        // Checked before the container is built, so a wrong route fails here rather than later as
        // a lookup or cast error.
        assertEquals(ChargeWebActivity::class.java.name, next.component?.className)
        return open(ChargeWebActivity::class.java, next).also { Ui.idle() }
    }

    /** The system WebView the X5 view runs on when no X5 core is installed, as here. */
    fun systemWebView(web: ChargeWebActivity) = web.findViewById<BaseWebView>(R.id.mWebView).view as WebView

    /** Calls a handler on the interface the container registered, as the page's script does. */
    fun callPage(web: ChargeWebActivity, handler: String, vararg args: String): Any? {
        // Fetches the object the container registered on the underlying WebView under the name
        // AndroidJs, through Robolectric's shadow.
        val js = shadowOf(systemWebView(web)).getJavascriptInterface("AndroidJs")
        // single throws unless exactly one declared method has both this name and this argument
        // count. Overloads are told apart by arity only, and every argument is passed as a String.
        val method = js.javaClass.declaredMethods.single { it.name == handler && it.parameterCount == args.size }
        // isAccessible lets a non-public handler be invoked. The handler's return value, or null
        // for one returning nothing, is handed back.
        return method.apply { isAccessible = true }.invoke(js, *args).also { Ui.idle() }
    }
}
