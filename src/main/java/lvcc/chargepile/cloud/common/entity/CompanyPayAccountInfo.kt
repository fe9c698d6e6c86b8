/*
 * Pairs a pay account id with a name string; both default to empty.
 */
package lvcc.chargepile.cloud.common.entity

data class CompanyPayAccountInfo(
    val id: String? = "",
    val cprRegNmCn: String? = ""
)
