package lvcc.chargepile.cloud.main.viewmodel

/**
 * 货主权限数据回调
 */
val HomeDialogViewModel.checkOwnerPermissionCallback: (Any?) -> Unit
    get() = { data: Any? ->
        applyOwnerPermission(data)
    }
