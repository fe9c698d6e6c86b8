/*
 * Marks a Job that exposes its cancellation cause as an exception. It is internal and deprecated
 * at ERROR level, so any usage fails to compile.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@InternalCoroutinesApi
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
internal interface JobWithCancel : Job {
    @InternalCoroutinesApi
    public fun getCancellationCause(): CancellationException
}
