/*
 * Keeps a process-wide list of live activities in the order they were registered with addActivity,
 * and finishes them by class or all at once. The finish methods remove each activity from the list
 * before calling finish, so afterwards the list no longer holds it. findActivity unwraps
 * ContextWrapper chains to reach the activity behind a context, which the finished-or-destroyed
 * check relies on.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

object ActivityStack {
    val activities: MutableList<Activity> = ArrayList()
    /**
     * Matches the exact runtime class, not subclasses, and finishes only the first registered
     * match; later instances of the same class stay in the list.
     */
    fun finishActivity(sourceClazz: Class<out Activity?>) {
        val it = activities.iterator()
        while (it.hasNext()) {
            val activity = it.next()
            if (activity.javaClass == sourceClazz) {
                it.remove()
                activity.finish()
                return
            }
        }
    }

    /**
     * after runs only once every activity has been removed and finished, and it also runs when the
     * list was already empty.
     */
    fun finishAll(after: (() -> Unit)? = null) {
        val it = activities.iterator()
        while (it.hasNext()) {
            val activity = it.next()
            // Removal goes through the iterator so the list can shrink during the walk without a
            // ConcurrentModificationException.
            it.remove()
            activity.finish()
        }
        after?.invoke()
    }

    /**
     * Every instance of sourceClazz survives, not just the first one.
     */
    fun finishAllExcept(sourceClazz: Class<out Activity?>) {
        val it = activities.iterator()
        while (it.hasNext()) {
            val activity = it.next()
            if (activity.javaClass != sourceClazz) {
                it.remove()
                activity.finish()
            }
        }
    }

    fun isActivityFinishedOrDestroyed(context: Context): Boolean {
        val activity = findActivity(context)
        return if (activity != null) {
            // isDestroyed exists only from API 17, so older devices can check only isFinishing; a
            // context with no activity behind it counts as finished.
            if (Build.VERSION.SDK_INT >= 17) activity.isDestroyed || activity.isFinishing else activity.isFinishing
        } else {
            true
        }
    }

    fun findActivity(ctx: Context): Activity? {
        if (ctx is Activity) return ctx
        if (ctx is ContextWrapper) return findActivity(ctx.baseContext)
        return null
    }

    fun hasActivity(srcClazz: Class<out Activity?>?): Boolean {
        if (null != srcClazz) {
            for (activity in activities) {
                if (activity.javaClass == srcClazz) {
                    return true
                }
            }
        }
        return false
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    val topActivity: Activity?
        get() {
            val sz = activities.size
            return if (sz > 0) activities.last() else null
        }
}
