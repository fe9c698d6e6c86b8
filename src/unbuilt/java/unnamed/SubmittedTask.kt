/*
 * Wraps a Runnable as a scheduled task that keeps its submission time and notifies its dispatch
 * context after running.
 */
package unnamed

/**
 * 提交到调度区的异步任务
 */
internal class SubmittedTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: DispatchContext
) : ScheduledTask(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.onAction()
        }
    }

    override fun toString(): String {
        return "Task[${classSimpleName(block)}@${hexAddress(block)}, $submissionTime, $taskContext]"
    }
}
