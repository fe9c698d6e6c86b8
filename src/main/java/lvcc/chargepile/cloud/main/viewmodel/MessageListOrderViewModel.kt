/*
 * Loads the lists of a message centre screen, each in a coroutine on viewModelScope, and publishes
 * each result in its own LiveData for the view to observe. Most loaders go through requestRaw with
 * a failure callback that sets their LiveData to null and pass showLoading straight through. The
 * settlement and invoice loaders keep the whole BaseResponse, while the others keep only its data.
 * loadOrders instead uses launchUI and drives showLoading itself; for business types other than
 * car wash it fills workOrderTypes so getFaultValueName can name each order's fault, and it labels
 * every order's priority before publishing.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.ChargeAbnormalEntity
import lvcc.chargepile.cloud.common.entity.DeviceOfflineEntity
import lvcc.chargepile.cloud.common.entity.InvoiceNoticeListEntity
import lvcc.chargepile.cloud.common.entity.MessageActivityListEntity
import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.common.entity.MessageSettlementListEntity
import lvcc.chargepile.cloud.common.entity.SysReleaseNoteEntity
import lvcc.chargepile.cloud.common.entity.ToDoTaskEntity
import lvcc.chargepile.cloud.common.entity.WorkOrderTypeListEntity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.ApiManager
import unnamed.AppMenuConfig
import unnamed.BusinessType
import unnamed.MessageRepository
import unnamed.ResourceUtils
import unnamed.requestRaw

/**
 * 消息-工单
 */
class MessageListOrderViewModel : BaseViewModel() {
    /**
     * Only loadOrders uses this repository; the other loaders call ApiManager.chargeMessageApi
     * directly.
     */
    private val api =  MessageRepository()
    //工单
    val orderList = MutableLiveData<List<MessageListOrderEntity>>()
    val count = MutableLiveData<Int>()
    //工单类型
    private val workOrderTypes = MutableLiveData<List<WorkOrderTypeListEntity>?>()
    //结算
    val settlementList=MutableLiveData<BaseResponse<List<MessageSettlementListEntity>>?>()
    //活动
    val activityList=MutableLiveData<List<MessageActivityListEntity>?>()
    //发票通知
    val invoiceNoticeList = MutableLiveData<BaseResponse<List<InvoiceNoticeListEntity>>?>()
    //待办任务
    val todoTaskList = MutableLiveData<List<ToDoTaskEntity>?>()
    //设备离线告警
    val deviceOfflineList = MutableLiveData<List<DeviceOfflineEntity>?>()
    //更新公告
    val releaseNoteList = MutableLiveData<List<SysReleaseNoteEntity>?>()
    //充电异常告警
    val chargeAbnormalList = MutableLiveData<List<ChargeAbnormalEntity>?>()



    /**
     * Page and limit are sent as strings. Observers get null both when the request fails and when
     * the response carries no data.
     */
    fun loadChargeAbnormalList(page: Int,limit:Int,showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val response = requestRaw({ code, msg ->
                chargeAbnormalList.value = null
            }, {
                ApiManager.chargeMessageApi.chargeAbnormalList(page.toString(), limit.toString())
            }, showLoading)
            chargeAbnormalList.value = response?.data
        }
    }



    fun loadDeviceOfflineList(page: Int,limit:Int,platform:Int?,showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            // 1 for car wash, 0 otherwise
            val type = if (platform == BusinessType.CAR_WASH.value) 1 else 0
            // platform itself is sent unchanged next to the derived flag, so a null platform is
            // passed on as null.
            val response = requestRaw({ code, msg ->
                deviceOfflineList.value = null
            }, {
                ApiManager.chargeMessageApi.deviceOfflineNoticeList(
                    page.toString(),
                    limit.toString(),
                    platform, platformFlag = type
                )
            }, showLoading)
            deviceOfflineList.value = response?.data
        }
    }


    fun loadInvoiceNoticeList(page: Int,limit:Int,showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val response = requestRaw({ code, msg ->
                invoiceNoticeList.value = null
            }, {
               ApiManager.chargeMessageApi.invoiceNoticeList(page.toString(), limit.toString())
            }, showLoading)
            // Stores the whole response rather than its data, so the observer can read its other
            // fields too.
            invoiceNoticeList.value = response
        }
    }

    fun loadMessageActivityList(page: Int,limit:Int,showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val response = requestRaw({ code, msg ->
                activityList.value = null
            }, {
                // The business value is read from AppMenuConfig at request time, so the list
                // follows whichever business is selected when the call is made.
                ApiManager.chargeMessageApi.activityList(page.toString(), limit.toString(), AppMenuConfig.getBusiness().value)
            }, showLoading)
            activityList.value = response?.data
        }
    }


    fun loadSettlementList(page: Int, limit: Int, showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val response = requestRaw({ code, msg ->
                settlementList.value = null
            }, {
                ApiManager.chargeMessageApi.settlementPageList(page.toString(), limit.toString(), AppMenuConfig.getBusiness().value)
            }, showLoading)
            settlementList.value= response
        }
    }




    fun loadReleaseNoteList(page: Int,limit:Int,showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val response = requestRaw({ code, msg ->
                releaseNoteList.value = null
            }, {
                ApiManager.chargeMessageApi.releaseNoteList(page.toString(), limit.toString())
            }, showLoading)
            releaseNoteList.value = response?.data
        }
    }




    fun loadTodoTaskList(page: Int,limit:Int,showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            val response = requestRaw({ code, msg ->
                todoTaskList.value = null
            }, {
                // Unlike the other loaders, page and limit are passed here as Int, not as strings.
                ApiManager.chargeMessageApi.getToDoTaskList(page,limit,platform = AppMenuConfig.getBusiness().value)
            }, showLoading)
            todoTaskList.value = response?.data
        }
    }

    fun loadOrders(
        page: Int,
        limit: Int,
        businessType: Int,
        showLoading: ((Boolean) -> Unit)?
    ) {
        // Loading is shown before the launch and hidden on both paths: in the error callback and
        // after the list is published.
        showLoading?.invoke(true)
        launchUI({ code, msg ->
            orderList.value = null
            showLoading?.invoke(false)
        }){

            val result = api.getMessageList(page,limit,businessType)
            // For example, a businessType equal to the car wash value skips both the type lookup
            // and fault naming, so faultValueName stays as the server sent it.
            val isLoadFaultValueName = businessType != BusinessType.CAR_WASH.value
            if (isLoadFaultValueName) {
                // The type list is fetched only while the cached value is null or empty, so later
                // pages reuse it; an empty reply means it is fetched again on the next call.
                if (workOrderTypes.value.isNullOrEmpty()) {
                    val workOrderTypeListResponse = ApiManager.chargeMessageApi.getWorkOrderTypeList()
                    workOrderTypes.value = workOrderTypeListResponse?.data
                }
            }
            // Entities are changed in place before being published, so observers only ever see
            // lists that are already labelled.
            result?.data?.forEach {
                if (isLoadFaultValueName) {
                    it.faultValueName = getFaultValueName(it)
                }
                it.priorityName = getPriorityName(it.priority)
            }
            orderList.value = result?.data
            showLoading?.invoke(false)
        }
    }

    /**
     * Null, empty and unknown codes all give the same empty-string resource; for example "2" gives
     * 紧急 and "4" gives the empty-string resource.
     */
    private fun getPriorityName(priority: String?): String {
        if (priority.isNullOrEmpty())
            return ResourceUtils.getStringById(R.string.message_empty_string)
        return when (priority) {
            "1" -> "一般"
            "2" -> "紧急"
            "3" -> "优先处理"
            else -> ResourceUtils.getStringById(R.string.message_empty_string)
        }
    }

    /**
     * Finds the type whose value equals the item's faultType. With no match, an uncached list or
     * an empty valueName, it keeps the item's own faultValueName, and uses "--" if that is null.
     */
    private fun getFaultValueName(item: MessageListOrderEntity?): String {
        val findWorkOrder = workOrderTypes.value?.find {
            it?.value == item?.faultType
        }
        return if (findWorkOrder?.valueName.isNullOrEmpty()) {
            item?.faultValueName ?: "--"
        } else {
            findWorkOrder?.valueName ?: "--"
        }

    }
}
