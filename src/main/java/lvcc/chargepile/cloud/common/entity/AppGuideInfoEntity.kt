/*
 * Mutable pair of nullable Ints, type and icon, both defaulting to 0.
 */
package lvcc.chargepile.cloud.common.entity

class AppGuideInfoEntity(
    var type: Int? = 0,
    var icon: Int? = 0,
) {
}
