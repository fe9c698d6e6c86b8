/*
 * Shows three notification switches for the message center, loads their saved values through the
 * view model and saves all three back whenever the user flips one. In initView, the login check
 * comes first. When the user is not logged in, the activity finishes before any listener or
 * observer is attached. configLiveData sets the switch states. Any non-null save result on
 * resultLiveData triggers another load. onResume reloads the settings each time and decides
 * whether to show the prompt to turn on notifications.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityMessageCenterSettingBinding
import lvcc.chargepile.cloud.main.viewmodel.MessageCenterSettingViewModel
import unnamed.LoginManager
import unnamed.ResourceUtils
import unnamed.PermissionHelper
import unnamed.hide
import unnamed.setOnSafeClickListener
import unnamed.show

class MessageCenterSettingActivity : BaseMvvmActivity<ActivityMessageCenterSettingBinding, MessageCenterSettingViewModel>(ActivityMessageCenterSettingBinding::inflate) {

    private fun loadSetting() {
        mViewModel.loadConfig()
    }

    private fun updateConfig() {
        // Each switch becomes 1 when checked and 0 otherwise, and all three are sent together, so
        // flipping one switch also resends the other two; for example, reminder on, other off and
        // no-disturb on gives saveSettings(1, 0, 1).
        val noticePublishOn = if (mBinding.messageReminderSwitch.isChecked) 1 else 0
        val activePublishOn = if (mBinding.otherMessageSwitch.isChecked) 1 else 0
        val disturb = if (mBinding.noDisturbanceSwitch.isChecked) 1 else 0
        this.mViewModel.saveSettings(noticePublishOn, activePublishOn, disturb)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (!LoginManager.isLoggedIn()) {
            MainServiceProvider.handleLoginExpired(this)
            this.finish()
            return
        }
        mBinding.titleBar.setMiddleText(ResourceUtils.getStringById(R.string.message_center_setting_title))

        // Closing only hides the prompt until the next onResume, which shows it again if
        // notifications are still disabled.
        mBinding.closeOpenImage.setOnSafeClickListener {
            mBinding.layoutToOpen.visibility = View.GONE
        }
        mBinding.openNotificationsText.setOnSafeClickListener {
            PermissionHelper.requestNotificationPermission(this@MessageCenterSettingActivity)
        }
        // Setting isChecked from the config observer also fires this listener; without the press
        // check, every load would save, and every save result would load again, repeating the
        // cycle.
        mBinding.messageReminderSwitch.setOnCheckedChangeListener { buttonView, _ ->
            // 通过按钮的 isPressed 属性判断是否为用户操作
            if (buttonView.isPressed) {
                this.updateConfig()
            }
        }
        mBinding.otherMessageSwitch.setOnCheckedChangeListener { buttonView, _ ->
            // 通过按钮的 isPressed 属性判断是否为用户操作
            if (buttonView.isPressed) {
                this.updateConfig()
            }
        }
        mBinding.noDisturbanceSwitch.setOnCheckedChangeListener { buttonView, _ ->
            // 通过按钮的 isPressed 属性判断是否为用户操作
            if (buttonView.isPressed) {
                this.updateConfig()
            }
        }
        // A null config falls back to reminders on, other messages on and no-disturb off.
        // Otherwise only the value 1 turns a switch on, and any other number leaves it unchecked.
        mViewModel.configLiveData.observe(this) {
            if (it == null) {
                mBinding.messageReminderSwitch.isChecked = true
                mBinding.otherMessageSwitch.isChecked = true
                mBinding.noDisturbanceSwitch.isChecked = false
            } else {
                mBinding.messageReminderSwitch.isChecked = it.noticePublishOn == 1
                mBinding.otherMessageSwitch.isChecked = it.activePublishOn == 1
                mBinding.noDisturbanceSwitch.isChecked = it.disturb == 1
            }
        }

        // After a save reports a result, the settings are reloaded so the switches match what was
        // stored.
        mViewModel.resultLiveData.observe(this) {
            if (it != null) {
                loadSetting()
            }
        }
    }

    /**
     * Runs on each return to the screen, such as after leaving for system settings, so both the
     * switch values and the notification prompt are refreshed.
     */
    override fun onResume() {
        super.onResume()
        this.loadSetting()
        if (!PermissionHelper.isNotificationEnabled(this)) {
            mBinding.layoutToOpen.show()
        } else {
            mBinding.layoutToOpen.hide()
        }
    }
}
