/*
 * Cancellation exception tied to a FlowOwner. It captures a stack trace only when CoroutineDebug
 * stack-trace recovery is enabled; otherwise it keeps an empty trace so that throwing it stays
 * cheap.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.jvm.JvmField
import kotlin.jvm.Transient

internal class FlowAbortException(
    @JvmField @Transient val owner: FlowOwner<*>
) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        if (CoroutineDebug.isStackTraceRecoveryEnabled())
            return super.fillInStackTrace()

        stackTrace = emptyArray()
        return this
    }
}
