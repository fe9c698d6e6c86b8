package lvcc.chargepile.cloud.common.entity

//免密弹窗
data class ServiceFreePopupEntity(val popupFlag:Int?)
