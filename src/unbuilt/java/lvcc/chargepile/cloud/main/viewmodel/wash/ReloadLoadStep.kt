/*
 * Wraps the model's runChannelWalletDialog call as a no-argument suspend function value.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

class ReloadLoadStep(private val model: WashHomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.runChannelWalletDialog()
    }
}
