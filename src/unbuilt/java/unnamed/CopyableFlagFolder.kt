package unnamed

import kotlin.coroutines.CoroutineContext

// Becomes true once any copyable element has been seen
internal object CopyableFlagFolder : Function2<Boolean, CoroutineContext.Element, Boolean> {
    /**
     * An empty context gives false, and once true the result stays true.
     */
    override fun invoke(accumulator: Boolean, element: CoroutineContext.Element): Boolean =
            accumulator || element is CopyableThreadContextElement<*>
}
