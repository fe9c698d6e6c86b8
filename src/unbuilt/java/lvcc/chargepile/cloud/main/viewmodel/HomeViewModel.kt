package lvcc.chargepile.cloud.main.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import lvcc.chargepile.cloud.network.response.BaseRequest
import lvcc.chargepile.cloud.network.response.BaseResult
import unnamed.Logger2

/**
 * Each request runs in parallel on the IO dispatcher. The async jobs belong to the outer scope, so
 * a timeout stops only the wait and the requests keep running.
 */
private suspend fun CoroutineScope.IndependentLoad(requests: List<BaseRequest<*>>, model: HomeViewModel) {
    val independentDeferred = requests.map { request ->
        async(Dispatchers.IO) { model.independentRequest(request) }
    }
    try {
        // A timeout yields null instead of throwing, which the log reports as timed out.
        val timeoutResult = withTimeoutOrNull(model.loadTimeout()) {
            model.awaitIndependentResults(independentDeferred)
        }
        Logger2.info(
            "[HomeLoad] 角标独立刷新${if (timeoutResult != null) "完成" else "超时"}"
        )
    } catch (e: CancellationException) {
        Logger2.info("[HomeLoad] 角标独立刷新被取消")
    }
}

/**
 * awaitAll throws on the first failed request and cancels the rest.
 */
private suspend fun HomeViewModel.AwaitPhaseOneResults(
    list: List<Deferred<BaseResult<*>>>
): List<BaseResult<*>> = list.awaitAll()

private suspend fun HomeViewModel.LoadPhaseOneRequest(request: BaseRequest<*>): BaseResult<*> =
    sendRequest(request, "P1")

/**
 * 等待阶段二全部请求的结果。
 */
private suspend fun HomeViewModel.AwaitPhaseTwoResults(
    list: List<Deferred<BaseResult<*>>>
): List<BaseResult<*>> = list.awaitAll()

private suspend fun HomeViewModel.LoadPhaseTwoRequest(request: BaseRequest<*>): BaseResult<*> =
    sendRequest(request, "P2")

private suspend fun HomeViewModel.RunPendingUpdates() {
    // The pending job starts waiting only after the login check has finished. A null job is
    // skipped.
    loginCheckJobOrNull()?.join()
    pendingJobOrNull()?.join()
}

private suspend fun HomeViewModel.DelayedRefresh() {
    // If cancelled during the delay, the refresh is never applied.
    delay(refreshDelayMillis())
    applyRefresh()
}

private suspend fun CoroutineScope.PhaseOneLoad(requests: List<BaseRequest<*>>, model: HomeViewModel) {
    val phaseOneDeferred = requests.map { request ->
        async(Dispatchers.IO) { lvcc.chargepile.cloud.main.viewmodel.LoadPhaseOneRequest(request) }
    }
    try {
        val timeoutResult = withTimeoutOrNull(model.loadTimeout()) {
            lvcc.chargepile.cloud.main.viewmodel.AwaitPhaseOneResults(phaseOneDeferred)
        }
        // Measured from the start of the whole load, so this includes time spent before phase one.
        val duration = System.currentTimeMillis() - model.loadStartMillis()
        val status = if (timeoutResult != null) "完成" else "超时"
        Logger2.info("[HomeLoad] P1阶段$status，耗时: ${duration}ms")
    } catch (e: CancellationException) {
        val duration = System.currentTimeMillis() - model.loadStartMillis()
        Logger2.info("[HomeLoad] P1阶段被取消，耗时: ${duration}ms")
    }
}
