/*
 * Wraps the model's runServiceFeeDialog call as a no-argument suspend function value.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

class ArrearsLoadStep(private val model: WashHomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.runServiceFeeDialog()
    }
}
