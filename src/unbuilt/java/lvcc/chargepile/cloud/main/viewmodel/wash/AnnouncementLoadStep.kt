/*
 * Wraps the model's runImportantNotice call as a no-argument suspend function value.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

class AnnouncementLoadStep(private val model: WashHomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.runImportantNotice()
    }
}
