/*
 * Wraps the model's runMergeWalletDialog call as a no-argument suspend function value.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

class MergeLoadStep(private val model: WashHomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.runMergeWalletDialog()
    }
}
