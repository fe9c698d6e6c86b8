/*
 * Lets the user choose a default business type with a radio group, submit it through the view
 * model, and then leaves the page after a delay. The view model owns the state and exposes it as
 * LiveData. The observers here only redraw the choice, lock the controls while loading, and
 * trigger the message and delayed-return steps. Those two steps run only while the page is
 * resumed, so onResume calls them again to handle anything that arrived while paused. onPause
 * cancels the pending return.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityHomeDefaultBusinessBinding
import lvcc.chargepile.cloud.main.viewmodel.HomeDefaultBusinessViewModel
import unnamed.BusinessRouter
import unnamed.BusinessType
import unnamed.HomeModule
import unnamed.ToastUtil

class HomeDefaultBusinessActivity : BaseMvvmActivity<ActivityHomeDefaultBusinessBinding, HomeDefaultBusinessViewModel>(
    ActivityHomeDefaultBusinessBinding::inflate
) {
    /**
     * Holds the single delayed-return coroutine. Its isActive check stops onResume and the
     * pendingBusinessLive observer from starting a second one.
     */
    private var returnJob: Job? = null
    /**
     * True only between onResume and onPause. While it is false, toasts and routing are held back
     * rather than lost.
     */
    internal var pageResumed: Boolean = false

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Checked before any listener or observer is registered, so an unsupported page finishes
        // without wiring anything.
        if (!mViewModel.isAvailable) {
            ToastUtil.show(getString(R.string.home_default_business_unsupported))
            finish()
            return
        }

        mBinding.businessGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_charge -> mViewModel.selectBusiness(BusinessType.CHARGING)
                R.id.radio_wash -> mViewModel.selectBusiness(BusinessType.CAR_WASH)
            }
        }

        mBinding.btnSubmit.setOnClickListener {
            mViewModel.submitBusiness()
        }

        mViewModel.selectedBusinessLive.observe(this) { businessType ->
            renderBusiness(businessType)
        }
        mViewModel.loadingLive.observe(this) { loading ->
            mBinding.radioCharge.isEnabled = !loading
            mBinding.radioWash.isEnabled = !loading
            mBinding.btnSubmit.isEnabled = !loading
            mBinding.btnSubmit.alpha = if (loading) 0.6f else 1f
        }
        // The emitted value is ignored because consumeMessage pulls the message itself. A message
        // that arrives while paused is shown by the onResume call instead.
        mViewModel.messageLive.observe(this) {
            showPendingMessage()
        }
        mViewModel.pendingBusinessLive.observe(this) {
            scheduleReturnHome()
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where initView already called finish.
        if (isFinishing) {
            return
        }
        if (!mViewModel.isAvailable) {
            ToastUtil.show(getString(R.string.home_default_business_unsupported))
            finish()
            return
        }
        pageResumed = true
        showPendingMessage()
        scheduleReturnHome()
    }

    override fun onPause() {
        pageResumed = false
        // Drops the wait when leaving the page. The next onResume asks getRemainingMillis again
        // instead of resuming the old delay.
        returnJob?.cancel()
        returnJob = null
        super.onPause()
    }

    private fun renderBusiness(businessType: BusinessType) {
        // Any type other than CHARGING maps to the wash button.
        val checkedId = if (businessType == BusinessType.CHARGING) R.id.radio_charge else R.id.radio_wash
        // check() fires the listener above, which calls selectBusiness again. Comparing first
        // keeps an already-checked value from being dispatched again.
        if (mBinding.businessGroup.checkedRadioButtonId != checkedId) {
            mBinding.businessGroup.check(checkedId)
        }
        val icons = HomeModule.fromBusiness(businessType)
        val appIcon = icons.appPreviewRes
        val managementIcon = icons.managementPreviewRes
        // A missing resource sets 0 and hides the view. For example, an app icon with a null
        // management icon shows the app preview, hides the management preview and shows
        // tvPreviewPending.
        mBinding.ivAppPreview.setImageResource(appIcon ?: 0)
        mBinding.ivManagementPreview.setImageResource(managementIcon ?: 0)
        mBinding.ivAppPreview.visibility = if (appIcon == null) View.GONE else View.VISIBLE
        mBinding.ivManagementPreview.visibility = if (managementIcon == null) View.GONE else View.VISIBLE
        mBinding.tvPreviewPending.visibility = if (appIcon == null || managementIcon == null) View.VISIBLE else View.GONE
    }

    // After the remaining delay, opens the pending business, or leaves the page when none is available.
    private fun scheduleReturnHome() {
        if (!pageResumed || isFinishing || returnJob?.isActive == true) {
            return
        }
        // A null remaining time means nothing is scheduled, so no coroutine is started.
        val remainingDelay = mViewModel.getRemainingMillis() ?: return
        returnJob = lifecycleScope.launch {
            delay(remainingDelay)
            // Re-checked after the wait, because the page state can change during the delay.
            if (!pageResumed || isFinishing) {
                return@launch
            }
            val businessType = mViewModel.consumePendingBusiness()
            if (businessType == null) {
                ToastUtil.show(getString(R.string.home_default_business_unsupported))
                finish()
            } else {
                BusinessRouter.open(this@HomeDefaultBusinessActivity, businessType)
            }
        }
    }

    private fun showPendingMessage() {
        if (!pageResumed || isFinishing) {
            return
        }
        mViewModel.consumeMessage()?.let(ToastUtil::show)
    }
}
