/*
 * Models the kinds of content a dialog can show as a closed set: an image by URL, a titled list of
 * content details with layout options, or plain text.
 */
package unnamed

import android.view.Gravity
import lvcc.chargepile.cloud.common.entity.ContentDetailResponse

sealed class DialogItem {
    /**
     * url is a var, so it can be replaced after the item is built.
     */
    data class Image(
        var url: String?
    ) : DialogItem()

    data class ItemList(
        val dialogTitle: String?,
        val summaryText: String? = null,
        val contentDetailList: List<ContentDetailResponse>?,
        val isShowDetailMenu: Boolean = true,
        val dialogContentGravity: Int = Gravity.CENTER,
        val dialogItemShowLine: Int = 1
    ) : DialogItem()

    data class Description(
        val text: String?,
    ) : DialogItem()
}
