/*
 * Immutable id-and-name pair whose data-class equality compares both values.
 */
package lvcc.chargepile.cloud.common.entity

data class ProjectTabItem(val id: Int, val name: String)
