/*
 * Holds a choice event's code, c_ts and nullable keyword as mutable strings.
 */
package lvcc.chargepile.cloud.common.entity

data class BurialChooseEvent(
    var code: String = "", var c_ts: String = "", var keyword: String? = ""
)
