package lvcc.chargepile.cloud.main.viewmodel

/**
 *  检查首页资质提醒回调
 */
val HomeDialogViewModel.checkHomeQualificationWarnErrorCallBack: (String?, String?) -> Unit
    get() = { _: String?, _: String? ->
        companyQualifySuccess.value = false
    }
