package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts [block] as a coroutine in this scope and returns its result as a [Deferred].
 */
fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = CoroutineBuilders.async(this, context, start, block)

/**
 * Starts [block] as a coroutine in this scope and returns its [Job].
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineBuilders.launch(this, context, start, block)

/**
 * Runs [block] and blocks the calling thread until it returns its result.
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T =
    BlockingCoroutineBuilders.runBlocking(context, block)

/**
 * Runs [block] with the given [context] and suspends until it returns its result.
 */
suspend fun <T> runSuspended(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    CoroutineBuilders.runSuspended(context, block)
