package lvcc.chargepile.cloud.common.entity

/**
 * Plain data class, not Parcelable, so it cannot go into an Intent or Bundle as is. Nullable
 * monthCardList means a missing list comes through as null rather than empty.
 */
data class ChargePortInfo(
    val balance: String,//现金账户余额
    val bindPhone: Int,//是否需要绑定手机号 0-未绑定 1-已绑定
    val businessBalance: Double,//业务账户余额
    val device: DeviceBean,
    val free: Int,//免费停车时间
    val isCorporateAccount: Int,//是否是企业账户0:否 1:是
    val payWay: Int,//是否是预付费桩(1-非预付费 2-预付费)
    val portNum: Int,
    val priceStandardVO: PriceStandardVO,
    val rechargeTarget: Boolean,//是否有充值目标(true-有 false-没有)
    val monthCardList: List<MonthCardInfo>?,//月卡信息
    val freeParkTime: Int,//分时月卡资产 如果免费时长为0则表示没有用可以直接当金额用了，如果大于0表示还有免费时长可抵扣
)
