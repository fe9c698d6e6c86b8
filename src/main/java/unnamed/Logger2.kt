/*
 * Routes app logging through one dispatch method to the Logger instance, mapping Android Log
 * priorities to its level methods. Tags default to "lvcc.chargepile.log". debug, log and
 * debugMessage all write at debug level.
 */
package unnamed

import android.util.Log
import kotlin.jvm.JvmOverloads

object Logger2 {
    private var logger = Logger()

    @JvmOverloads
    fun debug(
        msg: String, throwable: Throwable? = null, tag: String? = "lvcc.chargepile.log", silent: Boolean = false
    ) {
        dispatch(Log.DEBUG, tag, msg, throwable, silent)
    }

    /**
     * General log line, written at debug level.
     */
    @JvmOverloads
    fun log(
        msg: String, throwable: Throwable? = null, tag: String? = "lvcc.chargepile.log", silent: Boolean = false
    ) {
        dispatch(Log.DEBUG, tag, msg, throwable, silent)
    }

    /**
     * 调试信息
     */
    fun debugMessage(msg: String) {
        debug(msg)
    }

    /**
     * 错误
     */
    @JvmOverloads
    fun error(
        message: String, throwable: Throwable? = null, tag: String? = "lvcc.chargepile.log", silent: Boolean = false
    ) {
        dispatch(Log.ERROR, tag, message, throwable, silent)
    }

    @Suppress("UNUSED")
    fun noop() {
    }

    @JvmOverloads
    fun reportThrowable(
        throwable: Throwable? = null, silent: Boolean = false
    ) {
        // With a null throwable, this writes an empty error message under an empty tag, since only
        // a null tag gets the default.
        dispatch(Log.ERROR, "", "", throwable, silent)
    }

    /**
     * 信息
     */
    @JvmOverloads
    fun info(
        message: String, throwable: Throwable? = null, tag: String? = "lvcc.chargepile.log", silent: Boolean = false
    ) {
        dispatch(Log.INFO, tag, message, throwable, silent)
    }

    // 带异常时不输出日志
    private fun dispatch(
        type: Int, tag: String?, message: String, throwable: Throwable?, silent: Boolean
    ) {
        val fTag = tag ?: "lvcc.chargepile.log"
        if (throwable == null) {
            // Type values are the Android Log priorities: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6
            // ERROR. Any other value logs as verbose.
            when (type) {
                2 -> logger.verbose(fTag, message)
                3 -> logger.debug(fTag, message)
                4 -> logger.info(fTag, message)
                5 -> logger.warning(fTag, message)
                6 -> logger.error(fTag, message)
                else -> logger.verbose(fTag, message)
            }
        }
    }

    /**
     * 警告信息
     */
    @JvmOverloads
    fun warn(
        message: String, throwable: Throwable? = null, tag: String? = "lvcc.chargepile.log", silent: Boolean = false
    ) {
        dispatch(Log.WARN, tag, message, throwable, silent)
    }
}
