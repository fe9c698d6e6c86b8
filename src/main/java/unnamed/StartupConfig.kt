/*
 * Holds the application context shared by the startup tasks.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * What every StartupTask reads when it is constructed. TaskRunner.builder.init sets it, so tasks
 * must be created after that call.
 */
object StartupConfig {
    /**
     * Volatile so that a context set on one thread is seen by tasks running on executor threads.
     */
    @Volatile
    private var context: Context? = null

    fun init(context: Context) {
        // Keeps the application context so that no activity is held; the given context is used
        // when applicationContext is null.
        this.context = context.applicationContext ?: context
    }

    fun getContext(): Context? {
        return context
    }

    /**
     * Whether the app is a debuggable build; false before init.
     */
    fun isDebug(): Boolean {
        val info = context?.applicationInfo ?: return false
        return (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
