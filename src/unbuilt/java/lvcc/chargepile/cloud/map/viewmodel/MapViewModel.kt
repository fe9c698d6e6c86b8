package lvcc.chargepile.cloud.map.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.chargepile.cloud.common.entity.ChargeDeviceType
import lvcc.chargepile.cloud.common.entity.DeviceBean
import lvcc.chargepile.cloud.common.entity.ProjectTabItem
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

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
        ProjectTabItem(name = it.key)
    }

    fun requestDevices(
        activeTabPosition: Int,
        lat: String,
        lng: String,
        callback: ((isLastPage: Boolean) -> Unit)? = null
    ) {
    }
}
