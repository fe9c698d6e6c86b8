package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.FlowPreview

/**
 * Base flow that runs [collectImpl] with a [SafeCollector] bound to the collecting coroutine's context.
 */
@FlowPreview
public abstract class AbstractFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Bound to the collecting coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectImpl(safeCollector)
        } finally {
            // In finally so the release happens even when collectImpl throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    public abstract suspend fun collectImpl(collector: FlowCollector<T>)
}
