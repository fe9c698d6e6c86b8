/*
 * A startup task that initializes MMKV with the application context on the IO executor. It then
 * lowers MMKV logging to errors and logs the root directory.
 */
package unnamed

import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.util.concurrent.ExecutorService

class MmkvInitTask : StartupTask() {

    override fun getStartupDependencies(): MutableList<Class<out StartupTask>> {
        // Runs only after ConfigTask, which this task declares as its sole dependency.
        return mutableListOf<Class<out StartupTask>>(ConfigTask::class.java)
    }

    override fun createExecutor(): ExecutorService? {
        return ThreadPool.ioExecutor()
    }

    override fun run() {
        val root = MMKV.initialize(AppConfig.getApplication())
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        Logger2.log("mmkv root: $root", tag = "MMKV")
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
