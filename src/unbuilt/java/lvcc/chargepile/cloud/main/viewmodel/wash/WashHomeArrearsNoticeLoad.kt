/*
 * Runs requestArrearsNoticeData through runShowDialogSafely under a fixed label.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

internal suspend fun WashHomeViewModel.loadArrearsNotice() {
        runShowDialogSafely("服务费欠款通知") {
            requestArrearsNoticeData()
        }
    }
