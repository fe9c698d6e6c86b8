package lvcc.chargepile.cloud.common.entity

//账单分页中的模型
data class BillPageDataModel(
    val billHeaderData: BillItemDataModel?,      //账单HeaderDataModel
    val billListData: List<BillItemDataModel>?     //账单分页返回数据列表
)
