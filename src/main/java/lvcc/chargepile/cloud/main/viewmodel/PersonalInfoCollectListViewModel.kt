/*
 * Fetches the collect groups into observable LiveData, allowing only one request at a time. The
 * busy flag is set before the coroutine starts, and the result is stored on the main scope.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.PersonalInfoCollectGroup
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.requestRaw

class PersonalInfoCollectListViewModel : BaseViewModel() {
    private val _groups = MutableLiveData<List<PersonalInfoCollectGroup>?>()
    val groups: LiveData<List<PersonalInfoCollectGroup>?> get() = _groups

    /**
     * Guards against overlapping requests. A call made while a load is running returns at once and
     * never invokes its callback.
     */
    private var loading = false

    fun loadGroups(callback: ((Boolean) -> Unit)?) {
        if (loading) return
        loading = true
        viewModelScope.launch {
            try {
                // The error handler clears the list; a null response clears it as well
                _groups.value = requestRaw(
                    { _, _ -> _groups.value = null },
                    { ApiManager.apiService.fetchGroups() },
                    callback
                )?.data
            } finally {
                // Cleared in finally so that a thrown or cancelled request still lets later loads
                // run.
                loading = false
            }
        }
    }
}
