/*
 * Pairs a user id with a name; both default to empty strings, not null.
 */
package lvcc.chargepile.cloud.common.entity

data class UserInfoEntity(
    val userId: String? = "",
    val name: String? = ""
)
