/*
 * Shows a confirmation screen for a login request carried in the intent's string extra. initView
 * reads that string, and if it is missing or empty, a tip toast is shown and the screen closes at
 * once. Confirm passes the string to the view model's confirmLogin, while cancel and close just
 * finish. Results arrive through loginResult: success toasts and closes, while a null or failed
 * result swaps the buttons and tip for a failure message, and a failed result also toasts the
 * entity's error.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityConfirmScanLoginBinding
import lvcc.chargepile.cloud.main.viewmodel.ConfirmScanLoginViewModel
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.setOnSafeClickListener
import lvcc.chargepile.cloud.common.R as CommonR

class ConfirmScanLoginActivity : BaseMvvmActivity<ActivityConfirmScanLoginBinding, ConfirmScanLoginViewModel>(ActivityConfirmScanLoginBinding::inflate) {

    /**
     * Empty until initView copies the intent extra into it; confirm is wired up only once it is
     * non-empty.
     */
    private var scanResult: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fitsSystemWindows(false) together with full screen lets content run under the
        // transparent status bar and the hidden navigation bar, so the layout gets no system-bar
        // padding.
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColor(CommonR.color.transparent)
            transparentNavigationBar()
            fullScreen(true)
            autoDarkModeEnable(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val intentParamString = intent.getStringExtra("intent_param_string")
        scanResult = intentParamString ?: ""
        if (scanResult.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.scan_login_tip))
            // The return is needed because finish does not stop this method, and the listeners and
            // observer below would otherwise still be set up.
            finish()
            return
        }

        mBinding.tvConfirm.setOnSafeClickListener {
            mViewModel.confirmLogin(scanResult)
        }

        mBinding.tvCancel.setOnSafeClickListener {
            finish()
        }

        mBinding.tvClose.setOnSafeClickListener {
            finish()
        }

        // success is compared with true, so a null success counts as failure; for example, success
        // = null falls through to the else branch.
        mViewModel.loginResult.observe(this) { entity ->
            if (null == entity) {
                showLoginFailView()
            } else if (entity.success == true) {
                ToastUtil.show(ResourceUtils.getStringById(R.string.scan_login_success))
                finish()
            } else {
                val failStr = ResourceUtils.getStringById(R.string.scan_login_fail)
                // The fail string is used as a format pattern, and entity.error is substituted
                // into it.
                ToastUtil.showToast(failStr.format(entity.error))

                showLoginFailView()
            }
        }
    }


    /**
     * Hides both the button row and the login tip, leaving only the failure text visible.
     */
    private fun showLoginFailView() {
        mBinding.buttonRootLayout.visibility = View.GONE
        mBinding.tipLoginLayout.visibility = View.GONE
        mBinding.tvLoginFail.visibility = View.VISIBLE
    }

}
