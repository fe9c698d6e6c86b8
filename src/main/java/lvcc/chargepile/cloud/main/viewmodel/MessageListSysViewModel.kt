/*
 * Loads system notices for the current business and the detail of one notice, and exposes each
 * result through LiveData for observers. Each load launches a coroutine in viewModelScope and
 * calls requestRaw with an error block that sets its LiveData to null. The optional callback is
 * passed to requestRaw as showLoading.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import lvcc.chargepile.cloud.common.entity.SysNotice
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.AppMenuConfig
import kotlinx.coroutines.launch
import unnamed.requestRaw

class MessageListSysViewModel : BaseViewModel() {

    val detail = MutableLiveData<String?>()

    val notices = MutableLiveData<List<SysNotice>?>()
    fun loadNotices(onComplete: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val res = requestRaw(
                errorBlock = { _, _ -> notices.value = null },
                requestCall = {
                    ApiManager.apiService.getOneMonthsNoticeList(AppMenuConfig.getBusiness().value)
                },
                showLoading = onComplete
            )
            // Null entries are dropped, and a missing response or data leaves notices null, as an
            // error does.
            notices.value = res?.data?.sysNotice?.filterNotNull()
        }
    }

    fun loadNoticeDetail(id: Int, onComplete: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val res = requestRaw(
                errorBlock = { _, _ -> detail.value = null },
                requestCall = {
                    HashMap<String, Any>().run {
                        // The request map carries only the noticeId key.
                        this["noticeId"] = id
                        ApiManager.apiService.getNoticeDetail(this)
                    }
                },
                showLoading = onComplete
            )
            detail.value = res?.data
        }
    }
}
