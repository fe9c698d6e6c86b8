package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public fun CoroutineContext.mergeIntoContext(addedContext: CoroutineContext): CoroutineContext {
    // With nothing copyable to add, plain plus is enough: the added elements replace those with
    // the same key.
    if (!addedContext.hasCopyableElements()) {
        return this + addedContext
    }

    // forParent is false, so copyable elements of this context are kept as they are rather than
    // copied.
    return mergeContexts(this, addedContext, forParent = false)
}

// Walks up the caller frames until an undispatched coroutine is found; stops at a dispatched one
internal fun CoroutineStackFrame.findUndispatchedCaller(): UndispatchedCoroutine<*>? {
    var caller = this
    while (true) {
        // A dispatched frame ends the search. The receiver itself is never returned, only a caller
        // above it.
        if (caller is DispatchedCoroutine<*>) return null
        caller = caller.callerFrame ?: return null
        if (caller is UndispatchedCoroutine<*>) return caller
    }
}

internal fun Continuation<*>.enterUndispatchedScope(
    context: CoroutineContext,
    oldValue: Any?,
): UndispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) return null
    // Without UndispatchedMarker in the context, no caller is looked up and nothing is saved.
    if (context[UndispatchedMarker] == null) return null
    val completion = findUndispatchedCaller()
    // The context and oldValue are recorded on the found caller. With none found, nothing is
    // recorded and null is returned.
    completion?.saveThreadContext(context, oldValue)
    return completion
}

// Copyable elements of the original context are merged with the appended element of the same key,
// or copied for a child when there is none and the result is for a parent
internal fun mergeContexts(originalContext: CoroutineContext, appendContext: CoroutineContext, forParent: Boolean): CoroutineContext {
    val canBeCopied = originalContext.hasCopyableElements()
    val canBeAppended = appendContext.hasCopyableElements()

    if (!canBeCopied && !canBeAppended) {
        return originalContext + appendContext
    }

    var appendRef = appendContext
    val originalCopy = originalContext.fold<CoroutineContext>(EmptyCoroutineContext) { context, element ->
        if (element is CopyableThreadContextElement<*>) {
            val appendElement = appendRef[element.key]
            if (appendElement == null) {
                // Only a result meant for a parent copies the original element; otherwise the same
                // instance is kept.
                context + if (forParent) element.copyForChild() else element
            } else {
                // The appended element is consumed by the merge
                appendRef = appendRef.minusKey(element.key)
                context + element.mergeForChild(appendElement)
            }
        } else {
            context + element
        }
    }

    if (canBeAppended) {
        // Copyable elements left in the appended context are copied for the child too
        appendRef = appendRef.fold(EmptyCoroutineContext, ElementUnwrapper)
    }

    // Same-key appended elements were removed above, so plus here cannot overwrite a merged
    // element.
    return originalCopy + appendRef
}

internal fun CoroutineContext.hasCopyableElements(): Boolean =
    fold(false, CopyableFlagFolder)

@ExperimentalCoroutinesApi
internal fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, forParent = true)
    // Each call takes a fresh id in debug mode, so two contexts built from the same scope get
    // different ids.
    val debug = if (DEBUG) (combined + CoroutineId(COROUTINE_ID.incrementAndGet())) else combined
    // A default dispatcher is added only when no interceptor is present. The identity check avoids
    // adding it to a context that is already Dispatchers.Default.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        debug + Dispatchers.Default else debug
}

internal fun CoroutineContext.buildCoroutineName(): String? {
    if (!DEBUG) return null
    val coroutineId = get(CoroutineId) ?: return null
    val coroutineName = get(CoroutineName)?.name ?: "coroutine"
    // For example, "coroutine#7" when unnamed, or "upload#7" with a CoroutineName of "upload".
    return "$coroutineName#${coroutineId.id}"
}
