/*
 * Runs a real TaskRunner with a ConfigTask, a plain synchronous task and an asynchronous task that
 * depends on ConfigTask. It then checks that the configuration was applied, that both tasks
 * recorded into order, and that the async task saw the configured values.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {

    /**
     * Synchronized because the async task may add to the list from a thread other than the test's.
     */
    private val order: MutableList<String> = Collections.synchronizedList(ArrayList())

    /**
     * An inner class, so each task writes into this test instance's order list.
     */
    inner class Recording(private val name: String) : StartupTask() {
        override fun run() {
            order.add(name)
        }
    }

    inner class NeedsConfig : StartupTask() {
        /**
         * Declares ConfigTask as a dependency; the values this task records show whether it ran
         * after ConfigTask set them.
         */
        override fun getStartupDependencies(): List<Class<out StartupTask>> = listOf(ConfigTask::class.java)
        /**
         * The assertions right after dispatch expect this task's entry to be recorded already.
         */
        override fun needWait() = true
        override fun run() {
            order.add("async:" + AppConfig.getApiUrl() + ":" + AppConfig.getEnvironmentId())
        }
    }

    @Test
    fun runsConfigFirstAndWaitsForAsyncTasksThatNeedIt() {
        val app = RuntimeEnvironment.getApplication() as Application
        // init with the application comes before build; the test later checks that context through
        // StartupConfig.
        TaskRunner.builder.init(app)
        val runner = TaskRunner.builder.build()
        val async = NeedsConfig()
        runner.addAsync(async)
        runner.add(ConfigTask(app))
        runner.add(Recording("sync"))
        runner.start()
        runner.dispatch()

        assertEquals("https://operator.example", AppConfig.getApiUrl())
        assertEquals(OwnerConfig.OWNER_ID.toInt(), AppConfig.getEnvironmentId())
        assertTrue(order.contains("sync"))
        // Holds the API URL and environment id as the async task read them, joined by colons.
        assertTrue(order.contains("async:https://operator.example:0"))
        assertTrue(async.isCreated)
        assertEquals(app, StartupConfig.getContext())
    }
}
