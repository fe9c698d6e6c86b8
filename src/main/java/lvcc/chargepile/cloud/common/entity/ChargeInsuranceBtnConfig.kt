/*
 * Holds two integer values, buttonLeft and buttonRight, in an immutable data class.
 */
package lvcc.chargepile.cloud.common.entity

data class ChargeInsuranceBtnConfig(val buttonLeft: Int, val buttonRight: Int)
