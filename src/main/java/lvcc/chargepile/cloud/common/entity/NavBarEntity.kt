/*
 * Pairs a title, empty by default, with a status that callers must pass.
 */
package lvcc.chargepile.cloud.common.entity

data class NavBarEntity(
     var title: String? ="",
     var status: Int?
)
