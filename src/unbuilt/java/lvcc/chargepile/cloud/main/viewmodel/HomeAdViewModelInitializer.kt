package lvcc.chargepile.cloud.main.viewmodel

/**
 * Helper to construct a new HomeAdViewModel.
 */
object HomeAdViewModelInitializer : () -> HomeAdViewModel {
    /**
     * Each call builds a fresh HomeAdViewModel; nothing is cached here.
     */
    override fun invoke(): HomeAdViewModel =
        HomeAdViewModel()
}
