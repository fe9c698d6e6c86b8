/*
 * Requests one page of charge messages through requestRaw and hands the list to the caller's
 * callback rather than to LiveData. The optional loading toggle is passed straight through to
 * requestRaw.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.ChargeMessageEntity
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.requestRaw

class MessageListChargeViewModel : BaseViewModel() {

    fun fetchChargeMessages(
        page: Int,
        size: Int,
        resultBlock: (List<ChargeMessageEntity>?) -> Unit,
        onLoading: ((show: Boolean) -> Unit)?
    ) {
        viewModelScope.launch {
            val result =
                requestRaw(
                    errorBlock = { _, _ -> resultBlock(null) },
                    requestCall = {
                        ApiManager.chargeMessageApi.chargePushList(page, size)
                    },
                    showLoading = onLoading
                )
            // A null result or null data reaches resultBlock as null, the same value the error
            // block passes.
            resultBlock(result?.data)
        }
    }


}
