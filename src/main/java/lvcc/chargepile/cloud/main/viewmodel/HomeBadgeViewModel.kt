/*
 * Holds the home screen's badge and counter values in LiveData fields that views can observe.
 * Untyped responses reach the private handlers only through badgeHandlers, keyed by a data name.
 * Each handler casts its input to BaseResponse. On success it stores the converted data, and
 * otherwise it stores a fallback such as null, "" or 0. loadNoticeCount instead requests the
 * notice count itself in viewModelScope. Every path sets LiveData.value, which must happen on the
 * main thread.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.reflect.KFunction
import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.common.entity.WorkOrderListCountEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.AppMenuConfig
import unnamed.toIntOrDefault
import unnamed.requestRaw

/**
 * 首页角标相关的聚合 ViewModel。
 */
class HomeBadgeViewModel : BaseViewModel() {
    val invoiceService = MutableLiveData<String?>()
    val noticeCount = MutableLiveData<Int?>()
    val deviceTotal = MutableLiveData<QueryDeviceTotalEntity?>()
    val payAccountInfo = MutableLiveData<String?>()
    val pendingPayOrderCount = MutableLiveData<String?>()
    val workOrderCount = MutableLiveData<WorkOrderListCountEntity?>()
    val waitPayOrderCount = MutableLiveData<String?>()

    /**
     * 按数据 key 分发到对应的处理方法。
     */
    val badgeHandlers: Map<String, (Any?) -> Unit> = mapOf(
        "invoiceServiceData" to ::handleInvoiceServiceData,
        "noticeCountData" to ::handleNoticeCountData,
        "deviceTotalCountData" to ::handleDeviceTotalCountData,
        "payAccountInfoCountData" to ::handlePayAccountInfoCountData,
        "pendingPayOrderCountData" to ::handlePendingPayOrderCountData,
        "waitPayOrderCount" to ::handleWaitPayOrderCount,
        "workOrderCount" to ::handleWorkOrderCount
    )

    /**
     * 拉取消息通知数量。
     */
    fun loadNoticeCount() {
        viewModelScope.launch {
            // The first lambda sets the count to 0, and a null or unsuccessful response also ends
            // at 0 below, so a failed call clears the old count.
            val response = requestRaw({ _, _ -> noticeCount.value = 0 }, {
                ApiManager.apiService.getOneMonthsNoticeCount(
                    platform = AppMenuConfig.getBusiness().value
                )
            }, null)

            if (response?.success == true) {
                // Uses the same conversion as handleNoticeCountData, so both paths give the same
                // count for the same data.
                noticeCount.value = response.data.toIntOrDefault(0)
            } else {
                noticeCount.value = 0
            }
        }
    }

    /**
     * 更新设备统计数据。
     */
    private fun handleDeviceTotalCountData(statistics: Any?) {

        // `as?` turns a null or non-BaseResponse input into null, which then takes the failure
        // branch.
        val response = statistics as? BaseResponse<*>
        if (response?.success == true) {
            // A successful response whose data is not a QueryDeviceTotalEntity also stores null.
            deviceTotal.value = response?.data as? QueryDeviceTotalEntity
        } else {
            deviceTotal.value = null
        }
    }

    /**
     * 处理发票服务数据。
     */
    private fun handleInvoiceServiceData(statistics: Any?) {
        val response = statistics as? BaseResponse<*>
        if (response?.success == true) {
            // Non-String data and failure both give "", so observers cannot tell them apart.
            invoiceService.value = (response.data as? String) ?: ""
        } else {
            invoiceService.value = ""
        }
    }

    private fun handleNoticeCountData(statistics: Any?) {
        val response = statistics as? BaseResponse<*>
        if (response?.success == true) {
            noticeCount.value = response.data.toIntOrDefault(0)
        } else {
            noticeCount.value = 0
        }
    }

    /**
     * 处理支付账户信息数量数据。
     */
    private fun handlePayAccountInfoCountData(statistics: Any?) {
        val response = statistics as? BaseResponse<*>
        if (response?.success == true) {
            // Non-String data on success gives "0", while failure gives null, so observers can
            // tell a failed request from one without a usable value.
            payAccountInfo.value = (response.data as? String) ?: "0"
        } else {
            payAccountInfo.value = null
        }
    }

    /**
     * 更新待支付订单数量，超过 99 显示为 "99+"。
     */
    private fun handlePendingPayOrderCountData(statistics: Any?) {
        val response = statistics as? BaseResponse<*>
        if (response?.success == true) {
            val num = response.data.toIntOrDefault(0)
            // For example, 5 gives "5", 150 gives "99+", and 0 or a negative number gives null,
            // the same as failure.
            pendingPayOrderCount.value = if (num > 0) {
                if (num in 1..99) num.toString() else "99+"
            } else null
        } else {
            pendingPayOrderCount.value = null
        }
    }

    private fun handleWaitPayOrderCount(response: Any?) {
        val result = response as? BaseResponse<*>
        if (result?.success == true) {
            // Passes the String through with no 99+ cap; non-String data becomes null.
            waitPayOrderCount.value = result.data as? String
        } else {
            waitPayOrderCount.value = null
        }
    }

    /**
     * 处理工单数量数据。
     */
    private fun handleWorkOrderCount(statistics: Any?) {

        val response = statistics as? BaseResponse<*>
        if (response?.success == true) {
            // Follows the same pattern as the device total: a wrong data type on success also
            // gives null.
            workOrderCount.value = response?.data as? WorkOrderListCountEntity
        } else {
            workOrderCount.value = null
        }
    }
}
