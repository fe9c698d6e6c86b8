package lvcc.chargepile.cloud.main.viewmodel

/**
 * Helper to construct a new HomeBadgeViewModel.
 */
object HomeBadgeViewModelInitializer : () -> HomeBadgeViewModel {
    /**
     * Each call builds a fresh HomeBadgeViewModel; nothing is cached here.
     */
    override fun invoke(): HomeBadgeViewModel =
        HomeBadgeViewModel()
}
