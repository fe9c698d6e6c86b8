package lvcc.chargepile.cloud.common.entity

/**
 * data class wash mine page data.
 * @param userInfo user basic info.
 * @param hasEditNamePermission whether the user may edit the name.
 * @param commonQualification company common qualification.
 * @param menuCommonFeatures common feature menu list.
 */
data class WashMinePageData(
    val userInfo: UserInfoEntity?,
    val hasEditNamePermission: Boolean = false,
    val commonQualification: CompanyQualificationEntity? = null,
    val menuCommonFeatures: List<AppInfoEntity>? = null,
    val menuMarketingCampaigns: List<AppInfoEntity>? = null,
    val menuSystemManagement: List<AppInfoEntity>? = null
)
