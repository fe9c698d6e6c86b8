package lvcc.chargepile.cloud.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 首页弹窗第一批请求：协议更新、授权弹窗、未认证提示、企业资质、设备录入，并行执行，全部结束后返回。
 */
class ParallelTasksCollector(private val model: HomeDialogViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listOf(
            scope.async { model.loadUserAgreementConfig() },
            scope.async { model.loadAuthorizationPop() },
            scope.async { model.loadUnAuthTip() },
            scope.async { model.loadCompanyQualification() },
            scope.async { model.checkDeviceViewPermission() }
        ).awaitAll()
    }
}
