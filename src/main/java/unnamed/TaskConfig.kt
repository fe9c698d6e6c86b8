package unnamed

import android.content.Context

/**
 * Handed to StartupTask.onConfigured just before the task runs.
 */
class TaskConfig(val context: Context, val isMainProcess: Boolean)
