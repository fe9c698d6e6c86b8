/*
 * Wraps one nullable Int, openFlag, which has no default value.
 */
package lvcc.chargepile.cloud.common.entity

data class WashCardHomeMenuConfigResponse(
    val openFlag: Int?
)
