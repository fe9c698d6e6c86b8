package lvcc.chargepile.cloud.main.viewmodel

import unnamed.ApiManager
import unnamed.requestRaw

/**
 * Errors are swallowed by an empty callback, so only a response with success == true raises
 * pendingPopupFlag.
 */
suspend fun HomeDialogViewModel.saveNoWarnAndNotify(noticeId: Long, showLoading: ((Boolean) -> Unit)?) {
    val resp = requestRaw(
        showLoading = showLoading,
        onErrorCallback = { _: String?, _: String? -> },
        block = { ApiManager.apiService.saveNoticeRead(noticeId) }
    )
    resp?.let {
        if (it.success == true) {
            pendingPopupFlag.value = true
        }
    }
}
