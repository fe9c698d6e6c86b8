/*
 * Holds the cashier screen's state. It loads a CashierService implementation by class name through
 * reflection, fetches the renewal order and starts a payment, publishing the results through
 * LiveData. prepareOrder and pay each set loadingLiveData to true, wait for the service call
 * inside viewModelScope, post either the data or an error message, and then set loading back to
 * false. Once a service has been created, it is cached in cashierService, so later calls return
 * that same instance whatever class name they pass.
 */
package lvcc.chargepile.payfea.cashier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.network.response.DataState
import unnamed.Logger2
import unnamed.CashierMiniProgramIdentity
import unnamed.CashierService
import unnamed.PaymentChannel
import unnamed.RenewOrderResult

class CashierViewModel : ViewModel() {

    companion object {
        private const val TAG = "CashierViewModel"
    }

    var cashierService: CashierService? = null
        private set
    val orderLiveData = MutableLiveData<RenewOrderResult>()
    val errorLiveData = MutableLiveData<String>()
    val payResultLiveData = MutableLiveData<CashierMiniProgramIdentity>()
    val orderErrorLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    fun createCashierService(serviceClassName: String): CashierService? {
        cashierService?.let { return it }
        val service = runCatching {
            val clazz = Class.forName(serviceClassName)
            // A class that does not implement CashierService gives null without an exception. A
            // missing class, a missing no-argument constructor or a constructor that throws is
            // logged and also gives null.
            if (!CashierService::class.java.isAssignableFrom(clazz)) {
                return@runCatching null
            }

            clazz.asSubclass(CashierService::class.java)
                .getConstructor()
                .newInstance()
        }.onFailure {
            Logger2.error("$TAG 创建收银台服务异常: ${it.message}", tag = TAG)
        }.getOrNull()

        // A null result is stored as well, so the next call repeats the lookup instead of
        // returning a cached value.
        cashierService = service
        return service
    }

    fun pay(payType: PaymentChannel, amount: String, cashierService: CashierService?) {
        if (cashierService == null) {
            Logger2.error("$TAG ICashierService 为空", tag = TAG)
            orderErrorLiveData.value = "订单信息获取失败，请稍后重试"
            return
        }

        viewModelScope.launch {
            loadingLiveData.value = true
            when (val result = cashierService.createPayment(payType, amount)) {
                is DataState.Success -> {
                    payResultLiveData.value = result.data
                }

                is DataState.Error -> {
                    Logger2.error("$TAG 获取小程序身份失败: ${result.exception.message}", tag = TAG)
                    orderErrorLiveData.value = "订单信息获取失败，请稍后重试"
                }

                DataState.Loading -> {}
            }
            loadingLiveData.value = false
        }
    }

    fun prepareOrder(cashierService: CashierService?, config: CashierConfig) {
        // Returns early when an order or an error is already present or a request is still
        // loading. As a result, only the first call fetches an order until those values are
        // cleared.
        if (orderLiveData.value != null
            || errorLiveData.value != null
            || loadingLiveData.value == true
        ) {
            return
        }

        if (cashierService == null) {
            Logger2.error("$TAG ICashierService 为空", tag = TAG)
            errorLiveData.value = "收银台服务初始化失败"
            return
        }

        viewModelScope.launch {
            loadingLiveData.value = true
            when (val result = cashierService.fetchRenewOrder(config)) {
                is DataState.Success -> orderLiveData.value = result.data
                is DataState.Error -> {
                    Logger2.error("$TAG 准备订单失败: ${result.exception.message}", tag = TAG)
                    errorLiveData.value = result.exception.message
                }

                DataState.Loading -> {}
            }
            loadingLiveData.value = false
        }
    }
}
