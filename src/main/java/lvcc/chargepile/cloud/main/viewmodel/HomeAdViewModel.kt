package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.AdEntity
import lvcc.chargepile.cloud.common.entity.AdvertisementManageEntity
import lvcc.chargepile.cloud.common.entity.HomeDynamicNewsEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.getGson

/**
 * Home ads (banner, notice, operate entries, floating window, page ad), search-bar ads and the
 * operating-information plates. HomeViewModel runs the requests and hands each result here by
 * its alias.
 */
class HomeAdViewModel : BaseViewModel() {

    /** Ad positions of the home page; null until loaded or after a failed load. */
    val homeAdData = MutableLiveData<List<AdEntity>?>()

    /** Ad positions of the search page. */
    val searchAdData = MutableLiveData<List<AdEntity>?>()

    /** Operating-information plates with their questions. */
    val dynamicNewsData = MutableLiveData<List<HomeDynamicNewsEntity>?>()

    val adHandlers: Map<String, (Any?) -> Unit> = mapOf(
        "advHomeData_cache" to ::handleHomeAd,
        "advSearchData_cache" to ::handleSearchAd,
        "homeDynamicNews" to ::handleDynamicNews
    )

    private fun adList(data: Any?): List<AdEntity>? {
        val response = data as? BaseResponse<*>
        if (response?.success != true) return null
        return (response.data as? AdvertisementManageEntity)?.adList ?: emptyList()
    }

    private fun handleHomeAd(data: Any?) {
        homeAdData.value = adList(data)
    }

    private fun handleSearchAd(data: Any?) {
        searchAdData.value = adList(data)
    }

    private fun handleDynamicNews(data: Any?) {
        val response = data as? BaseResponse<*>
        if (response?.success != true) {
            dynamicNewsData.value = null
            return
        }
        // The endpoint declares no payload type, so the parsed tree is read again as plates.
        val gson = getGson(true)
        dynamicNewsData.value = response.data?.let {
            gson.fromJson<List<HomeDynamicNewsEntity>>(
                gson.toJson(it),
                object : TypeToken<List<HomeDynamicNewsEntity>>() {}.type
            )
        } ?: emptyList()
    }
}
