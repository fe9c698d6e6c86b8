/*
 * Passes a boolean to the model's dialog manager as a qualification submission, skipped when the
 * manager is null.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

class ApplyAltFlagToView(private val model: WashHomeViewModel) : (Boolean) -> Unit {
    override fun invoke(isReal: Boolean) {
        model.dialogManager?.onQualificationSubmitted(isReal)
    }
}
