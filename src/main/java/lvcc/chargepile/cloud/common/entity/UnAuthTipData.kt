/*
 * Wraps one required Int payChannel, with data-class equality and copy().
 */
package lvcc.chargepile.cloud.common.entity

data class UnAuthTipData(
    val payChannel: Int
) {

}
