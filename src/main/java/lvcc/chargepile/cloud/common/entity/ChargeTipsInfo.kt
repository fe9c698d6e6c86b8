package lvcc.chargepile.cloud.common.entity

/**
 * @param areaType 区域分类
 * @param inTime 进入时间
 * @param ereaName 区域名称
 * @param idList id列表
 * @param limit 返回数据记录行数
 * @param page 返回数据的起始页数
 */
data class ChargeTipsInfo(
    val areaId: Int,
    val areaType: Int,
    val chargeTipDetailList: List<ChargeTipDetail>,
    val deviceId: String,
    val deviceName: String,
    val ereaName: String,
    val estateId: String,
    val estateName: String,
    val id: Int,
    val idList: String,
    val inTime: String,
    val isActive: Int,
    val limit: String,
    val name: String,
    val ownerId: Int,
    val ownerIdParam: String,
    val page: String,
    val priceViewType: Int,
    val sysUserId: Int
)
