/*
 * Subclasses must implement both invoke from the function type and onThrowable.
 */
package unnamed

abstract class ThrowableCallback : (Throwable) -> Unit {
    abstract fun onThrowable(throwable: Throwable?)
}
