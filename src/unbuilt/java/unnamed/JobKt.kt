/*
 * Declares Job and CoroutineContext helpers whose bodies each pass their receiver and arguments
 * unchanged to one function on pu; the cause parameters default to null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

fun createJob(parent: Job? = null): CompletableJob = pu.a(parent)


val CoroutineContext.isActive: Boolean
    get() = pu.j(this)


fun CoroutineContext.cancel(cause: CancellationException? = null) {
    pu.c(this, cause)
}


fun CoroutineContext.cancelChildren(cause: CancellationException? = null) {
    pu.e(this, cause)
}


fun Job.attachDisposable(handle: DisposableHandle): DisposableHandle = pu.g(this, handle)


fun Job.ensureActive() {
    pu.h(this)
}


fun CoroutineContext.ensureActive() {
    pu.i(this)
}
