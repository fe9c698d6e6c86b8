package lvcc.chargepile.cloud.main.viewmodel

/**
 * 新手引导回调
 */
val HomeDialogViewModel.newGuideCallback: (Any?) -> Unit
    get() = { data: Any? ->
        applyGuideStatus(data)
    }
