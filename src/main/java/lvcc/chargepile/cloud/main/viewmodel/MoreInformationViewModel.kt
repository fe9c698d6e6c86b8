/*
 * Fetches a page of articles for a type and optional plate keyword on the view model's scope,
 * reporting the list or null through onResult and the loading state through onLoading.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.HomeOperateInformationBean
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.requestRaw

class MoreInformationViewModel :BaseViewModel() {
    fun loadInformation(type:Int, keyword:String?, onResult:((List<HomeOperateInformationBean>?)->Unit)?,onLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            // the second request parameter keeps its default value
            val result = requestRaw(
                errorBlock = { _, _ -> onResult?.invoke(null) },
                requestCall = { ApiManager.apiService.getArticleListByPage(type, plateId = keyword) },
                showLoading = onLoading
            )

            // Only a response code of "0" passes its data on; any other code, or a null result,
            // reports null.
            onResult?.invoke(if (result?.code == "0") result?.data else null)
        }

    }
}
