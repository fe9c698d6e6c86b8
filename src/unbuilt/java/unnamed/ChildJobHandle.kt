/*
 * Declares a disposable handle exposing an optional parent Job and a Boolean
 * cancelInternal(cause); error-level deprecation turns any use of it into a compile error.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
@InternalCoroutinesApi
internal interface ChildJobHandle : DisposableHandle {

    val parent: Job?

    @InternalCoroutinesApi
    fun cancelInternal(cause: Throwable): Boolean
}
