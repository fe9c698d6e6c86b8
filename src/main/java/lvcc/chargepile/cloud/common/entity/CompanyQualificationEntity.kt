/*
 * Carries display flags, a list of pay accounts and two optional counts; every field is nullable.
 */
package lvcc.chargepile.cloud.common.entity

data class CompanyQualificationEntity(
    val isPop: Boolean? = false,
    var remind: Boolean? = false,
    var show: Boolean? = false,
    val payAccountInfos: List<CompanyPayAccountInfo>? = null,
    var isClickAuthBtn: Boolean? = false,
    var pageShow: Int? = null,
    val privateNoPopDays: Int? = null,
)
