/*
 * Requests the arrears notice data by delegating to runServiceFreeNotice.
 */
package lvcc.chargepile.cloud.main.viewmodel.wash

internal suspend fun WashHomeViewModel.requestArrearsNoticeData() {
        runServiceFreeNotice()
    }
