/*
 * Gson target for executeAction's argument. The actionKey field maps to action, params stays
 * untyped and is handed on as is, and the companion holds the known action values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * What a page passes to `executeAction`: `{"actionKey": ..., "params": ...}`.
 */
data class WebParams(
    @SerializedName("actionKey")
    val action: String? = null,
    val params: Any? = null,
) {
    companion object {
        const val PHOTO_SELECT = "photoSelect"
        const val EVENT_RECEIVED = "AccountCancellationSuccessful"
        const val PERSONAL_INFO_MANAGEMENT = "personalInfoManagement"
        const val SYSTEM_PERMISSION_MANAGEMENT = "systemPermissionManagement"
        const val REVOKE_PRIVACY_AUTH = "withdrawPrivacy"
    }
}
