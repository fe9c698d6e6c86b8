/*
 * Marks one notice as read through requestRaw and, on success, posts a refresh-tip event on the
 * default EventBus.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.EventWashHomeRefreshTip
import org.greenrobot.eventbus.EventBus
import unnamed.requestRaw

class PostRefreshTipEvent(private val noticeId: Long) {
    suspend operator fun invoke() {
        val response = requestRaw(EmptyCallback, {
            MarkNoticeReadRequest(noticeId)()
        }, null)
        // A null response or an unsuccessful result posts nothing.
        if (response?.success == true) {
            EventBus.getDefault().post(EventWashHomeRefreshTip(200, "刷新消息角标"))
        }
    }
}
