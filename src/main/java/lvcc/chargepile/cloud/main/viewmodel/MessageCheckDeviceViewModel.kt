/*
 * Loads paged reminder items and the text of a single notice from MessageRepository inside
 * viewModelScope, and publishes them through two MutableLiveData fields for observers.
 * fetchCheckStatus posts Loading first and then whatever DataState the repository returns,
 * unchanged; loadMessageInfo posts only successful text.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.MessageRemindItem
import lvcc.chargepile.cloud.network.response.DataState
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.MessageRepository

class MessageCheckDeviceViewModel : BaseViewModel() {
    private val deviceModel by lazy { MessageRepository() }
    val stateLiveData = MutableLiveData<DataState<List<MessageRemindItem>>>()
    val messageLiveData = MutableLiveData<String>()

    fun fetchCheckStatus(
        page: Int,
        size: Int,
    ) {
        viewModelScope.launch {
            // Set before the suspending call, so observers see Loading ahead of the result.
            stateLiveData.value = DataState.Loading
            val result = deviceModel.getRemindItems(page, size)
            stateLiveData.value = result
        }
    }

    fun loadMessageInfo(id: Int) {
        viewModelScope.launch {
            val result = deviceModel.getNoticeDetail(id)
            // An Error leaves messageLiveData at its previous value.
            if (result is DataState.Success) {
                messageLiveData.value = result.data
            }
            if (result is DataState.Error) {
                val exception = result.exception
            }
        }
    }
}
