/*
 * Loads the channel balance via walletManager inside runShowDialogSafely; its empty onFail does
 * nothing on failure.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

internal suspend fun WashHomeViewModel.loadChannelBalance() {
        runShowDialogSafely("渠道钱包余额") {
            requestRaw(onFail = { _, _ -> }, block = { walletManager.loadChannelBalance() })
        }
    }
