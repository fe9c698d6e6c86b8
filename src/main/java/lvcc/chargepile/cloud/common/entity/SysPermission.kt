/*
 * Carries one permission record as a read-only data class of nullable properties.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * No property has a default, so callers must pass every argument, even when it is null.
 */
data class SysPermission(
    val description: String?,
    val id: Int?,
    val parentId: Int?,

    val permissionName: String?,
    val permissionStatus: Int?,
    val permissionUrl: String?,

    val permissions: String?,
    val weight: String?
)
