/*
 * Resolves the process name through ProcessNameHelper and logs it under the Startup tag; without
 * an app context it does nothing.
 */
package unnamed

/**
 * Looks up the current process name once at start, so later isMainProcess checks reuse it.
 */
class ProcessInitTask : StartupTask() {

    override fun run() {
        val context = appContext ?: return
        val name = ProcessNameHelper.instance.getProcessName(context)
        Logger2.info("process: $name", tag = "Startup")
    }
}
