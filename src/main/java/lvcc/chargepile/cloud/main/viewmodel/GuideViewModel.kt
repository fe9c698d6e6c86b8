package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

/**
 * 引导页ViewModel: the guide loads nothing; the screen only needs its ViewModel type.
 */
class GuideViewModel : BaseViewModel()
