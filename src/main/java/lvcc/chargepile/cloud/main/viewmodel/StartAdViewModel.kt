package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

/**
 * 开屏数据ViewModel
 */
class StartAdViewModel : BaseViewModel()
