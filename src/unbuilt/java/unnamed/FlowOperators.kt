/*
 * Exposes top-level flow functions that each forward their arguments unchanged to the function of
 * the same name on one of several operator objects: transform, emitter, collect, context, builder,
 * error, channel or reduce. Callers use one entry point, and each result is returned as the
 * forwarded call gives it.
 */
package unnamed

import kotlin.BuilderInference
import kotlin.coroutines.CoroutineContext

fun <T> onEach(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = FlowTransformOperators.onEach(flow, action)

fun <T> onStart(flow: Flow<T>, action: suspend FlowCollector<T>.() -> Unit): Flow<T> =
    FlowEmitterOperators.onStart(flow, action)

fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job =
    FlowCollectOperators.launchIn(flow, scope)

fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = FlowContextOperators.flowOn(flow, context)

fun <T> buffer(flow: Flow<T>, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
    FlowContextOperators.buffer(flow, capacity, onBufferOverflow)

// Forwards a buffer call whose omitted arguments are marked in defaultsMask
fun bufferWithDefaults(
    flow: Flow<*>?,
    capacity: Int,
    onBufferOverflow: BufferOverflow?,
    defaultsMask: Int,
    marker: Any?
): Flow<*>? = FlowContextOperators.bufferWithDefaults(flow, capacity, onBufferOverflow, defaultsMask, marker)

fun <T> flowBuilder(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
    FlowBuilderOperators.flowBuilder(block)

/**
 * Returns the forwarded result as a nullable Throwable; the caller decides what to do with it.
 */
suspend fun <T> collectAndCatch(flow: Flow<T>, collector: FlowCollector<T>): Throwable? =
    FlowErrorOperators.collectAndCatch(flow, collector)

fun <T> catchFlow(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    FlowErrorOperators.catchFlow(flow, action)

suspend fun <T> emitAll(collector: FlowCollector<T>, channel: ReceiveChannel<T>) {
    FlowChannelOperators.emitAll(collector, channel)
}

/**
 * Returns a single T rather than a flow, suspending until the forwarded call yields it.
 */
suspend fun <T> catchWhen(flow: Flow<T>, block: suspend (T) -> Boolean): T =
    FlowReduceOperators.catchWhen(flow, block)

fun <T> retryWhen(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    FlowEmitterOperators.retryWhen(flow, action)

fun cancelCollector(collector: FlowCollector<*>) {
    FlowEmitterOperators.cancelCollector(collector)
}

suspend fun drain(flow: Flow<*>) {
    FlowCollectOperators.drain(flow)
}
