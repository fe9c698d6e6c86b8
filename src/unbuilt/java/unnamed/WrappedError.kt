/*
 * An Error subclass that carries a message and the Throwable it wraps.
 */
package unnamed

class WrappedError(message: String, cause: Throwable) : Error(message, cause)
