/*
 * A bottom popup holding a form for one custom environment. When given an entry it fills in the
 * fields and titles itself as an edit; otherwise it titles itself as an add. On confirm, every
 * field is trimmed and checked, and the first error is shown as a toast. On success the stored
 * custom list is rebuilt with the new entry, saved, onSaved is called and the popup closes.
 * Nothing appears until show is called.
 */
package lvcc.chargepile.cloud.envswitch

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.entity.SelectServiceEntity
import lvcc.chargepile.cloud.envswitch.databinding.SheetCustomEnvEditBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.ApiUrlValidator
import unnamed.ServiceSelector
import unnamed.ToastUtil

/**
 * 新增或编辑自定义环境。env 为空时新增；编辑时替换原条目。名称与地址由 ApiUrlValidator 检查。
 */
class CustomEnvEditSheet(
    private val activity: FragmentActivity,
    private val env: SelectServiceEntity? = null,
    private val onSaved: () -> Unit
) : BasePopupWindow(activity) {

    init {
        setContentView(R.layout.sheet_custom_env_edit)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding wraps the content view set in init, so every id it uses must exist in
        // sheet_custom_env_edit.
        val form = SheetCustomEnvEditBinding.bind(contentView)
        form.tvFormTitle.text = if (env == null) "添加自定义环境" else "编辑自定义环境"
        env?.let {
            form.etName.setText(it.serviceName)
            form.etApiUrl.setText(it.baseUrl)
            form.etH5Url.setText(it.baseH5Url)
            form.etFactoryH5Url.setText(it.factoryH5Url)
            form.etFactoryApiUrl.setText(it.factoryApiUrl)
            form.etOperateApiUrl.setText(it.operateApiUrl)
            form.etWxAppId.setText(it.wxAppId)
            form.etWxOriginId.setText(it.wxOriginId)
            form.etAlipayId.setText(it.alipayMinProGramId)
        }
        form.btnCancel.setOnClickListener { dismiss() }
        form.btnConfirm.setOnClickListener {
            val name = form.etName.text.toString().trim()
            val apiUrl = form.etApiUrl.text.toString().trim()
            val otherUrls = listOf(form.etH5Url, form.etFactoryH5Url, form.etFactoryApiUrl, form.etOperateApiUrl)
                .map { it.text.toString().trim() }
            // The name must be new (the entry being edited may keep its own); the API address must
            // be an http(s) URL, the other addresses empty or one, and none may point at production.
            val takenNames = (ServiceSelector.getPresetServices() + ServiceSelector.getCustomEnvList())
                .map { it.serviceName }.filter { it != env?.serviceName }
            // The elvis chain stops at the first non-null message. A bad name therefore hides any
            // URL errors, and among the other addresses only the first failing one is reported.
            val error = ApiUrlValidator.checkEnvName(name, takenNames)
                ?: ApiUrlValidator.checkApiUrl(apiUrl)
                ?: otherUrls.firstNotNullOfOrNull { ApiUrlValidator.checkUrl(it) }
            if (error != null) {
                ToastUtil.show(error)
                return@setOnClickListener
            }
            val entity = SelectServiceEntity(
                name,
                apiUrl,
                otherUrls[0],
                otherUrls[1],
                otherUrls[2],
                otherUrls[3],
                form.etWxAppId.text.toString().trim(),
                form.etWxOriginId.text.toString().trim(),
                form.etAlipayId.text.toString().trim()
            )
            // Both the new and the old name are dropped before appending. This way a rename
            // replaces the old entry instead of adding a second one, and an edited entry never
            // appears twice. The saved entry always goes to the end of the list.
            val list = ServiceSelector.getCustomEnvList()
                .filter { it.serviceName != name && it.serviceName != env?.serviceName }
                .toMutableList()
            list.add(entity)
            ServiceSelector.saveCustomEnvList(list)
            onSaved()
            dismiss()
        }
    }

    fun show() {
        showPopupWindow()
    }
}
