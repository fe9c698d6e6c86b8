/*
 * Pairs a name with a url; either may be null.
 */
package lvcc.chargepile.cloud.common.entity

data class AnnexVo(
    val name: String?, val url: String?
)
