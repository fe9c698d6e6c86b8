package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

/**
 * 洗车全部应用：菜单由 AppMenuConfig 给出，本页不请求数据
 */
class WashAllAppViewModel : BaseViewModel()
