package lvcc.chargepile.cloud.map.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.chargepile.cloud.common.entity.ChargeDeviceType
import lvcc.chargepile.cloud.common.entity.DeviceBean
import lvcc.chargepile.cloud.common.entity.ProjectTabItem
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager

/**
 * Tabs are built once per view model instance; devices starts with no value until set.
 */
class MapViewModel : BaseViewModel() {
    /**
     * 列表数据
     * */
    val devices = MutableLiveData<List<DeviceBean>>()

    val lazyInit by lazy { }

    /**
     * 顶部tab
     * */
    val tabItems: List<ProjectTabItem> = ChargeDeviceType.values().map {
        // Tabs follow the declaration order of ChargeDeviceType, so a tab position is that enum's
        // ordinal; reordering the enum reorders the tabs.
        ProjectTabItem(id = it.type, name = it.typeName)
    }

    fun requestDevices(
        activeTabPosition: Int,
        lat: String,
        lng: String,
        callback: ((isLastPage: Boolean) -> Unit)? = null
    ) {
        // The screens pass their device family (ChargeDeviceType.type) as activeTabPosition and use
        // the callback to show and hide their loading dialog; a failed request keeps the last list.
        launchFlow(
            requestCall = { ApiManager.mapApi.getNearDevices(activeTabPosition, lat, lng) },
            showLoading = callback
        ) { list ->
            list?.let { devices.value = it }
        }
    }
}
