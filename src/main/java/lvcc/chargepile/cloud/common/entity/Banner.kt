/*
 * Holds one banner's display data in a mutable data class, where every field is nullable and
 * defaults to an empty string, zero or null.
 */
package lvcc.chargepile.cloud.common.entity

data class Banner (
    var id: Int? = 0,
    var url: String? = "",
    var imagePath: String? = "",
    var title: String? = "",
    var desc: String? = "",
    var isVisible: Int? = 0,
    var order: Int? = 0,
    var type: Int? = 0,
    var jumpFunc: String? = "",
    var  advertisementManageInfo: AdvertisementManage? = null,
)
