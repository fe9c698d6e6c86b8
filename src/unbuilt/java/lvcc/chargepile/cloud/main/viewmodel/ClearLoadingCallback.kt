/*
 * Sets the model's pending popup flag to false when invoked.
 */
package lvcc.chargepile.cloud.main.viewmodel

/** 将启动弹窗待触发标记置为 false。 */
class ClearLoadingCallback(private val model: HomeDialogViewModel) {
    /**
     * Both arguments are ignored, and only the flag changes.
     */
    operator fun invoke(first: String?, second: String?) {
        model.getPendingPopupFlag().value = false
    }
}
