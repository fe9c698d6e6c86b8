package lvcc.chargepile.cloud.common.entity

/**
 * 网络图片的实体
 */
data class WebImageEntity(
    var imageUrl: String? = ""
)
