/*
 * Holds a work order type's display name, value and id, all nullable.
 */
package lvcc.chargepile.cloud.common.entity

data class WorkOrderTypeListEntity(
    val valueName: String? = null,
    val value: String? = null,
    val id: String? = null
)
