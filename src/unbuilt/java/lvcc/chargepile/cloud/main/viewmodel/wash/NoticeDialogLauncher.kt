/*
 * Opens a "Notice" dialog through runShowDialogSafely, passing a fixed title and a new
 * NoticeLoadStep bound to this model.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.CoroutineScope

class NoticeDialogLauncher(private val model: WashHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadStep = NoticeLoadStep(model)
        model.runShowDialogSafely(
            title = "系统通知",
            loadStep = loadStep,
        )
    }
}
