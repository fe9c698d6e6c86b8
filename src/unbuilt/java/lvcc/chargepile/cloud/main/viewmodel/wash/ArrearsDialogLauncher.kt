/*
 * Opens an "Arrears" dialog through runShowDialogSafely, passing a fixed title and a new
 * ArrearsLoadStep bound to this model.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.CoroutineScope

class ArrearsDialogLauncher(private val model: WashHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadStep = ArrearsLoadStep(model)
        model.runShowDialogSafely(
            title = "服务费欠款",
            loadStep = loadStep,
        )
    }
}
