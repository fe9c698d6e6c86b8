/*
 * Bundles login info with a demand-key entity into one immutable data-class value.
 */
package lvcc.chargepile.cloud.common.entity

data class AccountPermissionSnapshot(
    val loginInfo: LoginAutoEntity,
    val demandKey: SysUserDemandKeyEntity
)
