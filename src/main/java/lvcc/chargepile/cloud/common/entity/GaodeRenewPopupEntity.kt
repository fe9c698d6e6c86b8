/*
 * Groups two popup items, one before and one after; either may be null.
 */
package lvcc.chargepile.cloud.common.entity

data class GaodeRenewPopupEntity(
    val prePopup: GaodeRenewPopupItem?,
    val postPopup: GaodeRenewPopupItem?
)
