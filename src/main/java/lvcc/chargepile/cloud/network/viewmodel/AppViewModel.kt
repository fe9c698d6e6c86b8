/*
 * Keeps one app-wide ViewModelProvider over a single ViewModelStore, so view models fetched
 * through the companion outlive any one screen. init must run first with the Application; until
 * then getViewModel returns null.
 */
package lvcc.chargepile.cloud.network.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class AppViewModel {

    var viewModelStore: ViewModelStore? = null

    fun init(application: Application) {
        AppViewModel.application = application
        this.viewModelStore = ViewModelStore()
        val mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        AppViewModel.viewModelProvider = ViewModelProvider(this.viewModelStore!!, mFactory)
    }



    companion object {

        var viewModelProvider: ViewModelProvider? = null
        var application: Application? = null

        fun <T : ViewModel> getViewModel(viewModelClass: Class<T>) : T? {
            // Only BaseViewModel subclasses are accepted; any other class throws before the
            // provider is used.
            if(!BaseViewModel::class.java.isAssignableFrom(viewModelClass)) {
                throw IllegalArgumentException("the model class should be subclass of AppScopeViewModel")
            }
            return viewModelProvider?.get(viewModelClass)
        }

    }


}
