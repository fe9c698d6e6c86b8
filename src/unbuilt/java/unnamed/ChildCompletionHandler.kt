/*
 * A completion handler that ignores its own cause and cancels the child with the cause the child
 * derives from job().
 */
package unnamed

//父任务取消时，把取消原因交给子 continuation
internal class ChildCompletionHandler(
        @JvmField
        val child: CancellableContinuation<*>
): AbstractSupport() {
    override fun invoke(cause: Throwable?) {
        resumeParent(cause)
    }

    override fun resumeParent(cause: Throwable?) {
        child.parentCancelled(child.getContinuationCancellationCause(job()))
    }
}
