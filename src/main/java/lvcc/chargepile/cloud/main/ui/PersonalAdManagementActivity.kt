/*
 * Shows a single switch for ad personalization. The switch starts from the flag
 * `LoginManager.isAdCustomConfig()` returns, and only changes the user makes by hand are written
 * back through `LoginManager.setAdCustomConfig`. The back button in the title bar closes the
 * screen.
 */
package lvcc.chargepile.cloud.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import lvcc.chargepile.cloud.framework.base.BaseDataBindActivity
import lvcc.chargepile.cloud.main.databinding.ActivityPersonalAdManagementBinding
import unnamed.LoginManager

class PersonalAdManagementActivity :
    BaseDataBindActivity<ActivityPersonalAdManagementBinding>(ActivityPersonalAdManagementBinding::inflate) {

    companion object {
        /**
         * Opens the screen with a plain intent that carries no extras, so the screen reads all its
         * state from `LoginManager`.
         */
        fun start(
            context: Context,
        ) {
            context.startActivity(Intent(context, PersonalAdManagementActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.apply {
            titleBar.leftBackListener = {
                finish()
            }
            adPersonalizationSwitch.setChecked(LoginManager.isAdCustomConfig())
            // The `isPressed` check drops changes that no touch caused, such as a later
            // `setChecked` call, so only user toggles are saved.
            adPersonalizationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed.not()) return@setOnCheckedChangeListener
                updateAdConfigStatus(isChecked)
            }
        }

    }

    private fun updateAdConfigStatus(
        isAdCustomConfig: Boolean,
    ) {
        // Saves the choice right away. There is no confirm step and nothing is sent back to the
        // caller.
        LoginManager.setAdCustomConfig(isAdCustomConfig)
    }
}
