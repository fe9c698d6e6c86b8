/*
 * Wraps one mutable non-null string key, which copy() can also replace without mutating the
 * original.
 */
package lvcc.chargepile.cloud.common.entity

data class EventWashMainTabChange(
    var tabKey: String
)
