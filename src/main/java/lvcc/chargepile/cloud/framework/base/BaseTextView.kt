package lvcc.chargepile.cloud.framework.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView 基类
 */
open class BaseTextView: AppCompatTextView {

    // 构造函数 1： 只带 Context 参数
    constructor(context: Context?) : super(context!!)

    // 构造函数 2： 带 Context 和 AttributeSet 参数
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    // 构造函数 3： 带 Context 、 AttributeSet 和 defStyleAttr 参数
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    )
}
