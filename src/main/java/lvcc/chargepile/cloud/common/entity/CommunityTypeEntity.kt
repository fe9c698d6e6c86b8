/*
 * Pairs a type name with a code, defaulting to empty and -1.
 */
package lvcc.chargepile.cloud.common.entity

data class CommunityTypeEntity(
    val typeName: String? = "",
    var code: Int = -1
)
