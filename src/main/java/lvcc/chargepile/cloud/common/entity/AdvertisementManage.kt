package lvcc.chargepile.cloud.common.entity

/**
 * 版块管理
 */
data class AdvertisementManage(
    val activityContent: String,    // 文本内容
    val activitySetting: Int,   // 是否呈现活动区域（1不呈现 2呈现）
    var advertisementImg: String? = null,  // 广告LOGO
    val advertisementName: String? = null,   // 广告名称 目前广告主名字
    val advertisementUrl: String?,  // 广告图片访问地址
    val advertisingForm: Int,   // 版位是否为混合版位（1：单选/2：混合）
    val appletId: String,     // 绑定小程序
    val areaIds: String,      // 投放区域，0：全国
    val blacklistContent: String,   // 黑名单内容
    val blacklistType: Int,   // 黑名单类型（1：文本/2：图片）
    val deviceType: Int,    // 投放设备（1：全部/2：桩）
    val displayLimit: String,   // 单日广告显示次数（不传为不限制）
    val displayMedia: String,   //  0：线上广告  1：线下广告
    val id: Int,
    val inTime: Long,   // 创建时间
    val isDelete: Int,  // 是否删除（0：否/1：是）
    val jumpFunc: String,    // 跳转小程序标识 (（000：首页/001：弹框选择/002：充电弹框/003：地图/004：消息/005：个人中心/006：我要充电）)
    val jumpType: Int,    // 跳转方式（1：小程序/2：外链）
    val monthlyDisplayCount: String,  // 单月广告显示次数（不传为不限制）
    val monthlyDisplayType: Int,    // 单月广告显示（0：否/1：是）
    val operatorCustomType: String,   // 自定义投放运营商标识
    val operatorIdentity: Int,    // 投放运营商身份（其他按自己来的就行）
    val operatorType: Int,  // 投放运营商（0：不限制/1：指定运营商）
    val pageId: Int,  // 页面（1：首页/2：选择充电桩弹框/3：开始充电弹框）
    val positionId: Int,  // 版位id
    val settlementType: Int,// 计费方式（如果没有不传）// 1 ~ 快钱 2 ~ CPM 3 ~ CPD 4 ~ CPS
    val status: Int,  // 状态
    val type: Int,  // 广告类型 1 -- 图片 2 -- 视频 3 -- 文本
    val updateTime: Long,
    val waitingTime: String, // 广告结束等待时长
    val weeklyDisplayCount: String, // 单周广告显示次数
    val weeklyDisplayType: Int,  // 单周广告显示（1：是/2：否）
    var countString: String? = ""
)
