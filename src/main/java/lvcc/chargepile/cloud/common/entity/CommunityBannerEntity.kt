package lvcc.chargepile.cloud.common.entity

/**
 * Three qty/title pairs; every field is nullable and defaults to empty string.
 */
data class CommunityBannerEntity(
        var qty1:String?="",//第一笔柜台数量
        val title1:String?="",//第一笔柜台标题
        var qty2:String?="",//第二笔柜台数量
        val title2:String?="",//第二笔柜台标题
        var qty3:String?="",//第三笔柜台数量
        val title3:String?=""//第三笔柜台标题
)
