package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A singleton that does nothing when it collects values.
 */
object NoOpCollector : FlowCollector<Any?> {
    /**
     * Drops each value, so collecting into it runs a flow only for side effects.
     */
    override suspend fun emit(value: Any?) {}
}
