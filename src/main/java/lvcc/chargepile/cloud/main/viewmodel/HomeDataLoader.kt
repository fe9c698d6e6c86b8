/*
 * Launches every phase-two request at once on the IO dispatcher in the caller's scope, then waits
 * for them through the view model, up to the model's refresh throttle interval. It logs
 * completion, timeout or cancellation with the time elapsed since the model's load start.
 */
package lvcc.chargepile.cloud.main.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import lvcc.chargepile.cloud.network.response.BaseRequest
import unnamed.Logger2
import kotlinx.coroutines.Dispatchers

/**
 * 首页二阶段数据加载器
 * 处理 P2 (二阶段数据) 的加载逻辑。
 */
class HomeDataLoader(
    private val requests: List<BaseRequest<*>>,
    private val model: HomeViewModel
) {
    suspend fun load(scope: CoroutineScope) {
        // 启动 P2 二阶段数据后台并发加载
        val deferredList = requests.map { req ->
            scope.async(Dispatchers.IO) {
                with(model) { LoadPhaseTwoRequest(req) }
            }
        }

        try {
            // A timeout makes this null and ends only the wait, so the launched requests keep
            // running in the scope.
            val result = withTimeoutOrNull(model.refreshThrottleMs) {
                with(model) { AwaitPhaseTwoResults(deferredList) }
            }
            val status = if (result != null) "完成" else "超时"
            Logger2.info("[HomeLoad] <<< P2阶段" + status + "，首页数据全部加载结束，总耗时: " + (System.currentTimeMillis() - model.loadStartTime) + "ms")
        } catch (e: CancellationException) {
            Logger2.info("[HomeLoad] <<< P2阶段被取消，总耗时: " + (System.currentTimeMillis() - model.loadStartTime) + "ms")
        }
    }
}
