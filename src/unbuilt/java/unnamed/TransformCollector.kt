/*
 * Passes each emitted value to the suspend action first, then forwards the same value downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformCollector<T>(
    private val collector: FlowCollector<T>,
    private val transform: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        transform(value)
        collector.emit(value)
    }
}
