/*
 * Closed set of ways a detail value is shown, so a `when` expression over InfoValue needs no else
 * branch.
 */
package unnamed

import android.view.Gravity
import lvcc.chargepile.cloud.common.entity.ContentDetailResponse

/**
 * 详情页内容区的展示方式：纯文本、图片，或带明细弹窗的内容。
 */
sealed class InfoValue {
    data class Text(val text: String) : InfoValue()

    /**
     * A null image URL is accepted.
     */
    data class Image(val imageUrl: String?) : InfoValue()

    /** scrollable: 是否可展开明细弹窗；textAlignment/contentLines: 弹窗内每条的对齐和显示行数 */
    data class Detail(
        val title: String,
        val content: String,
        val details: List<ContentDetailResponse>,
        val scrollable: Boolean,
        val textAlignment: Int = Gravity.START,
        val contentLines: Int = 1
    ) : InfoValue()
}
