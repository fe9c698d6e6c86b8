/*
 * Wraps a callback so it runs at most once: the atomic compare-and-set of _invoked from 0 to 1
 * lets only the first invoke or completeOnce call, on any thread, pass its cause.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceInvokeHandler(
    val handler: Function1<Throwable?, Unit>
) : HandlerBase() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) = completeOnce(cause)

    override fun completeOnce(cause: Throwable?) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    companion object {
        val INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater<OnceInvokeHandler>(OnceInvokeHandler::class.java, "_invoked")
    }
}
