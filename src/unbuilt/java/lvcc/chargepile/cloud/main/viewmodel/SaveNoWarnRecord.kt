package lvcc.chargepile.cloud.main.viewmodel

import unnamed.ApiManager
import unnamed.requestRaw

/**
 * 保存不再提醒记录
 */
suspend fun HomeDialogViewModel.saveNoWarnRecord() {
    // The result is discarded; failures only reach noWarnQualificationPop, which logs them, and no
    // loading indicator is shown.
    requestRaw(
        onErrorCallback = noWarnQualificationPop,
        block = { ApiManager.apiService.submitNoWarnRecord() },
        showLoading = null
    )
}
