/*
 * Tracks one dialog: fixed id and key, plus mutable visibility, payload and loaded flags.
 */
package unnamed

data class WashHomeDialogState(
    val dialogId: Int,
    val dialogKey: String,
    var isShow: Boolean = false,
    var data: WashDialogData? = null,
    var isDataLoaded: Boolean = false
)
