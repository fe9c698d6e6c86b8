/*
 * Bundles a user's permission flags with an optional qualification, user record and app record.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Every property has a default, so a no-argument call gives false flags and null records.
 */
data class AsyncUserInfo(
 val isModifyPermission:Boolean = false,
 val commonQualification:CompanyQualificationEntity ?=null,
 val isServiceFreePay:Boolean = false,//服务免费
 val userInfo:UserInfoEntity?=null,
 val appInfoEntity:AppInfoEntity?=null,
 val hasSupervisePlatformAuthority: Boolean = false
)
