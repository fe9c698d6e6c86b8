/*
 * Passes a boolean to the model's agreement dialog, skipped when no dialog manager exists.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

class ApplyFlagToView(private val model: WashHomeViewModel) : (Boolean) -> Unit {
    override fun invoke(sign: Boolean) {
        model.getDialogManager()?.showUserAgreementSignDialog(sign)
    }
}
