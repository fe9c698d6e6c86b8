package lvcc.chargepile.cloud.common.entity

/**
 *
 *  description :昵称修改的返回结果
 */
open class UserNameEditResult(val name:String?=null,val msg:String?=null)
