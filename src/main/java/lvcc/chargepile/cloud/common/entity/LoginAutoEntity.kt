/*
 * Holds a user's identity, phone, roles, type and platform flags; every field may be null.
 */
package lvcc.chargepile.cloud.common.entity

data class LoginAutoEntity(
    val isMaintainer: Int?,
    var name: String?,
    val ownerId: String?,
    val phone: String?,
    val roles: List<Role>?,
    val type: Int?,
    val userId: String?,
    val platformFlag: Int?,
    val defaultPlatFormTag: Int?
)
