/*
 * Holds the binding from getViewBinding, created in getContentView, and clears it in
 * onDestroyView. mBinding is therefore null before the view is created and after it is destroyed.
 */
package lvcc.chargepile.cloud.framework.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseDataBindFragment<VB : ViewBinding> : BaseFragment() {

    abstract fun getViewBinding(): VB

    private var _binding: VB? = null
    val mBinding get() = _binding

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = getViewBinding()
        return mBinding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
