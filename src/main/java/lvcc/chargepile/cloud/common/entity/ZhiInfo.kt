/*
 * Pairs a nullable text with a nullable status that defaults to empty.
 */
package lvcc.chargepile.cloud.common.entity

data class ZhiInfo(val text: String?, val status: String? = "")
