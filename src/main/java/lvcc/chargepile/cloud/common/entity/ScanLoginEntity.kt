/*
 * Holds scan-login state; only scanCodeKey is mutable and has a default, while the other two must
 * be passed.
 */
package lvcc.chargepile.cloud.common.entity

data class ScanLoginEntity(
    var scanCodeKey: String?="",
    val lockingBen: Boolean?,
    val time: Int?
)
