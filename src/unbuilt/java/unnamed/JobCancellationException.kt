/*
 * A cancellation exception that carries the cancelled job. Its stack trace and its copies exist
 * only while DebugMode is enabled, and equals and hashCode both use the message, the job and the
 * cause.
 */
package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * Cancellation exception that carries the cancelled [job].
 */
public class JobCancellationException public constructor(
    message: String, cause: Throwable?, @JvmField @Transient public val job: Job
) : CancellationException(message), CopyableThrowable<JobCancellationException> {
    init {
        // The superclass constructor takes only a message, so a non-null cause is attached here.
        if (cause != null) initCause(cause)
    }

    override fun createCopy(): JobCancellationException? {
        if (!DebugMode.isEnabled()) return null // not debug mode
        // The copy uses this exception as its cause, which links it back to the original.
        val e = JobCancellationException(message!!, this, job)
        return e
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
                other is JobCancellationException
                && other.message == message
                && other.job == job
                && other.cause == cause
    }

    override fun fillInStackTrace(): Throwable {
        if (DebugMode.isEnabled()) {
            return super.fillInStackTrace()
        }
        // Outside debug mode no stack trace is kept
        stackTrace = emptyArray<StackTraceElement>()
        return this
    }

    /**
     * Combines the same three fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int =
        ((message!!.hashCode() * 31) + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String =
        "${super.toString()}; job=$job"
}
