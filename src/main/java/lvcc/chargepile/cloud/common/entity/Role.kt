/*
 * Holds one role record as immutable data in which every field is nullable, so any field may be
 * absent.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Permissions are carried twice: as the permissions string and as a list of SysPermission objects.
 */
data class Role(
    val checkedIdes: String?,
    val createTime: Long?,
    val creatorSysUser: String?,
    val description: String?,
    val menuJson: String?,
    val ownerId: String?,
    val parentId: Int?,
    val permissions: String?,
    val roleId: Int?,
    val roleKey: String?,
    val roleName: String?,
    val roleStatus: String?,
    val roleType: String?,
    val sysPermissionGroups: String?,
    val sysPermissions: List<SysPermission>?,
    val sysUserId: String?
)
