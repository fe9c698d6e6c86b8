/*
 * Adapts a plain lambda to CancelHandler, passing each cause, possibly null, straight through.
 */
package unnamed

internal class CancelHandlerWrapper(private val handler: (Throwable?) -> Unit) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        handler.invoke(cause)
    }
}
