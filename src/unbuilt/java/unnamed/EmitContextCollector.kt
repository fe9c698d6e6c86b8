/*
 * Wraps a downstream collector so each emitted value is delivered through emitWithContext, with
 * the emit context and its thread-context state captured once at construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private class EmitContextCollector<T>(
    downstream: FlowCollector<T>,
    emitContext: CoroutineContext
) : FlowCollector<T> {
    private val context: CoroutineContext = emitContext
    private val contextState: Any = threadContextElements(emitContext)
    private val emitAction: suspend (T) -> Unit = {
        downstream.emit(it)
    }

    override suspend fun emit(value: T) {
        emitWithContext(context, value, contextState, emitAction)
    }
}
