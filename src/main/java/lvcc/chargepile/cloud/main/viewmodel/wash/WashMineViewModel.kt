/*
 * Keeps the wash "mine" page data in LiveData and loads it in viewModelScope through a lazily
 * created repository; the permission and reminder checks read the last loaded value and give false
 * while none is held.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.WashMinePageData
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.MineRepository
import unnamed.requestRaw

class WashMineViewModel : BaseViewModel() {
    private val repository: MineRepository by lazy {
        MineRepository()
    }

    //我的页面数据
    val pageData = MutableLiveData<WashMinePageData>()

    /**
     * 是否有编辑昵称权限
     */
    fun hasEditNamePermission(): Boolean = pageData.value?.hasEditNamePermission == true

    /**
     * 获取通用性资质提醒状态
     */
    fun isCommonQualificationRemindShown() =
        pageData.value?.commonQualification?.show == true && pageData.value?.commonQualification?.remind == true


    /**
     * 获取我的页面数据
     */
    fun refreshPageData(complete: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            // The failure callback clears pageData, and whatever requestRaw returns is then
            // assigned to pageData.
            pageData.value = requestRaw({ code, message ->
                pageData.value = null
            }, {
                repository.getWashMinePage()
            }, complete)
        }
    }
}
