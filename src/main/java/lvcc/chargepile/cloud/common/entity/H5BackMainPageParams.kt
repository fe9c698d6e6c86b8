/*
 * Holds an optional integer business code that defaults to null, so H5BackMainPageParams() can be
 * built without arguments.
 */
package lvcc.chargepile.cloud.common.entity

data class H5BackMainPageParams(
    var business :Int? = null
)
