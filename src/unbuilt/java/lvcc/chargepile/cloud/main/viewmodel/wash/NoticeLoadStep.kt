/*
 * Wraps the model's runSystemNotice call as a no-argument suspend function value.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

class NoticeLoadStep(private val model: WashHomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.runSystemNotice()
    }
}
