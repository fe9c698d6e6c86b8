package lvcc.chargepile.cloud.main.viewmodel

/**
 * Helper to construct a new HomeOperatingViewModel.
 */
object HomeOperatingViewModelInitializer : () -> HomeOperatingViewModel {
    /**
     * Each call builds a fresh HomeOperatingViewModel; nothing is cached here.
     */
    override fun invoke(): HomeOperatingViewModel =
        HomeOperatingViewModel()
}
