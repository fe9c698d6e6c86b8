/*
 * Shows short toasts through the application stored by init, on the main thread, with an optional
 * block run later. Before init every show call returns at once and the block is dropped too. The
 * helper and instance getters both return this same object, and the showToast variants only
 * forward to show.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts on the main thread with the application context set by [init]. An empty message
 * shows nothing; a block passed along runs on the main thread after the given delay.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtil {

    val helper: ToastUtil get() = this

    val instance: ToastUtil get() = this

    private var app: Application? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(application: Application) {
        app = application
    }

    @JvmOverloads
    fun show(msg: String?, delay: Long = 0L, block: (() -> Unit)? = null) {
        val context = app ?: return
        val task = Runnable {
            if (!msg.isNullOrEmpty()) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
        // On the main thread the toast appears at once; from any other thread it is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
        if (block != null) {
            // The block is posted even when the message is empty or null; delay is in
            // milliseconds, as postDelayed takes it.
            mainHandler.postDelayed({ block() }, delay)
        }
    }

    fun show(@StringRes resId: Int) {
        // Before init app is null, so null is passed and show returns on the missing context
        // anyway.
        show(app?.getString(resId))
    }

    @JvmOverloads
    fun showToast(msg: String?, delay: Long = 0L, block: (() -> Unit)? = null) = show(msg, delay, block)

    fun showToast(@StringRes resId: Int) = show(resId)

    fun showToastRes(@StringRes resId: Int) = show(resId)
}
