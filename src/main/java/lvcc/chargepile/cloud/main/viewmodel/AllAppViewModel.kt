package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

/**
 * ViewModel of the all-apps screen; the image preview uses it as its (unused) ViewModel.
 */
class AllAppViewModel : BaseViewModel()
