package unnamed

import android.content.Context

/**
 * Stand-in for XUpdate's entry point (com.xuexiang.xupdate.XUpdate) under the name the settings
 * screen and the prompters use: the same shared instance and builder as [VersionUpdater].
 */
object UpdateManager {
    fun getInstance(): VersionUpdater = VersionUpdater.get()

    fun check(context: Context): VersionUpdater.Builder = VersionUpdater.newBuild(context)
}
