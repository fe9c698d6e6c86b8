package unnamed

/**
 * Linked-list node that can be called with a nullable Throwable cause.
 */
public abstract class CancellationHandler : LinkedListNode(), (Throwable?) -> Unit {
    public abstract fun onCancelled(cause: Throwable?)
}
