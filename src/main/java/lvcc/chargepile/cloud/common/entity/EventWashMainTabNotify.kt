/*
 * Holds one mutable Boolean with no default, so every caller must supply it.
 */
package lvcc.chargepile.cloud.common.entity

data class EventWashMainTabNotify(
    var isHome: Boolean
)
