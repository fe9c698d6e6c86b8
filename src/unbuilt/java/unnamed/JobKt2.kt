/*
 * Adds Job helpers on CoroutineContext that cancel, cancel children, or check activity. Each one
 * does nothing or reads false when the context holds no Job.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

public fun createJob(parent: Job? = null): CompletableJob = JobImpl(parent)

public fun CoroutineContext.cancel(cause: CancellationException? = null) {
    this[Job]?.cancel(cause)
}

public fun CoroutineContext.cancelChildren(cause: CancellationException? = null) {
    // Only direct children are cancelled, and the context's own job keeps running.
    this[Job]?.children?.forEach { it.cancel(cause) }
}

public fun Job.disposeOnCompletion(handle: DisposableHandle): DisposableHandle =
    invokeOnCompletion(DisposeOnCompletion(handle))

@OptIn(InternalCoroutinesApi::class)
public fun Job.ensureActive() {
    // This throws the job's cancellation exception whenever isActive is false, which includes
    // normal completion.
    if (!isActive) throw getCancellationException()
}

public fun CoroutineContext.ensureActive() {
    this[Job]?.ensureActive()
}

public val CoroutineContext.isActive: Boolean
    get() = this[Job]?.isActive == true
