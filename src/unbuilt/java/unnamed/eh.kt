package unnamed

/**
 * Handler that disposes the given handle when invoked.
 */
public class eh(handle: ah) : qu() {
    /**
     * The handle to release when this handler fires.
     */
    private val e: ah = handle

    override fun w(cause: Throwable?) {
        // Disposes regardless of cause, including null.
        e.dispose()
    }
}
