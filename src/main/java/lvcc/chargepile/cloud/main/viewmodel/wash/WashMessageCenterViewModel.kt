package lvcc.chargepile.cloud.main.viewmodel.wash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.MessageDataEntity
import lvcc.chargepile.cloud.common.entity.NoticeItemInfo
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.BusinessType
import unnamed.NoticeType
import unnamed.ResourceUtils
import unnamed.requestRaw

/**
 * 洗车消息中心：各分类最新一条消息和未读数，一键已读
 */
class WashMessageCenterViewModel : BaseViewModel() {

    /** 消息中心分类列表，请求失败时为 null */
    val noticeList = MutableLiveData<List<NoticeItemInfo>?>()

    /** 未读消息总数 */
    val unreadCount = MutableLiveData<Int?>()

    /** 一键已读结果，成功时非 null */
    val text = MutableLiveData<String?>()

    fun loadNotices(showLoading: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val entity = requestRaw({ _, _ ->
                noticeList.value = null
            }, {
                ApiManager.chargeMessageApi.messageCenter(platform = BusinessType.CAR_WASH.value)
            }, showLoading)?.data
            if (entity == null) {
                noticeList.value = null
                return@launch
            }
            val list = mutableListOf<NoticeItemInfo>()
            fun add(data: MessageDataEntity?, name: String, icon: Int, type: NoticeType) {
                if (data == null) return
                list.add(NoticeItemInfo(messageClassName = name, classIcon = icon, content = data.content, noticeCount = data.noReadCount ?: 0,
                    noticeType = type.value, inTime = data.inTime, recordId = data.recordId))
            }
            // the categories the screen opens a list for
            add(entity.sysNotice, ResourceUtils.getStringById(R.string.message_center_system_notice), R.mipmap.system_msg_icon, NoticeType.MESSAGE_SYS)
            add(entity.activity, ResourceUtils.getStringById(R.string.act_message_title), R.mipmap.activity_msg_icon, NoticeType.MESSAGE_ACT)
            add(entity.todoTask, "待办事项", R.mipmap.ic_to_do_msg_icon, NoticeType.TO_DO)
            add(entity.settlement, ResourceUtils.getStringById(R.string.bill_message_title), R.mipmap.bill_message_icon, NoticeType.MESSAGE_BILL)
            add(entity.workOrder, ResourceUtils.getStringById(R.string.order_message_title), R.mipmap.order_message_icon, NoticeType.MESSAGE_ORDER)
            add(entity.deviceOffline, "设备状态通知", R.mipmap.device_offline_icon, NoticeType.DEVICE_OFFLINE)
            noticeList.value = list
            unreadCount.value = list.sumOf { it.noticeCount ?: 0 }
        }
    }

    /** 一键已读 */
    fun loadText() {
        viewModelScope.launch {
            val response = requestRaw(requestCall = {
                ApiManager.apiService.oneKeyRead(platform = BusinessType.CAR_WASH.value)
            })
            text.value = if (response?.success == true) response.data.orEmpty() else null
        }
    }
}
