package lvcc.chargepile.cloud.main.viewmodel

import unnamed.Logger2

/**
 * 保存不再提醒记录 - 网络错误回调
 */
val noWarnQualificationPop = { _: String?, _: String? ->
    Logger2.log("TAG noWarnQualificationPop 保存不再提醒记录失败")
}
