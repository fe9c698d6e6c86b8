/*
 * Wraps a collector and, when its emit throws, stores that exception in the shared ObjectRef
 * before rethrowing it.
 */
package unnamed

internal class CatchCollector<T>(private val collector: FlowCollector<T>, private val exception: ObjectRef<Throwable?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            exception.element = e
            throw e
        }
    }
}
