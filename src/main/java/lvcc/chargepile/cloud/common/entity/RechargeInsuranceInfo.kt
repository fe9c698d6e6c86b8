package lvcc.chargepile.cloud.common.entity

/**
 * 充电险信息
 */
data class RechargeInsuranceInfo(
    val chargeInsuranceExpirationDays: Int,
    val chargeInsuranceMonthlyCompensationAmount: Int,
    val chargeInsuranceMonthlyPrice: String,
    val chargeInsuranceMonthlyDays: String,
    val chargeInsuranceMonthPrice: String,
    val chargeInsuranceMonthlyValidNum: String,
    val chargeInsuranceStatus: Int,
    val chargeInsuranceYearDays: String,
    val chargeInsuranceYearPrice: String,
    val chargeInsuranceYearValidNum: String,
    val insuranceMonthlyCompensationAmount: String,
    val insuranceMonthlyDays: String,
    val insuranceOriginalPrice: Double,
    val isInsurance: Boolean,
    val showInsuranceMonthly: Boolean,
    val timeRemaining: Int,
    val useChargeInsuranceMonthly: String,
    val useChargeInsuranceYear: String
)
