package lvcc.chargepile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import android.widget.EditText
import lvcc.chargepile.backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command of the README (`mvn -B test -Dtest=StartDriver`): does the host's part of a start
 * on a phone-sized screen. Robolectric creates BaseApp from the manifest; the manifest's launcher
 * activity is launched, and each activity it starts is followed. Each screen and dialog reached is
 * written as a PNG to target/screens/. Taps stand for the user: `-Dstart.taps=同意,跳过` presses,
 * in turn, the view showing each text (or else with that id), on the dialog on top or else on the
 * screen; `phoneEx=138...`
 * types into the field with that id, where `@captcha` is what the last captcha picture shows and
 * `@sms:<phone>` the code the backend sent to that phone. The app talks to the backend stand-in
 * (LocalBackend); toasts, which no screen shows, are printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartDriver {

    private val out = File("target/screens").apply { mkdirs() }
    private var shots = 0
    private lateinit var backend: BackendStandIn

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        backend = LocalBackend.use()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val taps = ArrayDeque(System.getProperty("start.taps").orEmpty().split(',').filter { it.isNotBlank() })
        var activity: Activity? = null
        while (true) {
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
                Ui.idle()
            }
            val current = activity ?: break
            shot(current.window, current.javaClass.simpleName)
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            dialog?.let { shot(it.window!!, "dialog") }
            intent = shadowOf(app).nextStartedActivity
            if (intent != null) continue
            val text = taps.removeFirstOrNull() ?: break
            val root = (dialog?.window ?: current.window).decorView
            // A second apart, as a user acts: the app's click throttle drops taps within 500 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if ('=' in text) {
                val (name, value) = text.split('=', limit = 2)
                val field = root.findViewById<EditText>(app.resources.getIdentifier(name, "id", app.packageName))
                    ?: error("no field with id $name")
                println("type: $name")
                field.setText(when {
                    value == "@captcha" -> backend.latestCaptchaText()
                    value.startsWith("@sms:") -> backend.lastSmsCode(value.removePrefix("@sms:"))
                    else -> value
                })
            } else {
                val view = Ui.find(root, text)
                    ?: root.findViewById(app.resources.getIdentifier(text, "id", app.packageName))
                    ?: error("no view shows \"$text\" or has that id")
                println("tap: $text")
                Ui.tap(view)
            }
            waitForAnswers()
            ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
            ShadowToast.reset()
            intent = shadowOf(app).nextStartedActivity
            if (current.isFinishing && intent == null) {
                println("${current.javaClass.simpleName} finished")
                break
            }
        }
        println("Screens written to ${out.absolutePath}")
    }

    /** The backend stand-in answers on other threads: lets them come in for two seconds. */
    private fun waitForAnswers() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    private fun shot(window: Window, name: String) {
        val view = window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
        Ui.idle()
        val file = File(out, "%02d-%s.png".format(++shots, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }
}
