/*
 * Collector that forwards each emit to upstream; its collect runs block through a SafeCollector,
 * then continues collecting upstream while upstream is itself a SafeFlow.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class SafeFlow<T>(var upstream:FlowCollector<T>,var  block:suspend (FlowCollector<in T>) -> Unit):FlowCollector<T> {
    override suspend fun emit(value: T) = upstream.emit(value)

    suspend fun collect() {
        var collector = SafeCollector<T>(upstream, coroutineContext)
        try {
            block(collector)
        } finally {
            // Runs even when block throws, so the collector is always released.
            collector.releaseIntercepted()
        }

        // Continue with the upstream when it is itself a SafeFlow
        if(upstream is SafeFlow<*>) {
            (upstream as SafeFlow<*>).collect()
        }
    }
}
