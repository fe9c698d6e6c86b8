/*
 * Records a suppressed exception through ExceptionHandler2, except when a throwable would suppress
 * itself.
 */
package unnamed

fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) {
        ExceptionHandler2.addSuppressed(this, exception)
    }
}
