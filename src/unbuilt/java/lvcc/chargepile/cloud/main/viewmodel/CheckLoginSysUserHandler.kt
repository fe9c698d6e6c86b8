package lvcc.chargepile.cloud.main.viewmodel

/**
 * 检查登录权限回调
 */
val HomeDialogViewModel.checkLoginSysUserCallback: (Any?) -> Unit
    get() = { data: Any? ->
        handleCheckLoginSysUserData(data)
    }
