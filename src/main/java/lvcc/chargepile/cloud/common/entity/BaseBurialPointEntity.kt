/*
 * Holds one tracking record: empty-string identifier fields, a common block, and three event sets.
 */
package lvcc.chargepile.cloud.common.entity

import java.util.Collections

/**
 * Event sets are synchronized HashSets: single calls lock, duplicates merge by equals, iteration
 * needs manual locking.
 */
data class BaseBurialPointEntity(

    var uuid: String? = "",
    var uid: String? = "",
    var suid: String? = "",
    var oid: String? = "",
    var pd: String? = "",
    var chargeTypeTag: String? = "",


    val common: BurialPointCommon = BurialPointCommon(),

    val actions: MutableSet<BurialPointAction?> = Collections.synchronizedSet(HashSet()),

    val clickEvent: MutableSet<BurialPointClick?> = Collections.synchronizedSet(HashSet()),

    val chooseEvent: MutableSet<BurialChooseEvent?> = Collections.synchronizedSet(HashSet()),

    var localDate: String? = ""
)
