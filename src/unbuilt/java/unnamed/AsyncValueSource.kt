/*
 * Declares a task handle whose value is read immediately or awaited by suspending.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi

public interface AsyncValueSource<T> : TaskHandle {

    @ExperimentalCoroutinesApi
    public fun peekValue(): T

    public suspend fun awaitValue(): T?
}
