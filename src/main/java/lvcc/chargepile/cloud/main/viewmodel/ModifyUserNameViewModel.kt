/*
 * Checks a new user name locally, then sends it with the logged-in user's id and posts the
 * response to result. A null or empty name shows a hint toast and calls onEmpty instead, and no
 * request is sent.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.requestRaw

class ModifyUserNameViewModel : BaseViewModel() {
    val result = MutableLiveData<BaseResponse<Any>>()
    fun updateUserName(name: String?, onSuccess: ((Boolean) -> Unit)?, onEmpty: (() -> Unit)?) {
        // A name made only of spaces is not empty, so it passes this check.
        if (null == name || name.isEmpty()) {
            ToastUtil.show(ResourceUtils.getStringById(R.string.input_name_hint))
            onEmpty?.invoke()
            return
        }
        val userId = LoginManager.instance.getUserId2()
        viewModelScope.launch {
            val res = requestRaw(
                errorBlock = { _, _ -> result.value = null },
                requestCall = { ApiManager.userCenterApi.modifyUserName(name, userId) },
                showLoading = onSuccess
            )
            // The response is stored as returned, so it may be null.
            result.value = res
        }

    }
}
