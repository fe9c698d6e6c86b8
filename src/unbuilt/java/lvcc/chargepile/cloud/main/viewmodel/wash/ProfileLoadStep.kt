/*
 * Wraps the model's runCompanyQualificationDialog call as a no-argument suspend function value.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

class ProfileLoadStep(private val model: WashHomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.runCompanyQualificationDialog()
    }
}
