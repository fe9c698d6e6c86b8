/*
 * Groups four nullable amounts, each a required constructor argument with no default.
 */
package lvcc.chargepile.cloud.common.entity

data class MainOtherMap(
    val amount : Double?,
    val collectionAmount : Double?,
    val mainAmount : Double?,
    val refundAmount : Double?
)
