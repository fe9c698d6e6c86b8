/*
 * Holds one order record from a message list as a data class, with every field defaulting to null
 * so callers can pass any subset by name.
 */
package lvcc.chargepile.cloud.common.entity

/**
 * Only priorityName, sign and faultValueName are var and can be reassigned; other fields change
 * only through copy(). sign alone defaults to false, yet still accepts null. The generated equals
 * and hashCode cover the mutable fields too, so reassigning them changes equality. createTime is a
 * Long while endTime, endTimep and updateTime are Strings.
 */
data class MessageListOrderEntity(val areaId: String? = null, val city: String? = null,
                          val cityID: String? = null, val ck: String? = null, val countyId:String?=null,
                          val createTime: Long? = null, val creator: String? = null,  val customerDesc: String? = null,
                          val detailDesc: String? = null, val device: String? = null, val deviceID: String? = null,
                          val deviceTypeName: String? = null, val endTime: String? = null, val endTimep: String? = null,
                          val estate: String? = null,val estateId: String? = null, val faultDescription: String? = null,
                          val faultType: String? = null, val id: String? = null, val lat: String? = null,
                          val lng: String? = null, val orderDescType: String? = null,
                          val orderId: String? = null, val ownerId: String? = null, val portNum: String? = null,
                          val priority: String? = null,var priorityName: String? = null, val province: String? = null, val provinceId: String? = null,
                          val remark: String? = null, val repairer: String? = null, val repairerDesc: String? = null, val repairerName: String? = null,
                          val scramDeviceFlag: String? = null, val simId: String? = null, val status: String? = null, val updateTime: String? = null,
                          val user: String? = null, val userDesc: String? = null,var sign: Boolean? = false, var faultValueName: String? = null)
{


}
