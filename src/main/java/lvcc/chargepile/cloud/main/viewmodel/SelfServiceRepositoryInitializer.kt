package lvcc.chargepile.cloud.main.viewmodel

import unnamed.SelfServiceRepository

/**
 * Helper to construct SelfServiceRepository for this ViewModel.
 */
object SelfServiceRepositoryInitializer : () -> SelfServiceRepository {
    /**
     * Each call returns a new SelfServiceRepository instance, not a shared one.
     */
    override fun invoke(): SelfServiceRepository =
        SelfServiceRepository()
}
