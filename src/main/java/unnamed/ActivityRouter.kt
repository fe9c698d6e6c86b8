/*
 * Starts activities from whatever context ContextProvider reports as topmost, and finishes the top
 * entry of ActivityStack; navigateTo is only a second name for open.
 */
package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Opens screens from the top of the activity stack.
 */
object ActivityRouter {

    /**
     * Starts clazz; an instance already in the stack is brought back to the top (the screens
     * above it close).
     */
    fun open(clazz: Class<out Activity>) {
        val context = ContextProvider.getTopContext()
        val intent = Intent(context, clazz)
        // When no activity is on top, the start comes from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (ActivityStack.hasActivity(clazz)) {
            // SINGLE_TOP with CLEAR_TOP keeps the existing instance, which receives the intent in
            // onNewIntent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        context.startActivity(intent)
    }

    fun navigateTo(clazz: Class<out Activity>) = open(clazz)

    /** Closes the top screen. */
    fun goBack() {
        ActivityStack.topActivity?.finish()
    }

    /** Whether an instance of clazz is in the stack. */
    fun isRegistered(clazz: Class<out Activity>?): Boolean = ActivityStack.hasActivity(clazz)
}
