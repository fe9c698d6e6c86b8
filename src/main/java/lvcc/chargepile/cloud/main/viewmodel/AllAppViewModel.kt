/*
 * Feeds the all-apps screen: the permitted menus of one group with their badges, the self-service
 * invoice page info, and three badge counts. Each badge count comes from its own request in
 * viewModelScope. Repair and invoice-service failures become a null badge, while the third-party
 * order count reports failure through its StateFlow. The repair and third-party counts are capped
 * as "99+".
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.AppInfoEntity
import lvcc.chargepile.cloud.common.entity.OpenInvoiceInfo
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.DataState
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.AppConfig
import unnamed.AppMenuConfig
import unnamed.SelfServiceRepository

/**
 * All apps screen: the device, bill and after-sale menus the user may see, with their badges
 * (pending invoices, repair quotes to pay, third-party orders waiting for an invoice).
 */
class AllAppViewModel : BaseViewModel() {

    private val repository by lazy { SelfServiceRepository() }

    val invoiceInfo = MutableLiveData<OpenInvoiceInfo?>()
    val repairOfferCount = MutableLiveData<String?>()
    val invoiceServiceCount = MutableLiveData<String?>()

    /**
     * Holds Loading until refreshThirdOrderCount first completes.
     */
    private val _thirdOrderState = MutableStateFlow<DataState<String?>>(DataState.Loading)
    val thirdOrderState: StateFlow<DataState<String?>> = _thirdOrderState

    /**
     * Menu group 1 is device management, 2 bills, 3 after-sale; only entries the login may see.
     * Each entry's badge comes from countMap, keyed by its permission (as the home grid passed it).
     */
    fun getAppList(menuGroupType: Int, countMap: Map<String, String>): List<AppInfoEntity> {
        // An unknown group number gives an empty list.
        val menus = when (menuGroupType) {
            1 -> AppMenuConfig.getDeviceMenus()
            2 -> AppMenuConfig.getFinanceMenusCopy()
            3 -> AppMenuConfig.getRepairMenusCopy()
            else -> mutableListOf()
        }
        val list = AppMenuConfig.filterByPermission(menus)
        // An entry without a permission, or whose key is not in countMap, keeps its countString;
        // for example, with countMap {"a" to "3"} the entry with permission "a" gets "3".
        list.forEach { app -> app.permission?.let { key -> countMap[key]?.let { app.countString = it } } }
        return list
    }

    /** Opens the self-service invoice page: its URL comes with the invoicing state. */
    fun requestInvoiceService(showLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            val info = try {
                repository.getOpenInvoiceInfo()
            } catch (e: Exception) {
                ExceptionHandler.handleException(e)
                null
            }
            showLoading(false)
            invoiceInfo.value = info
        }
    }

    // Repair orders waiting for payment; 0 or a failure clears the badge
    fun refreshRepairOfferCount() {
        viewModelScope.launch {
            val url = AppConfig.getApiUrl() + "/aftersale/factory/repair/order/app/pendingPayOrderCount"
            val response = try { ApiManager.messageApi.fetchString(url) } catch (e: Exception) { null }
            // A thrown request, an unsuccessful response or non-numeric data all count as 0, and 0
            // posts null.
            val count = response?.takeIf { it.success == true }?.data?.toIntOrNull() ?: 0
            // For example, "5" shows "5" and "120" shows "99+".
            repairOfferCount.value = if (count <= 0) null else if (count <= 99) count.toString() else "99+"
        }
    }

    fun refreshThirdOrderCount() {
        viewModelScope.launch {
            _thirdOrderState.value = try {
                val response = ApiManager.mapApi.getWaitingInvoiceCount()
                // An unsuccessful response counts as 0 and still gives a success state with "";
                // only a thrown exception gives a failure state.
                val count = if (response.success == true) response.data ?: 0 else 0
                DataState.success(if (count <= 0) "" else if (count <= 99) count.toString() else "99+")
            } catch (e: Exception) {
                DataState.failure(ExceptionHandler.handleException(e))
            }
        }
    }

    fun refreshInvoiceServiceCount() {
        viewModelScope.launch {
            val response = try { ApiManager.apiService.getInvoiceApplyCount() } catch (e: Exception) { null }
            // The count is posted as the server sent it, without the 99+ cap; an unsuccessful or
            // thrown request posts null.
            invoiceServiceCount.value = if (response?.success == true) response.data else null
        }
    }
}
