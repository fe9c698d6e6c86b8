/*
 * Orders menu entries by ascending sort value, with null sort values placed first.
 */
package unnamed

import java.util.Comparator

import lvcc.chargepile.cloud.common.entity.AppInfoEntity

class AppSortComparator : Comparator<AppInfoEntity> {
    override fun compare(o1: AppInfoEntity, o2: AppInfoEntity): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
