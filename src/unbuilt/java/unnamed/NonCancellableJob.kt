package unnamed

internal class NonCancellableJob(parent: Job?): JobSupport(parent) {

    // A failing child does not cancel this job
    override fun childCancelled(cause: Throwable): Boolean {
        // Returning false keeps a child's failure from cancelling this job or its parent.
        return false
    }

}
