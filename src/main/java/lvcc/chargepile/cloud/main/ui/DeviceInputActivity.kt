/*
 * Presents options for entering a device: open a quick-entry web path, launch a mini program at
 * its index page, or skip. initData asks the view model whether buy mode applies, and only then
 * shows the buy row with its own subtitle. Each option closes this screen right after acting.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityDeviceInputBinding
import lvcc.chargepile.cloud.main.viewmodel.DeviceInputViewModel
import lvcc.chargepile.payfea.service.PayApiImpl
import unnamed.setOnSafeClickListener

class DeviceInputActivity : BaseMvvmActivity<ActivityDeviceInputBinding, DeviceInputViewModel>(ActivityDeviceInputBinding::inflate) {

    override fun initData() {
        super.initData()
        // Buy mode decides both the buy row's visibility and which subtitle string is shown.
        if (mViewModel.isBuyMode()) {
            mBinding.llGoBuyDevice.visibility = View.VISIBLE
            mBinding.subTitleTx.text = getString(R.string.device_input_buy_sub_title)
        } else {
            mBinding.llGoBuyDevice.visibility = View.GONE
            mBinding.subTitleTx.text = getString(R.string.device_input_sub_title)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            transparentBar()
            init()
        }

        mBinding.tvJump.setOnSafeClickListener {
            finish()
        }

        mBinding.imgDeviceInput.setOnSafeClickListener {
            // The quick-entry path goes to WebServiceProvider, and the screen then closes so that
            // back does not return here.
            WebServiceProvider.openH5Url("", "/#/pages/quickEntryDevice/QuickEntryDevice")
            finish()
        }
        // When initData has set the row to GONE in non-buy mode, this row cannot be tapped, so the
        // listener only matters in buy mode.
        mBinding.llGoBuyDevice.setOnSafeClickListener {
            PayApiImpl().launchMiniProgram(this@DeviceInputActivity, "pages/index/index", "")
            finish()
        }
    }
}
