/*
 * Loads the operate page's advertisements into two LiveData lists, and wraps advertisement records
 * into AutoVerticalData items keyed by their name. Every completed load updates adListLiveData,
 * while initialAdListLiveData is set only once, by the first successful load, as tracked by
 * adsLoaded.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.AdvertisementManage
import lvcc.chargepile.cloud.common.entity.AutoVerticalData
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.PageId
import unnamed.SelfServiceRepository
import unnamed.requestRaw

class OperateViewModel: BaseViewModel() {

    val adListLiveData = MutableLiveData<List<AdEntity>?>()
    val initialAdListLiveData = MutableLiveData<List<AdEntity>?>()
    
    private val repository by lazy { SelfServiceRepository() }
    
    /**
     * Stays false until a load succeeds and is never reset here, so later loads leave
     * initialAdListLiveData untouched.
     */
    var adsLoaded:Boolean = false

    fun loadAds(onLoading:((Boolean)->Unit)?) {
        viewModelScope.launch {
            val result = requestRaw(
                errorBlock = {_, _ -> 
                    adListLiveData.value = null
                },
                {
                    repository.getAdvertisement(PageId.OPERATE_PAGE_ID.pageId)
                },
                showLoading = onLoading
            )

            result?.let {
                // A success flag that is false or null clears the current list to null, just as
                // the error path does.
                if (it.success == true) {
                    val adList = it.data?.adList
                    adListLiveData.value = adList
                    
                    // the first successful load also fills the initial list
                    if (!adsLoaded) {
                        adsLoaded = true
                        initialAdListLiveData.value = adList
                    }
                } else {
                    adListLiveData.value = null
                }
            }
        }
    }
    /**
     * Keeps input order and skips records whose advertisementName is null or empty; a null list
     * gives an empty result, e.g. names "A", "", null yield one item.
     */
    fun buildAdItems(manages: List<AdvertisementManage>?): List<AutoVerticalData<AdvertisementManage>> {
        val items = ArrayList<AutoVerticalData<AdvertisementManage>>()
        manages?.forEach {
            val name = it.advertisementName
            if(!name.isNullOrEmpty()){
                items.add(AutoVerticalData(name,it))
            }
        }
        return items
    }
}
