package lvcc.chargepile.cloud.main.viewmodel

import unnamed.ApiManager
import unnamed.Logger2
import unnamed.requestRaw

/**
 * 保存不再提醒记录
 */
suspend fun HomeDialogViewModel.saveNoWarnRecord() {
    // The result is discarded; failures are only logged, and no
    // loading indicator is shown.
    requestRaw(
        errorBlock = { code, msg -> Logger2.log("noWarnQualificationPop 失败：$code $msg") },
        requestCall = { ApiManager.apiService.noWarnQualificationPop() },
        showLoading = null
    )
}
