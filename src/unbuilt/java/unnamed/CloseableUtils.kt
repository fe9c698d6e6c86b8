/*
 * Closes a nullable Closeable, and when a cause is given, a close failure is added to it as
 * suppressed instead of thrown.
 */
package unnamed

import java.io.Closeable

@PublishedApi
@SinceKotlin("1.1")
internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
