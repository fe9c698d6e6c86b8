/*
 * Falls back to the application when ActivityStack has no top activity, so the result is never
 * null.
 */
package unnamed

import android.content.Context

/**
 * The context screens are started from: the top activity, else the application.
 */
object ContextProvider {

    fun getTopContext(): Context = ActivityStack.topActivity ?: AppActivityStack.getApplication()
}
