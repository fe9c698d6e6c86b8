/*
 * Refresh outcome: success, a code, a message defaulting to empty, and optional data.
 */
package lvcc.chargepile.cloud.common.entity

data class AccountPermissionRefreshResult(
    val success: Boolean,
    val code: String,
    val message: String = "",
    val data: AccountPermissionRefreshData? = null
)
