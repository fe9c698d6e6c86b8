package lvcc.chargepile.cloud.common.entity

/**
 * 市区服务器返回实体
 */
data class CityAreaResponse(
        val id: Int?,
        val name: String?,
        var isSelected: Boolean = false
)
