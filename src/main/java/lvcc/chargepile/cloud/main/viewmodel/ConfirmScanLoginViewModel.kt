package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.LoginManager
import unnamed.requestRaw

/**
 * Confirms a web/PC login for a scanned code key; loginResult is null when the request failed.
 */
class ConfirmScanLoginViewModel : BaseViewModel() {
    val loginResult = MutableLiveData<BaseResponse<Any>?>()

    fun confirmLogin(scanCodeKey: String) {
        viewModelScope.launch {
            loginResult.value = requestRaw({ _, _ -> }, {
                ApiManager.apiService.confirmScanLogin(scanCodeKey, LoginManager.getUserId2())
            })
        }
    }
}
