package unnamed

import kotlin.coroutines.CoroutineContext

// Adds each element to the accumulator, copying copyable elements for a child
internal object ElementUnwrapper : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(accumulator: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // In mergeContexts this only sees appended elements whose key had no match in the original
        // context.
        return if (element is CopyableThreadContextElement<*>) {
            accumulator + element.copyForChild()
        } else {
            accumulator + element
        }
    }
}
