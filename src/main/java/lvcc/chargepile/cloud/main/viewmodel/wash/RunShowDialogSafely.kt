package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.CancellationException
import unnamed.Logger2

/**
 * Runs one step of the car-wash home dialog chain. An ordinary exception is logged under the
 * step's title and swallowed, so the following steps still run; cancellation propagates.
 */
suspend fun WashHomeViewModel.runShowDialogSafely(title: String, loadStep: suspend () -> Unit) {
    try {
        loadStep()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger2.error("洗车首页弹窗【$title】执行异常：${e.message}", tag = "WashHomeViewModel")
    }
}
