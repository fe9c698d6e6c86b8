/*
 * Marks message pages as read. markAsRead treats a title that parses as a JSON map as a message.
 * If that map has both messageType and id, it sends a mark-as-read request, and the outcome lands
 * in messageConfirmLiveData.
 */
package lvcc.chargepile.cloud.web.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.JsonUtils
import unnamed.Request
import unnamed.Strings
import unnamed.safeApiCall

class ChargeWebViewModel : BaseViewModel() {

    val messageConfirmLiveData = MutableLiveData<String?>()

    private fun setOtherMessageAsRead(messageId: String, messageType: String) {
        viewModelScope.launch {
            val response = safeApiCall({ _, _ ->
                messageConfirmLiveData.value = null
            }, {
                Request.apiService().markMessageAsRead(messageId, messageType)
            }, null)
            // Only a successful response yields the id; a null response or success=false posts
            // null, so a failed request for id "42" gives null.
            val id = if (response != null && response.success) {
                messageId
            } else {
                null
            }
            messageConfirmLiveData.value = id
        }
    }

    fun markAsRead(title: String): Boolean {
        JsonUtils.parseMap<String, Any?>(title)?.let { data ->
            val messageType = data["messageType"] as String?
            val messageId = data["id"] as String?
            if (Strings.isNotEmpty(messageType) && Strings.isNotEmpty(messageId)) {
                setOtherMessageAsRead(messageId ?: "", messageType ?: "")
            }
            // Returns true for any parsed map, even when a missing field skipped the request.
            return true
        }
        return false
    }
}
