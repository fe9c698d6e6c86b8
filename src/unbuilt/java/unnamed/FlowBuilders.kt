package unnamed

import kotlin.BuilderInference
import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Creates a flow from the given suspendable [block].
 *
 * @see FlowCollector
 */
@OptIn(ExperimentalTypeInference::class)
public fun <T> flow(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> = SafeFlow(block)
