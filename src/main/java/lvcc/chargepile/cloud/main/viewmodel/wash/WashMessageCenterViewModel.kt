package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.main.viewmodel.MessageCenterViewModel
import unnamed.BusinessType
import unnamed.NoticeType

/**
 * 洗车消息中心：各分类最新一条消息和未读数，一键已读 (the categories the screen opens a list for)
 */
class WashMessageCenterViewModel : MessageCenterViewModel(
    BusinessType.CAR_WASH,
    setOf(NoticeType.MESSAGE_SYS, NoticeType.MESSAGE_ACT, NoticeType.TO_DO, NoticeType.MESSAGE_BILL, NoticeType.MESSAGE_ORDER, NoticeType.DEVICE_OFFLINE),
) {

    /** 一键已读结果，成功时非 null */
    val text get() = summary

    fun loadNotices(showLoading: ((Boolean) -> Unit)? = null) = loadMessageCenter(showLoading)

    /** 一键已读 */
    fun loadText() = loadSummary()
}
