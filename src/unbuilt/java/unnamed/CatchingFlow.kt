/*
 * Collects upstream into the collector, then runs the action only when collectAndCatch returns an
 * exception.
 */
package unnamed

internal class CatchingFlow<T>(private val upstream: Flow<T>, private val action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val fromUpstream = upstream.collectAndCatch(collector)
        if (fromUpstream != null) collector.action(fromUpstream)
    }
}
