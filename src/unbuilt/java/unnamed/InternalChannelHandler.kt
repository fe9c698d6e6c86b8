/*
 * Job subtype that exposes dispatch for a JobWithCancel. Error-level deprecation makes any outside
 * use fail to compile.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
public interface InternalChannelHandler : Job {
    @InternalCoroutinesApi
    public fun dispatch(job: JobWithCancel)

}
