/*
 * A bottom-anchored popup that lists preset and custom service environments from ServiceSelector,
 * lets the user add, edit or delete custom ones, and switches the app to a chosen one.
 * onViewCreated binds the layout and wires the header buttons. updateViews then rebuilds every row
 * from ServiceSelector. Edit sheets call back into updateViews through onSaved, so the lists
 * refresh in place. Deleting or switching goes through a ConfirmDialog first, and switching ends
 * in logout and an app restart.
 */
package lvcc.chargepile.cloud.envswitch

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.entity.SelectServiceEntity
import lvcc.chargepile.cloud.envswitch.databinding.ItemEnvOptionBinding
import lvcc.chargepile.cloud.envswitch.databinding.SheetEnvSwitchPanelBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import unnamed.AppConfig
import unnamed.AppRestarter
import unnamed.ConfirmDialog
import unnamed.DebugFloatBallManager
import unnamed.LoginManager
import unnamed.ServiceSelector
import razerdp.util.animation.TranslationConfig

class EnvSwitchPanelSheet(private val activity: FragmentActivity) : BasePopupWindow(activity) {

    /**
     * Stays null until onViewCreated binds the content view, so updateViews does nothing if it is
     * called before then.
     */
    private var binding: SheetEnvSwitchPanelBinding? = null

    init {
        setContentView(R.layout.sheet_env_switch_panel)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setBlurBackgroundEnable(false)
        // Caps height at three quarters of the screen using integer math, e.g. 2400 px tall gives
        // 2400 * 3 / 4 = 1800 px.
        setMaxHeight(activity.resources.displayMetrics.heightPixels * 3 / 4)
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = SheetEnvSwitchPanelBinding.bind(contentView)
        binding?.let { panel ->
            panel.btnAddCustom.setOnClickListener {
                // The onSaved callback rebuilds the rows so a newly added environment shows up
                // without reopening the panel.
                CustomEnvEditSheet(activity, onSaved = { updateViews() }).show()
            }
            panel.btnHideBall.setOnClickListener {
                DebugFloatBallManager.disable()
                dismiss()
            }
        }
        // Initial fill, done after binding is assigned so the early return in updateViews does not
        // trigger.
        updateViews()
    }

    /**
     * Rebuilds both lists from scratch on every call, clearing each container first so repeated
     * refreshes never stack duplicate rows.
     */
    private fun updateViews() {
        val panel = binding ?: return
        val currentEnv = ServiceSelector.getCurrentServiceName()
        // An empty current service name falls back to an "unknown service" label instead of a
        // blank value.
        panel.tvCurrentEnv.text = if (currentEnv.isEmpty()) "当前环境：未知服务" else "当前环境：$currentEnv"
        panel.tvCurrentApi.text = AppConfig.getApiUrl()

        panel.listBuiltin.removeAllViews()
        ServiceSelector.getPresetServices().forEach { env ->
            panel.listBuiltin.addView(createEnvRow(env, currentEnv, hasManageActions = false))
        }

        val customEnvList = ServiceSelector.getCustomEnvList()
        // The empty-list hint is shown only when there are no custom environments.
        panel.tvCustomEmpty.visibility = if (customEnvList.isEmpty()) View.VISIBLE else View.GONE
        panel.listCustom.removeAllViews()
        customEnvList.forEach { env ->
            panel.listCustom.addView(createEnvRow(env, currentEnv, hasManageActions = true))
        }
    }

    /**
     * Builds one row; custom rows (hasManageActions) also get edit and delete buttons, while a tap
     * on any row asks to switch to that environment.
     */
    private fun createEnvRow(env: SelectServiceEntity, currentEnv: String, hasManageActions: Boolean): View {
        val itemBinding = ItemEnvOptionBinding.inflate(LayoutInflater.from(activity))
        // The current environment is marked with a bullet by name match, so any row sharing that
        // name is marked.
        itemBinding.tvEnvName.text = if (env.serviceName == currentEnv) "● ${env.serviceName}" else env.serviceName
        itemBinding.tvEnvUrl.text = env.baseUrl
        if (hasManageActions) {
            itemBinding.btnEdit.visibility = View.VISIBLE
            itemBinding.btnDelete.visibility = View.VISIBLE
            itemBinding.btnEdit.setOnClickListener { CustomEnvEditSheet(activity, env, onSaved = { updateViews() }).show() }
            itemBinding.btnDelete.setOnClickListener { confirmDeleteEnv(env) }
        }
        itemBinding.root.setOnClickListener {
            confirmSwitchEnv(env.serviceName)
        }
        return itemBinding.root
    }

    private fun confirmDeleteEnv(env: SelectServiceEntity) {
        val selected = ServiceSelector.getSavedPosition()
        // Whether the entry is current is decided against the saved selection, which picks the
        // warning text and whether the selection is cleared.
        val isCurrent = env.serviceName == selected
        val message = if (isCurrent) "「${env.serviceName}」是当前使用的环境，删除后将回到默认环境（重启后生效）。确认删除？" else "删除自定义环境「${env.serviceName}」？"
        ConfirmDialog(activity).also { d -> d.setTitle("删除环境"); d.setMessage(message); d.setCancelText("取消"); d.setConfirmText("删除"); }.apply { setOnConfirmListener {
            val list = ArrayList<SelectServiceEntity>()
            // Keeps every entry whose name differs, so all custom entries with this name are
            // removed together.
            ServiceSelector.getCustomEnvList().forEach { item -> if (item.serviceName != env.serviceName) list.add(item) }
            ServiceSelector.saveCustomEnvList(list)
            // Deleting the selected environment also clears the saved selection, which the message
            // describes as returning to the default after restart.
            if (isCurrent) ServiceSelector.clearSelectedPosition()
            updateViews()
        } }.show()
    }

    private fun confirmSwitchEnv(serviceName: String) {
        ConfirmDialog(activity).also { d -> d.setTitle("切换环境"); d.setMessage("切换到 $serviceName 将退出登录并重启应用，是否继续？"); d.setCancelText("取消"); d.setConfirmText("切换"); }.apply { setOnConfirmListener { switchEnv(serviceName) } }.show()
    }

    /**
     * The new service is applied before logout and restart, so the restarted app starts with the
     * new selection.
     */
    private fun switchEnv(serviceName: String) {
        ServiceSelector.applyService(serviceName)
        LoginManager.logout(false)
        AppRestarter.restart(activity)
    }

    fun show() {
        showPopupWindow()
    }
}
