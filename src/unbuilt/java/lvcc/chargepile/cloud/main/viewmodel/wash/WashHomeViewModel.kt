package lvcc.chargepile.cloud.main.viewmodel.wash

import unnamed.ApiManager
import unnamed.Logger2
import unnamed.PageId
import unnamed.requestRaw

/**
 * 洗车主页面 ViewModel
 */
class WashHomeViewModel() {


    class SetWashStatusAction(private val liftingSwitch: Boolean) {
        suspend operator fun invoke() {
            // The switch is sent as 1 when on and 0 when off. Failures are dropped by the empty
            // error handler, so the caller gets no signal.
            requestRaw({ _, _ -> }) { setWashStatus(if (liftingSwitch) 1 else 0) }
        }
    }

    class LoadWashHomeAds {
        suspend operator fun invoke() = ApiManager.instance.getApiService().getPageAd(PageId.WASH_HOME_PAGE_ID.id)
    }

    class RequestWithCallback(
        private val onResult: (success: Boolean) -> Unit,
        private val machineNum: String,
    ) {
        suspend operator fun invoke() {
            val response = requestRaw({ code, message ->
                onResult(false)
            }) {
                fetchWashOrderStatus(machineNum)
            }
            // A null response counts as failure, so onResult gets true only when the server
            // reports success.
            onResult(response?.success == true)
        }
    }

    class LoadSystemNoticeDialog {
        suspend operator fun invoke() = ApiManager.instance.getCarWasherService().initPopupMessage()
    }

    class RequestWithNoOpHandler(private val washOrderNo: String) {
        suspend operator fun invoke() {
            // The result and any error are ignored, so this is fire-and-forget.
            requestRaw({ _, _ -> }) { postWash(washOrderNo) }
        }
    }

    /**
     * Implements the (code, message) function type, so it can be passed as an error handler; it
     * logs under the view model's tag.
     */
    class YesterdayIncomeErrorLogger(private val viewModel: WashHomeViewModel) : (String?, String?) -> Unit {
        override fun invoke(code: String?, message: String?) {
            Logger2.error("查询昨日收益数据失败：code=$code, message=$message", tag = viewModel.tag)
        }

    }

    class LoadPowerConsumption(private val machineNo: String) {
        suspend operator fun invoke() = ApiManager.instance.getApiService().getPowerConsumption(machineNo, "1")
    }

}
