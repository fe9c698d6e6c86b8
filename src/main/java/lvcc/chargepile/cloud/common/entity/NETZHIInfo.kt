/*
 * Wraps a nullable data string with a code that defaults to -1.
 */
package lvcc.chargepile.cloud.common.entity

data class NETZHIInfo(
    val `data`: String? ,
    val code: Int? = -1
)
