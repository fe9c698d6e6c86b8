package lvcc.chargepile.cloud.main.viewmodel

/**
 *  检查登录权限回调
 */
val HomeDialogViewModel.checkLoginSysUserErrorCallback: (String?, String?) -> Unit
    get() = { _: String?, _: String? ->
        loginSysUserFlag.value = false
    }
