package lvcc.chargepile.cloud.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** 首页请求并发执行的公共 lambda。 */
class HomeTasksLambda(private val model: HomeDialogViewModel) {
    /**
     * Starts all eight home requests at once, so their completion order is not fixed. awaitAll
     * fails as soon as any one fails, rethrowing that exception.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        listOf(
            scope.async { model.loadSystemNotice() },
            scope.async { model.loadHomeNotices() },
            scope.async { model.checkServiceFreeDaily() },
            scope.async { model.loadOwnerPermission() },
            scope.async { model.checkChannelWallet() },
            scope.async { model.checkServiceFreePopup() },
            scope.async { model.loadGaodeRenewPopup() },
            scope.async { model.checkMergePopup() }
        ).awaitAll()
    }
}
