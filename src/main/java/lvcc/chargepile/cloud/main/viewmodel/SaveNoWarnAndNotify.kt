/*
 * Sends a read request for the given notice id and sets the pending popup flag only when the
 * response reports success.
 */
package lvcc.chargepile.cloud.main.viewmodel

import unnamed.ApiManager
import unnamed.requestRaw

suspend fun HomeDialogViewModel.saveNoWarnAndNotify(noticeId: Long, showLoading: ((Boolean) -> Unit)?) {
    val resp = requestRaw(
        showLoading = showLoading,
        errorBlock = { _: String?, _: String? -> },
        requestCall = { NoticeReadRequest(noticeId).invoke() }
    )
    // The error block ignores its arguments, and a null response or a success other than true
    // leaves pendingPopupFlag unchanged.
    resp?.let {
        if (it.success == true) {
            pendingPopupFlag.value = true
        }
    }
}
