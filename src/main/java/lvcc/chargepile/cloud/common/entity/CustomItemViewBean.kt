/*
 * Holds an item's texts and two flags; only the title and subtitle can be reassigned.
 */
package lvcc.chargepile.cloud.common.entity

data class CustomItemViewBean(
    var customTitle: String = "",
    var customSubTitle: String = "",
    val customDisTitle: String = "",
    val permissionStatus: Boolean = false,
    val isOpenPeakFlat: Boolean = false
)
