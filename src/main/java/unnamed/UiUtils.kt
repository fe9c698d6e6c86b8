/*
 * Extension helpers for list setup, view visibility, text watching, text color and strings. The
 * string helpers share isEmptyString, which treats null, empty, "null" and "NULL" alike, and
 * orDashes and orEmpty fall back on that test.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 配置
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager? = null
) {
    // When no layoutManager is passed, a vertical, non-reversed LinearLayoutManager is used.
    this.layoutManager = layoutManager ?: LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    this.adapter = adapter
}

/**
 * 扩展函数：检查String是否为null，空字符串，或者是"null"/"NULL"字符串
 */
fun String?.isEmptyString(): Boolean {
    // 检查null或空字符串
    if (this == null || this.isEmpty()) {
        return true
    }
    // Only these two exact spellings count, so "Null" or " null" are treated as valid strings.
    return this == "null" || this == "NULL"
}

/**
 * 辅助函数来判断字符串是否有效
 */
fun String?.isNotEmptyString(): Boolean {
    return !this.isEmptyString()
}

/**
 * 设置View可见性
 * @param view 要操作的View
 * @param visible true为可见，false为隐藏
 */
fun setViewVisible(view: View?, visible: Boolean) {
    if(visible) view?.show() else view?.hide()
}

/**
 * 修改手机号中间四位为星号
 */
fun String?.maskPhoneNumber(): String {
    if (this==null || this.isEmpty()) return ""
    // Matches exactly 11 digits that start with 1 followed by 3 to 9; replaceRange(3, 7) replaces
    // indices 3 to 6, so "13812345678" becomes "138****5678". Any other text is returned
    // unchanged.
    if (this.matches(Regex("^1[3-9]\\d{9}$"))) {
        return this.replaceRange(3, 7, "****")
    }

    return this
}

fun EditText.addAfterTextChangedListener(action: (Editable) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            action(s)
        }
    })
}

fun Any?.toIntOrDefault(default: Int = 0): Int {
    return try {
        // Floating values truncate toward zero, so 3.9 gives 3, but the string "3.9" fails
        // toIntOrNull and yields default; any other type also yields default.
        when (this) {
            is Int -> this
            is Long -> this.toInt()
            is Double -> this.toInt()
            is Float -> this.toInt()
            is String -> this.toIntOrNull() ?: default
            else -> default
        }
    } catch (e: Exception) {
        default
    }
}

fun TextView.setTextColorByCondition(
    condition: Boolean?,
    @ColorRes trueColorRes: Int,
    @ColorRes falseColorRes: Int
) {
    // A null condition picks falseColorRes.
    val colorRes = if (condition == true) {
        ResourceUtils.getColor(trueColorRes)
    } else {
        ResourceUtils.getColor(falseColorRes)
    }
    this.setTextColor(colorRes)
}

fun String?.orDashes(): String {
    return if(this.isNotEmptyString()) {
        this ?: "--"
     }else {
        "--"
     }
}

fun String?.orEmpty(): String {
    return if(this.isNotEmptyString()) {
        this ?: ""
    }else {
        ""
    }
}
