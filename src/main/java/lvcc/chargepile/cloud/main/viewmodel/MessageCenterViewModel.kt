package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.MessageCenterEntity
import lvcc.chargepile.cloud.common.entity.MessageDataEntity
import lvcc.chargepile.cloud.common.entity.NoticeItemInfo
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.AppMenuConfig
import unnamed.BusinessType
import unnamed.NoticeType
import unnamed.ResourceUtils
import unnamed.requestRaw

/**
 * 消息中心: of [business] (null: the current one), the categories in [types] (null: all)
 */
open class MessageCenterViewModel(
    private val business: BusinessType? = null,
    private val types: Set<NoticeType>? = null,
) : BaseViewModel() {

    /** 消息中心分类列表，请求失败时为 null */
    val noticeList = MutableLiveData<List<NoticeItemInfo>?>()

    /** 未读消息总数 */
    val unreadCount = MutableLiveData<Int?>()

    /** 一键已读结果，成功时非 null */
    val summary = MutableLiveData<String?>()

    /**
     * 消息中心各分类的最新一条消息和未读数，按当前业务（充电/洗车）查询
     */
    fun loadMessageCenter(showLoading: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val response = requestRaw({ _, _ ->
                noticeList.value = null
            }, {
                ApiManager.chargeMessageApi.messageCenter(platform = (business ?: AppMenuConfig.getBusiness()).value)
            }, showLoading)
            val entity = response?.data
            if (entity == null) {
                noticeList.value = null
                return@launch
            }
            val list = buildNoticeItems(entity)
            noticeList.value = list
            // The title count is the sum of the categories' unread counts shown in the list.
            unreadCount.value = list.sumOf { it.noticeCount ?: 0 }
        }
    }

    /**
     * 一键已读
     */
    fun loadSummary() {
        viewModelScope.launch {
            val response = requestRaw(requestCall = {
                ApiManager.apiService.oneKeyRead(platform = (business ?: AppMenuConfig.getBusiness()).value)
            })
            summary.value = if (response?.success == true) response.data.orEmpty() else null
        }
    }

    /**
     * A category the server leaves out (null) gets no row; a category without a message still gets
     * its row, which the adapter shows as empty.
     */
    private fun buildNoticeItems(entity: MessageCenterEntity): List<NoticeItemInfo> {
        val list = mutableListOf<NoticeItemInfo>()
        fun add(data: MessageDataEntity?, name: String, icon: Int, type: NoticeType) {
            if (data == null || types?.contains(type) == false) return
            list.add(
                NoticeItemInfo(
                    messageClassName = name,
                    classIcon = icon,
                    content = data.content,
                    noticeCount = data.noReadCount ?: 0,
                    noticeType = type.value,
                    inTime = data.inTime,
                    recordId = data.recordId
                )
            )
        }
        add(entity.sysNotice, ResourceUtils.getStringById(R.string.message_center_system_notice), R.mipmap.system_msg_icon, NoticeType.MESSAGE_SYS)
        add(entity.activity, ResourceUtils.getStringById(R.string.act_message_title), R.mipmap.activity_msg_icon, NoticeType.MESSAGE_ACT)
        add(entity.todoTask, "待办事项", R.mipmap.ic_to_do_msg_icon, NoticeType.TO_DO)
        add(entity.settlement, ResourceUtils.getStringById(R.string.bill_message_title), R.mipmap.bill_message_icon, NoticeType.MESSAGE_BILL)
        add(entity.invoice, "发票通知", R.mipmap.invoice_notice_icon, NoticeType.MESSAGE_INVOICE)
        add(entity.workOrder, ResourceUtils.getStringById(R.string.order_message_title), R.mipmap.order_message_icon, NoticeType.MESSAGE_ORDER)
        add(entity.deviceOffline, "设备状态通知", R.mipmap.device_offline_icon, NoticeType.DEVICE_OFFLINE)
        add(entity.sysReleaseNote, "平台升级动态", R.mipmap.sys_release_icon, NoticeType.MESSAGE_SYS_RELEASE)
        add(entity.chargeMessage, "充电消息", R.mipmap.icon_charge_message, NoticeType.MESSAGE_CHARGE_NOTICE)
        add(entity.chargeAbnormal, "充电异常消息", R.mipmap.item_message_abnormal_charging, NoticeType.MESSAGE_ABNORMAL_CHARGING)
        return list
    }
}
