/*
 * Opens a "Merge" dialog through runShowDialogSafely, passing a fixed title and a new
 * MergeLoadStep bound to this model.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.CoroutineScope

class MergeDialogLauncher(private val model: WashHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadStep = MergeLoadStep(model)
        model.runShowDialogSafely(
            title = "合并弹窗",
            loadStep = loadStep,
        )
    }
}
