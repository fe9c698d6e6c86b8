/*
 * Runs the home banner ad dialog through the view model's runShowDialogSafely.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.HomeBannerAd(model: WashHomeViewModel) {
    model.runShowDialogSafely("首页Banner广告") {
        model.runAdDialog()
    }
}
