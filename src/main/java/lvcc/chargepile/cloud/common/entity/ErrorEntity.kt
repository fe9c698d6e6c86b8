/*
 * Carries a nullable message and nullable user id, both read-only after construction.
 */
package lvcc.chargepile.cloud.common.entity

data class ErrorEntity(
    val msg: String?,
    val userId: Int?
)
