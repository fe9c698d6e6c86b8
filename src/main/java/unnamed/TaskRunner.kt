/*
 * Drives startup in two calls. start wires dependencies, orders the sync list and submits the
 * async tasks. dispatch then runs the sync list and blocks for the async tasks that need waiting.
 * Each task's latch is released once per dependency, either when that dependency finishes in
 * runTask or at once in start when it is not registered.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.os.Process
import java.util.concurrent.CountDownLatch

/**
 * Runs the startup tasks. Tasks added with add() run on the thread that calls dispatch(), in the
 * order added (a task listed as another's dependency is moved before it); tasks added with
 * addAsync() run on their createExecutor(). Every task first waits until each registered task it
 * depends on has finished; a dependency that was never registered is not waited for.
 */
class TaskRunner private constructor(private val application: Application) {

    class Builder {
        private var application: Application? = null

        fun init(application: Application): Builder {
            this.application = application
            StartupConfig.init(application)
            return this
        }

        fun build(): TaskRunner {
            // build throws IllegalStateException when init was not called first.
            val app = application ?: throw IllegalStateException("TaskRunner.builder.init(app) was not called")
            return TaskRunner(app)
        }
    }

    companion object {
        /**
         * One Builder is shared across the process, so a second init replaces the application.
         */
        @JvmStatic
        val builder: Builder = Builder()
    }

    private val syncTasks = ArrayList<StartupTask>()
    private val asyncTasks = ArrayList<StartupTask>()
    /**
     * Maps a dependency class to the registered tasks that wait on it; filled in start and read
     * when that class's task finishes.
     */
    private val dependents = HashMap<Class<out StartupTask>, MutableList<StartupTask>>()
    /**
     * Stays zero until start counts the async tasks, so dispatch without start does not block.
     */
    private var asyncWait = CountDownLatch(0)
    private val isMainProcess: Boolean by lazy { ProcessNameHelper.instance.isMainProcess(application) }

    fun add(task: StartupTask): TaskRunner {
        task.setEnabled(true)
        syncTasks.add(task)
        return this
    }

    fun addAsync(task: StartupTask): TaskRunner {
        task.setEnabled(true)
        asyncTasks.add(task)
        return this
    }

    /**
     * Links each task to the tasks that depend on it, orders the add() tasks and hands the
     * addAsync() tasks to their executors, where they wait for their dependencies.
     */
    fun start() {
        val all = syncTasks + asyncTasks
        val registered = all.map { it.javaClass }.toSet()
        for (task in all) {
            for (dependency in task.getStartupDependencies().orEmpty()) {
                if (dependency in registered) {
                    dependents.getOrPut(dependency) { ArrayList() }.add(task)
                } else {
                    // Released now because no registered task of that class will ever finish to
                    // release it.
                    task.releaseLatch()
                }
            }
        }
        sortByDependencies()
        // Counted before any task is submitted, so no countDown can come before the latch exists.
        asyncWait = CountDownLatch(asyncTasks.count { it.needWait() })
        for (task in asyncTasks) {
            val executor = task.createExecutor() ?: TaskExecutors.defaultExecutor()
            executor.execute {
                Process.setThreadPriority(task.getPriority())
                runTask(task)
            }
        }
    }

    /**
     * Runs the add() tasks on this thread, then waits for the addAsync() tasks whose needWait() is
     * true.
     */
    fun dispatch() {
        // Sync tasks run in sorted order; one that waits on an async task blocks this thread until
        // that task finishes.
        for (task in syncTasks) {
            runTask(task)
        }
        try {
            // An interrupt ends the wait early, and dispatch returns while async tasks may still
            // be running.
            asyncWait.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Depth-first order where each task follows the sync tasks it depends on. If A is added before
     * B and depends on B, the list becomes B, A. The visiting set stops cycles, and async or
     * unregistered dependencies are skipped.
     */
    private fun sortByDependencies() {
        val byClass = syncTasks.associateBy { it.javaClass }
        val sorted = LinkedHashSet<StartupTask>()
        val visiting = HashSet<StartupTask>()
        fun visit(task: StartupTask) {
            if (task in sorted || !visiting.add(task)) return
            task.getStartupDependencies().orEmpty().mapNotNull { byClass[it] }.forEach { visit(it) }
            sorted.add(task)
        }
        syncTasks.forEach { visit(it) }
        syncTasks.clear()
        syncTasks.addAll(sorted)
    }

    /**
     * The finally block releases dependents and counts down even when the task is disabled,
     * skipped or throws, so nothing waits forever; the exception still propagates afterwards.
     */
    private fun runTask(task: StartupTask) {
        try {
            task.awaitLatch()
            if (task.isEnabled() && (!task.onlyInMainProcess() || isMainProcess)) {
                task.onConfigured(TaskConfig(application, isMainProcess))
                // Foreground means the task runs on the main thread.
                task.setForeground(Looper.myLooper() == Looper.getMainLooper())
                task.setLaunched(true)
                task.run()
                task.setCreated(true)
            }
        } finally {
            dependents[task.javaClass]?.forEach { it.releaseLatch() }
            if (task in asyncTasks && task.needWait()) {
                asyncWait.countDown()
            }
        }
    }
}
