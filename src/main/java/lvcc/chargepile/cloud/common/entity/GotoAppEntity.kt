/*
 * Holds one nullable page value; because it is a var, callers can reassign it after construction.
 */
package lvcc.chargepile.cloud.common.entity

data class GotoAppEntity(
    var page: String?,
)
