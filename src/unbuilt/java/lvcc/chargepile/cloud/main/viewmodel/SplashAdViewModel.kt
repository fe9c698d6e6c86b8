/*
 * Loads splash-page ads from AdRepository inside viewModelScope and publishes them through adList
 * for observers. If the request errors or returns an unsuccessful response, adList is set to null.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AdRepository
import unnamed.PageId
import unnamed.runRequest

/**
 * 闪屏数据ViewModel
 */
class SplashAdViewModel : BaseViewModel() {
	private val repository: AdRepository by lazy { AdRepository() }
	val adList = MutableLiveData<List<AdEntity>?>()
	
	fun loadAds(callback: ((Boolean) -> Unit)? = null) {
		viewModelScope.launch {
			val rp = runRequest({_, _ ->
				adList.value = null
			}, {repository.requestAds(PageId.SPLASHAD_PAGE_ID.value())}, callback)
			// A null result, or one with success false, publishes null. This matches what the
			// error handler passed to runRequest does.
			adList.value = if (rp != null && rp.success){
				rp.data?.adList
			}else {
				null
			}
		}
	}
}
