package lvcc.chargepile.cloud.common.entity

/**
 * @title: 首页 实体类
 */
data class HomeSignBoardEntity(
    val dataType: Int?,
    val homeOperatingData: HomeOperatingData? = null,
    val homeChargeCardData: HomeChargeCardData? = null
)
