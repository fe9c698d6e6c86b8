/*
 * Wraps one mutable non-null Int, so equality compares only that value.
 */
package lvcc.chargepile.cloud.common.entity

data class EventCollectDataRangeNotify(
    var dataRange: Int
)
