/*
 * A view model for a web screen that fetches an agreement PDF file URL and an agreement history
 * list, and turns message parameters parsed from a title into server confirmation calls. Each
 * request runs in viewModelScope through requestRaw, whose first lambda handles failure by
 * clearing the matching result. Results reach the screen through a callback or the two LiveData
 * fields, and both confirmation paths share offlineMessage.
 */
package lvcc.chargepile.cloud.main.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AgreementHistoryInfo
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.MessageType
import unnamed.isNotEmptyString
import unnamed.parseMessageMap
import unnamed.requestRaw

class ChargeWebViewModel: BaseViewModel() {

    val offlineMessage = MutableLiveData<String?>()

    val agreementHistory = MutableLiveData<List<AgreementHistoryInfo>?>()

    fun loadFileUrl(fileId: Int?, type: Int?, showLoading: ((Boolean) -> Unit)?, resultBlock: ((String?) -> Unit)?) {
        viewModelScope.launch {
            // On failure the error lambda passes null to resultBlock, and the returned data is
            // then cast to String? for the same callback.
            val result = requestRaw({_, _ -> resultBlock?.invoke(null)}, {ApiManager.chargeMessageApi.downloadAgreementPdfFile(fileId, type = type)}, showLoading)
            resultBlock?.invoke(result?.data as String?)
        }
    }

    fun loadAgreementHistory(ownerId: String, p: Int, sp: Int, loading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val result = requestRaw({_, _ -> agreementHistory.value = null}, {ApiManager.chargeMessageApi.agreementHistoryList(ownerId, p, sp)}, loading)
            agreementHistory.value = result?.data as List<AgreementHistoryInfo>?
        }
    }

    // Returns false when the title carries no message parameters
    fun handleMessage(title: String): Boolean{
        val map = parseMessageMap(title)?:return false
        val type = map["messageType"]
        val deviceNo = map["id"]
        if (type.isNotEmptyString() && deviceNo.isNotEmptyString()){
            // The two offline message types mark the device message as read, and any other type is
            // confirmed with its own type string.
            if (type == MessageType.MESSAGE_DEVICE_OFFLINE.getType() || type == MessageType.MESSAGE_OPERATE_DEVICE_OFFLINE.getType() ){
                verifyDeviceOnline(deviceNo?:"")
            }else{
                verifyOperateResult(deviceNo?:"", type?:"")
            }
        }
        // Returns true whenever the map parses, even when the type or id is empty and no request
        // is sent.
        return true
    }

    fun verifyDeviceOnline(deviceNo: String){
        viewModelScope.launch {
            val result = requestRaw({_, _ -> offlineMessage.value = null}, {ApiManager.chargeMessageApi.setDeviceMessageIsRead(deviceNo)}, null)
            // Holds the device number only when success is exactly true, and null for a false or
            // missing result.
            offlineMessage.value = if (result?.success == true) deviceNo else null
        }
    }

    fun verifyOperateResult(deviceNo: String, messageType: String){
        viewModelScope.launch {
            val result = requestRaw({_, _ -> offlineMessage.value = null}, {ApiManager.chargeMessageApi.confirmMessage(deviceNo, messageType)}, null)
            offlineMessage.value = if (result?.success == true) deviceNo else null
        }
    }
}
