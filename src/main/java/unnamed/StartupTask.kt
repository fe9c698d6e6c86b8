/*
 * Holds the shared state and default hooks for a startup task. The state is a set of volatile
 * lifecycle flags, the app context and debug flag read from StartupConfig at construction, and a
 * countdown latch sized to the number of declared dependencies. Subclasses override the open hooks
 * to set dependencies, priority, executor and wait behaviour, and do their work in run or
 * createTask. awaitLatch blocks until releaseLatch has been called once per dependency.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

abstract class StartupTask : Task {

    ///////////////////////////////////////////////////////////////////////////
    // 变量定义
    ///////////////////////////////////////////////////////////////////////////
    @Volatile
    @JvmField
    var enabled: kotlin.Boolean = false
    /**
     * These flags are volatile, so a write on one thread is seen at once by readers on other
     * threads; no lock guards them.
     */
    @Volatile
    @JvmField
    var isLaunched: kotlin.Boolean = false
    @Volatile
    @JvmField
    var isForeground: kotlin.Boolean = false
    @Volatile
    @JvmField
    var isCreated: kotlin.Boolean = false

    @JvmField
    var appContext: Context? = null
    @JvmField
    var isDebug: kotlin.Boolean = false
    @JvmField
    val startupLatch: CountDownLatch

    ///////////////////////////////////////////////////////////////////////////
    // 默认实现
    ///////////////////////////////////////////////////////////////////////////
    open fun createTask(): Runnable? {
        return null
    }

    open fun getStartupDependencies(): List<Class<out StartupTask>>? {
        return null
    }

    open fun isDelayed(): kotlin.Boolean {
        return false
    }

    open fun isRestricted(): kotlin.Boolean {
        return false
    }

    open fun getPriority(): Int {
        return 10
    }

    open fun onConfigured(config: TaskConfig?) {

    }

    open fun isRequired(): kotlin.Boolean {
        return true
    }

    open fun isOptional(): kotlin.Boolean {
        return false
    }

    /**
     * Always false, and subclasses cannot override it because it is not open.
     */
    val isLocked: kotlin.Boolean
        get() = false

    open fun isEnabled(): kotlin.Boolean {
        return enabled
    }

    /**
     * TaskRunner.dispatch waits for an addAsync task only when this is true.
     */
    open fun needWait(): kotlin.Boolean {
        return false
    }

    open fun onlyInMainProcess(): kotlin.Boolean {
        return false
    }

    open fun createExecutor(): ExecutorService? {
        return TaskExecutors.defaultExecutor()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////
    init {
        // This block runs in the base constructor, so an override of getStartupDependencies runs
        // before the subclass's own properties are set and must not read them.
        appContext = StartupConfig.getContext()
        isDebug = StartupConfig.isDebug()
        // A null list gives a count of zero, so awaitLatch returns at once.
        startupLatch = CountDownLatch(getStartupDependencies()?.size ?: 0)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 操作方法
    ///////////////////////////////////////////////////////////////////////////
    fun awaitLatch() {
        try {
            startupLatch.await()
        } catch (e: InterruptedException) {
            // On interrupt the trace is printed and the method returns even though the count may
            // still be above zero.
            e.printStackTrace()
        }
    }

    fun releaseLatch() {
        startupLatch.countDown()
    }

    fun setCreated(created: kotlin.Boolean) {
        isCreated = created
    }

    fun setLaunched(launched: kotlin.Boolean) {
        isLaunched = launched
    }

    fun setForeground(foreground: kotlin.Boolean) {
        isForeground = foreground
    }

    fun setEnabled(enabled: kotlin.Boolean) {
        this.enabled = enabled
    }
}
