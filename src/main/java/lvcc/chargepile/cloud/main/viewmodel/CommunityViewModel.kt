package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.CommunityBannerEntity
import lvcc.chargepile.cloud.common.entity.CommunityInfoEntity
import lvcc.chargepile.cloud.common.entity.CommunityTypeEntity
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.EstateType
import unnamed.LoginManager
import unnamed.SelfServiceRepository
import unnamed.requestRaw

/**
 * Community (estate) tab: the estate list by type, area and search text, the device and port
 * banners, and the permissions that decide what an estate row opens.
 */
class CommunityViewModel : BaseViewModel() {

    private val communityList = MutableLiveData<List<CommunityInfoEntity.Data>?>()
    private val bannerList = MutableLiveData<List<CommunityBannerEntity>>()
    private val deviceCountVisible = MutableLiveData<Boolean>()

    private val repository by lazy { SelfServiceRepository() }

    fun getCommunityList(): LiveData<List<CommunityInfoEntity.Data>?> = communityList

    fun getBannerList(): LiveData<List<CommunityBannerEntity>> = bannerList

    fun getDeviceCountVisible(): LiveData<Boolean> = deviceCountVisible

    /** Type tabs, "all" first (the fragment starts on it). */
    fun getTypeList(): List<CommunityTypeEntity> {
        return listOf(EstateType.ALL_ESTATE_TYPE, EstateType.TWO_WHEEL_ESTATE_TYPE, EstateType.CAR_ESTATE_TYPE)
            .map { CommunityTypeEntity(it.desc, it.type) }
    }

    /** Device counts and port counts, one banner page each. */
    fun requestBanner() {
        viewModelScope.launch {
            bannerList.value = repository.getCommunityBanners() ?: emptyList()
        }
    }

    /** The device count row shows only to users who may see device figures. */
    fun refreshOverview() {
        deviceCountVisible.value = LoginManager.hasPermission("webapp_deviceView")
    }

    fun canViewDetail(): Boolean = LoginManager.hasPermission("webapp_Estate")

    fun canViewDeviceList(): Boolean = LoginManager.hasPermission("webapp_DeviceList")

    fun canViewVillageDetail(): Boolean = LoginManager.hasPermission("EstateManager_Detail")

    fun canEditCellSettings(): Boolean = LoginManager.hasPermission("EstateManager_Setting")

    /**
     * One page of estates; areaId null means every area, estateType -1 every type. A failed
     * request posts null.
     */
    fun requestCommunityList(
        loadingShow: ((Boolean) -> Unit)?,
        search: String,
        pageIndex: Int,
        pageSize: Int,
        estateType: Int,
        areaId: Int?
    ) {
        viewModelScope.launch {
            val result = requestRaw({ _, _ -> communityList.value = null }, {
                ApiManager.communityApi.getEstateList(search, pageIndex, pageSize, estateType, areaId)
            }, loadingShow)
            communityList.value = result?.let { withDeviceCounts(it) }
        }
    }

    /** Rows without their own counts take them from otherMap, keyed by estate id. */
    private fun withDeviceCounts(entity: CommunityInfoEntity): List<CommunityInfoEntity.Data>? {
        val list = entity.data ?: return null
        val other = entity.otherMap ?: return list
        val counts: HashMap<String, CommunityInfoEntity.Map>? = try {
            val gson = Gson()
            gson.fromJson(gson.toJson(other), object : TypeToken<HashMap<String, CommunityInfoEntity.Map>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        list.forEach { item ->
            if (item.deviceCountInfo == null) {
                item.deviceCountInfo = counts?.get(item.id.toString())
            }
        }
        return list
    }
}
