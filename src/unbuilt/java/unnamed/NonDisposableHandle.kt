/*
 * A handle with no state: dispose does nothing, parent is null, and childCancelled always returns
 * false.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public object NonDisposableHandle : DisposableHandle, ChildJobHandle {
    override val parent: Job? get() = null
    override fun dispose() {}
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
