package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Opt-in element that can be copied or merged when a child coroutine is created.
 */
@ExperimentalCoroutinesApi
@DelicateCoroutinesApi
public interface ForkableContext<S> : ThreadContextElement<S> {

    /**
     * Creates a copy of this context for the child context.
     */
    public fun copyForChild(): ForkableContext<S>

    /**
     * Merges this context and the given context for the child coroutine.
     */
    public fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext
}
