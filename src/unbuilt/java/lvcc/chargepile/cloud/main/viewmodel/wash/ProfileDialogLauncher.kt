/*
 * Opens a "Profile" dialog through runShowDialogSafely, passing a fixed title and a new
 * ProfileLoadStep bound to this model.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.CoroutineScope

class ProfileDialogLauncher(private val model: WashHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadStep = ProfileLoadStep(model)
        model.runShowDialogSafely(
            title = "资质信息",
            loadStep = loadStep,
        )
    }
}
