/*
 * Uses the settings view model but only inflates its layout and calls the base initView; the
 * binding block adds no views, listeners or data.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.databinding.ActivitySdkShareListBinding
import lvcc.chargepile.cloud.main.viewmodel.SettingViewModel

class SdkShareListActivity : BaseMvvmActivity<ActivitySdkShareListBinding, SettingViewModel>(
    ActivitySdkShareListBinding::inflate
) {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.run {

        }
    }
}
