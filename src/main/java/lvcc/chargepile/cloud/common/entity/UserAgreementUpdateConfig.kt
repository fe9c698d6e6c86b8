/*
 * Holds a nullable flag and a nullable user agreement version string.
 */
package lvcc.chargepile.cloud.common.entity

data class UserAgreementUpdateConfig(
    val bVersionIsNot:Boolean?,
    val bUserAgreementVersion:String?
)
