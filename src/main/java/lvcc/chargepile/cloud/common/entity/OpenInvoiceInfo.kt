/*
 * Pairs a web URL with a page title as mutable strings that default to empty.
 */
package lvcc.chargepile.cloud.common.entity

data class OpenInvoiceInfo(
    var goWebUrl: String = "",
    var webTitle: String = ""
)
