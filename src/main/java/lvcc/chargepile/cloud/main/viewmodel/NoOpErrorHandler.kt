package lvcc.chargepile.cloud.main.viewmodel

/**
 * 网络错误回调 - 不做处理
 */
val homeQualificationPop = { _: String?, _: String? -> }
