/*
 * Backs a car-wash site screen by loading a device total and a paged site list through requestRaw
 * inside viewModelScope. It also reads six permission flags from LoginManager. Both loaders take
 * an optional callback and onFailure. The error lambda passed to requestRaw gives callback null,
 * and result?.data is passed on after the request returns.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import lvcc.chargepile.cloud.common.entity.WashSiteInfo
import lvcc.chargepile.cloud.common.entity.WashSiteTotalDeviceInfo
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

import unnamed.ApiManager
import unnamed.LoginManager
import unnamed.requestRaw

class WashSiteViewModel : BaseViewModel() {
    /**
     * Every flag starts false and only changes when initPermissions' coroutine runs, so anything
     * read before its block runs sees false.
     */
    var deviceStatisticsPermission: Boolean = false
    var listPermission: Boolean = false
    var detailPermission: Boolean = false
    var devicePermission: Boolean = false
    var managePermission: Boolean = false
    var addPermission: Boolean = false

    fun loadTotalDeviceInfo(
        callback: ((WashSiteTotalDeviceInfo?) -> Unit)? = null,
        onFailure: ((isNetworkError: Boolean) -> Unit)? = null
    ) {
        viewModelScope.launch {
            val result =
                requestRaw({ _, _ -> callback?.invoke(null) }, {
                    ApiManager.carWasherService.getTotalDeviceNum()
                }, onFailure)
            // A null result gives the callback null, the same value the error lambda supplies.
            callback?.invoke(result?.data)
        }
    }

    fun loadSiteList(
        page: Int,
        limit: Int,
        name: String?,
        callback: ((List<WashSiteInfo>?) -> Unit)?,
        onFailure: ((isNetworkError: Boolean) -> Unit)?
    ) {
        val map = hashMapOf<String, Any>()
        // The "name" key is added only when name is non-null, so a null name sends no name filter
        // with the page and limit.
        name?.let { map["name"] = it }
        map["page"] = page
        map["limit"] = limit
        viewModelScope.launch {
            val result =
                requestRaw({ _, _ -> callback?.invoke(null) }, {
                    ApiManager.carWasherService.listWashSites(map)
                }, onFailure)
            callback?.invoke(result?.data)
        }
    }

    fun initPermissions(block: () -> Unit) {
        viewModelScope.launch {
            deviceStatisticsPermission = LoginManager.instance.hasPermission("webapp_car_washer_estate_device_statistics")
            listPermission = LoginManager.instance.hasPermission("webapp_car_washer_estate_list")
            detailPermission = LoginManager.instance.hasPermission("webapp_car_washer_estate_detail")
            devicePermission = LoginManager.instance.hasPermission("webapp_car_washer_device")
            addPermission = LoginManager.instance.hasPermission("webapp_car_washer_estate_add")
            managePermission = LoginManager.instance.hasPermission("webapp_car_washer_estate_manage")
            // Runs only after all six flags are assigned, so code in block can rely on them being
            // set.
            block()
        }
    }
}
