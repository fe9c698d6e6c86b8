/*
 * Holds an estate's id, name, address and sale flag; distance and totalNum accept a value of any
 * type.
 */
package lvcc.chargepile.cloud.common.entity

data class EstateInfo(
    val distance: Any,
    val estateAddress: String,
    val estateId: Int,
    val estateName: String,
    val forSale: Boolean,
    val totalNum: Any,
)
