/*
 * Wraps a failure cause together with a handled flag. The flag can be switched from 0 to 1 only
 * once, atomically, through an AtomicIntegerFieldUpdater on the volatile _handled field.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.jvm.JvmField

/**
 * 携带原始异常信息并标识其是否已被处理的包装类
 * @param cause 异常原因
 * @param handled 是否已标记处理
 */
public open class CompletedExceptionally(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * This is a volatile Int because AtomicIntegerFieldUpdater needs a volatile int field with
     * exactly this name.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    companion object {
        @JvmField
        val handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
    }

    /**
     * 当前异常是否已被处理
     */
    val isHandled: Boolean
        get() = _handled != 0

    /**
     * 标记当前异常为已处理，首次调用返回true
     */
    fun makeHandled(): Boolean {
        // The compareAndSet from 0 to 1 succeeds only for the first caller on any thread; later
        // calls, and instances built with handled = true, get false.
        return handledUpdater.compareAndSet(this, 0, 1)
    }

    /**
     * 返回当前对象的字符串表示形式
     */
    override fun toString(): String = "${classSimpleName()}[$cause]"
}
