/*
 * Runs the login flows end to end against the shared BackendStandIn: each test points the app at
 * it in @Before and then drives LoginActivity, ResetPwdActivity and ModifyPwdActivity through
 * LocalBackend's helpers. Codes and tokens are read back from the server or LoginManager. A
 * refusal is detected by a toast appearing and a success by the class the next started intent
 * names. Screens are closed in @After so nothing from one test reaches the next.
 */
package lvcc.chargepile

import android.widget.EditText
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.ui.LoginActivity
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.cloud.main.ui.ModifyPwdActivity
import lvcc.chargepile.cloud.main.ui.ResetPwdActivity
import lvcc.chargepile.cloud.main.ui.SettingActivity
import lvcc.chargepile.cloud.main.ui.wash.WashMainActivity
import lvcc.chargepile.cloud.main.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LoginManager
import java.time.Duration

/** Logging in on the login screen against the backend stand-in, the reset and the forced change of the password, an expired token's refresh and logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A getter, so every access fetches the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: lvcc.chargepile.backend.BackendStandIn

    @Before
    fun pointAtStandIn() {
        // Applied before every test, since Robolectric clears the app's storage between tests and
        // the saved environment with it.
        backend = LocalBackend.use()
    }

    /** Neither a screen left open nor an image still loading (a captcha picture) may reach the next test. */
    @After
    fun closeScreens() = Ui.leaveApp()

    @Test
    fun passwordLoginRefusesAWrongPasswordAndTheRightOneOpensTheMainScreen() {
        val login = LocalBackend.openPasswordLogin("13800000001")
        LocalBackend.submitPassword(login, "Wrong@2024")
        // The test waits for any toast and only then compares its text, so a different message
        // fails showing that text rather than as a timeout.
        Ui.waitFor("refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())

        // The same screen is reused; submitPassword types the password and the current captcha
        // afresh.
        LocalBackend.submitPassword(login, "Charge@2024")
        assertEquals(MainActivity::class.java.name, Ui.nextScreen("the main screen").component!!.className)
    }

    @Test
    fun smsLoginTakesTheCodeTheServerSentAndRefusesAnother() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Ui.tap(login.findViewById(R.id.checkImageView))
        login.findViewById<EditText>(R.id.phoneEx).setText("13800000003")
        LocalBackend.sendSmsCode(login, "13800000003")
        val sent = backend.lastSmsCode("13800000003")!!

        // Picks a code sure to differ from the one sent: 000000, or 111111 when 000000 happens to
        // be the sent code.
        login.findViewById<EditText>(R.id.phoneVerifyEx).setText(if (sent == "000000") "111111" else "000000")
        Ui.tap(login.findViewById(R.id.loginTx))
        Ui.waitFor("refusal") { ShadowToast.getTextOfLatestToast() != null }
        // No activity was started, so the wrong code left the user on the login screen.
        assertNull(shadowOf(app).nextStartedActivity)

        // The real code must still be accepted after a refusal.
        login.findViewById<EditText>(R.id.phoneVerifyEx).setText(sent)
        Ui.tap(login.findViewById(R.id.loginTx))
        assertEquals(MainActivity::class.java.name, Ui.nextScreen("the main screen").component!!.className)
    }

    @Test
    fun anEmptyPhoneIsCaughtOnTheScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Ui.tap(login.findViewById(R.id.checkImageView))
        Ui.tap(login.findViewById(R.id.loginTx))
        // Read without waiting, so the empty phone is caught on the screen itself before any
        // request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWeakNewPasswordIsCaughtOnTheScreenAndAWrongImageCodeByTheServer() {
        val reset = Robolectric.buildActivity(ResetPwdActivity::class.java).setup().get()
        reset.findViewById<EditText>(R.id.phoneEx).setText("13800000001")
        reset.findViewById<EditText>(R.id.verifyEx).setText("123456")
        reset.findViewById<EditText>(R.id.pwdEx).setText("abcd1234")
        reset.findViewById<EditText>(R.id.pwdAgainEx).setText("abcd1234")
        Ui.tap(reset.findViewById(R.id.submitTx))
        // The reset screen refuses this password without any request, so the toast is already
        // there.
        assertEquals(app.getString(R.string.input_pwd_new_error), ShadowToast.getTextOfLatestToast())

        val login = LocalBackend.openPasswordLogin("13800000001")
        login.findViewById<EditText>(R.id.pwdEx).setText("Charge@2024")
        LocalBackend.enterCaptcha(login)
        val pwdVerify = login.findViewById<EditText>(R.id.pwdVerifyEx)
        // Overwrites the real captcha with a four-digit value chosen to differ from it: 0000, or
        // 1111 if the real one is 0000.
        pwdVerify.setText(if (pwdVerify.text.toString() == "0000") "1111" else "0000")
        Ui.tap(login.findViewById(R.id.loginTx))
        // The first half's toast is still the latest one, so the wait is for any other toast to
        // replace it.
        Ui.waitFor("refusal") { ShadowToast.getTextOfLatestToast() != app.getString(R.string.input_pwd_new_error) }
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWeakPasswordMustBeChangedAndTheNewOneLogsIn() {
        val login = LocalBackend.openPasswordLogin("13800000003")
        // This account's seeded password is weak; the server answers such a login by sending the
        // user to ModifyPwdActivity instead of the main screen.
        LocalBackend.submitPassword(login, "abc12345")
        val intent = Ui.nextScreen("the change screen")
        assertEquals(ModifyPwdActivity::class.java.name, intent.component!!.className)

        val modify = Robolectric.buildActivity(ModifyPwdActivity::class.java, intent).setup().get()
        // The phone typed at login is carried over in the intent.
        assertEquals("13800000003", modify.findViewById<EditText>(R.id.phoneEx).text.toString())
        LocalBackend.sendSmsCode(modify, "13800000003")
        modify.findViewById<EditText>(R.id.verifyEx).setText(backend.lastSmsCode("13800000003"))
        modify.findViewById<EditText>(R.id.oldPwdEx).setText("abc12345")
        modify.findViewById<EditText>(R.id.pwdEx).setText("Finance#2025")
        modify.findViewById<EditText>(R.id.pwdAgainEx).setText("Finance#2025")
        Ui.tap(modify.findViewById(R.id.submitTx))
        // The change screen finishes only once the change has gone through.
        Ui.waitFor("the change") { modify.isFinishing }

        // Tapped to load a new captcha picture on the same screen before the second login.
        Ui.tap(login.findViewById(R.id.pwdVerifyImageView))
        LocalBackend.submitPassword(login, "Finance#2025")
        assertEquals(MainActivity::class.java.name, Ui.nextScreen("the main screen").component!!.className)
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCodeAndTheNewOneOpensTheWashBusiness() {
        val login = LocalBackend.openPasswordLogin("13800000002")
        Ui.tap(login.findViewById(R.id.forgotPwdTx))
        // forgotPwdTx starts ResetPwdActivity straight away, so the intent is read without
        // waiting.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ResetPwdActivity::class.java.name, intent.component!!.className)

        val reset = Robolectric.buildActivity(ResetPwdActivity::class.java, intent).setup().get()
        assertEquals("13800000002", reset.findViewById<EditText>(R.id.phoneEx).text.toString())
        LocalBackend.sendSmsCode(reset, "13800000002")
        reset.findViewById<EditText>(R.id.verifyEx).setText(backend.lastSmsCode("13800000002"))
        reset.findViewById<EditText>(R.id.pwdEx).setText("Wash#2025y")
        reset.findViewById<EditText>(R.id.pwdAgainEx).setText("Wash#2025y")
        Ui.tap(reset.findViewById(R.id.submitTx))
        Ui.waitFor("the reset") { reset.isFinishing }

        Ui.tap(login.findViewById(R.id.pwdVerifyImageView))
        LocalBackend.submitPassword(login, "Wash#2025y")
        // This account's home business is the car wash, so a successful login lands on
        // WashMainActivity.
        assertEquals(WashMainActivity::class.java.name, Ui.nextScreen("the car-wash main screen").component!!.className)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheCallGoesThrough() {
        LocalBackend.logIn("13800000001", "Charge@2024")
        val token = LoginManager.getRefreshToken()
        // The test relies on three hours being past the access token's lifetime on the server but
        // within the refresh token's.
        backend.advanceClock(Duration.ofHours(3))
        var autoLogin: Boolean? = null
        MainViewModel().autoLogin { autoLogin = it }
        Ui.waitFor("auto login") { autoLogin != null }
        // The callback gets true only if the call went through after the refresh; a new refresh
        // token shows a refresh actually took place.
        assertEquals(true, autoLogin)
        assertNotEquals(token, LoginManager.getRefreshToken())
    }

    @Test
    fun logoutFromTheSettingsReturnsToTheLoginScreen() {
        LocalBackend.logIn("13800000001", "Charge@2024")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Ui.tap(setting.findViewById(R.id.card_item_exit_login))
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        Ui.waitFor("the login screen") { shadowOf(app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        // Logout leaves an empty string, not null, as the refresh token, and removes the account
        // from the saved list.
        assertEquals("", LoginManager.getRefreshToken())
        assertEquals("the account leaves the saved accounts", emptyList<String?>(), LoginManager.getAccountList().map { it.phone })
    }
}
