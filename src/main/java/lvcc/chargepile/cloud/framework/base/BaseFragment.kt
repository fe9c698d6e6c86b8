/*
 * Fragment base whose onCreateView delegates to getContentView, and whose onViewCreated registers
 * with the default EventBus when isRegisterEventBus is true, then calls initView and then
 * initData. Registration follows the view's lifetime: onDestroyView unregisters, so a view rebuilt
 * from the back stack registers again. A LoadingDialogManager is made on the first showLoading and
 * reused after that.
 */
package lvcc.chargepile.cloud.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import unnamed.LoadingDialogManager

/**
 * Fragment base: the content view comes from getContentView (by default the layout of
 * getLayoutResId), then initView and initData run from onViewCreated.
 */
abstract class BaseFragment : Fragment() {

    var TAG: String? = this.javaClass.simpleName
    private var loadingManager: LoadingDialogManager? = null

    abstract fun getLayoutResId(): Int
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {}
    open fun isRegisterEventBus(): Boolean = false

    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check keeps a second register, which EventBus rejects with an
        // exception, from being attempted.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(view, savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    fun showLoading(isCancelable: Boolean? = true) {
        // Before the fragment is attached there is no context and nothing is shown; dismissLoading
        // before any showLoading does nothing either.
        val context = context ?: return
        val manager = loadingManager ?: LoadingDialogManager(context).also { loadingManager = it }
        manager.showMessage(null, isCancelable)
    }

    fun dismissLoading() {
        loadingManager?.dismissMessage()
    }
}
