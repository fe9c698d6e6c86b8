package lvcc.chargepile.cloud.common.entity

//通用系统
data class SysCommonParamEntity(val sign:String?,val value:String?,val remark:String?,val para1:String?)
