/*
 * Shows or hides the soft keyboard through InputMethodManager. If that service is missing, hide
 * and showSoftInput return without doing anything.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Soft keyboard helpers for the base activities.
 */
object KeyboardUtil {

    /** True when the keyboard is up for this view (an EditText holding the focus). */
    fun shouldHide(activity: Activity, view: View): Boolean {
        // All three conditions must hold, so a focused view that is not an EditText gives false.
        return view is EditText && view.hasFocus() && activity.currentFocus == view
    }

    fun hide(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Focus is dropped as well, so shouldHide gives false for this view afterwards.
        view.clearFocus()
    }

    fun showSoftInput(context: Context, editText: EditText) {
        // Focus comes first because the input method shows only for the focused view.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
