/*
 * Opens an "Announcement" dialog through runShowDialogSafely, passing a fixed title and a new
 * AnnouncementLoadStep bound to this model.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.CoroutineScope

class AnnouncementDialogLauncher(private val model: WashHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadStep = AnnouncementLoadStep(model)
        model.runShowDialogSafely(
            title = "重要公告",
            loadStep = loadStep,
        )
    }
}
