/*
 * Shows a centred popup where the user picks one company from the qualification entity's pay
 * accounts and then submits it. Tapping selectQualificationText opens SelectQualificationDialog,
 * and its selection callback stores companyId and updates the label. submitText reads companyId,
 * asks for confirmation through ConfirmDialog, and on confirm passes the id to onSelectedListener.
 * The close icon and goIncomeLayout only forward to their callbacks, and the close icon also
 * dismisses. The owner must assign the callbacks before the user taps anything.
 */
package lvcc.chargepile.cloud.main.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogQualificationInfoBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.ConfirmDialog
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.applyColorSpan
import unnamed.setOnSafeClickListener

class QualificationInfoDialog(var activity: Activity, var qualificationEntity: CompanyQualificationEntity?) : BasePopupWindow(activity) {

    private var binding: DialogQualificationInfoBinding? = null
    var onSelectedListener: ((String) -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null
    var onGoIncomeListener: (() -> Unit)? = null
    /**
     * Starts empty and is set only by the selection callback, so submitText rejects any submit
     * until a company is chosen.
     */
    private var companyId = ""

    init {
        setContentView(R.layout.dialog_qualification_info)
        setPopupGravity(Gravity.CENTER)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.CENTER)
        // Taps outside the popup and the back key do not dismiss it.
        setOutSideDismiss(false)
        setBackPressEnable(false)

        // Returning true consumes every key event, so this dialog cannot be closed with the back
        // key, only through closeIcon.
        setKeyEventListener {
            //消费按键事件 点击返回键不退出
            true
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogQualificationInfoBinding.bind(contentView)

        binding?.apply {
            val companyInfo = ResourceUtils.getString(R.string.company_info)
            // format fills the resource's format specifiers with companyInfo, so the highlighted
            // name appears inside the sentence.
            val contentText = ResourceUtils.getString(R.string.qualification_info_content)
                .format(companyInfo)
            // Grey marks the "nothing selected yet" state, and the selection callback later
            // switches it to the normal text colour.
            selectQualificationText?.setTextColor(ResourceUtils.getColor(lvcc.chargepile.cloud.framework.R.color.color_C2C5CB))
            qualificationContentText.text = contentText
            // The span starts at the first occurrence of companyInfo in the formatted text and
            // ends at that index plus its length. For a 4-character name at index 5, the range is
            // 5..9.
            qualificationContentText.text = qualificationContentText.text.applyColorSpan(
                IntRange(
                    contentText.indexOf(companyInfo),
                    contentText.indexOf(companyInfo) + companyInfo.length
                ),
                ResourceUtils.getColor(R.color.color_FF3B30)
            )
            // LinkMovementMethod lets clickable spans in this text react to taps, and the
            // transparent highlight stops a tint from flashing over the tapped span.
            qualificationContentText.movementMethod = LinkMovementMethod.getInstance()
            qualificationContentText.highlightColor = Color.TRANSPARENT

            closeIcon.setOnSafeClickListener {
                onCloseListener?.invoke()
                dismiss()
            }

            submitText.setOnSafeClickListener {
                if (companyId.isEmpty()) {
                    ToastUtil.show(ResourceUtils.getString(R.string.select_company_info))
                    return@setOnSafeClickListener
                }
                // The cast requires that the Activity passed in is a FragmentActivity; any other
                // Activity throws ClassCastException here.
                val confirmDialog = ConfirmDialog(activity as FragmentActivity)
                confirmDialog.setTitle(ResourceUtils.getString(R.string.kind_reminder))
                confirmDialog.setMessage(ResourceUtils.getString(R.string.confirm_submit_tip))
                confirmDialog.setCancelText(ResourceUtils.getString(R.string.cancel))
                confirmDialog.setConfirmText(ResourceUtils.getString(R.string.confirm_tx))
                // Confirming only hands companyId to the owner. This popup is not dismissed here.
                confirmDialog.setOnConfirmListener {
                    onSelectedListener?.invoke(companyId)
                }
                confirmDialog.show()
            }

            selectQualificationText.setOnSafeClickListener {
                // The check is true when the entity is null, its list is null, or the list is
                // empty, so the picker opens only when there is at least one account.
                if (qualificationEntity?.payAccountInfos.isNullOrEmpty()) {
                    ToastUtil.show("暂无公司信息")
                    return@setOnSafeClickListener
                }
                val dialog =
                    SelectQualificationDialog(
                        activity,
                        qualificationEntity?.payAccountInfos
                    )
                // A selected item with a null id sets companyId to empty, which submitText then
                // treats as no selection.
                dialog.onItemSelectedListener = {
                    binding?.selectQualificationText?.text = it.cprRegNmCn
                    companyId = it.id ?: ""
                    binding?.selectQualificationText?.setTextColor(ResourceUtils.getColor(lvcc.chargepile.cloud.framework.R.color.text_color_151C26))
                }
                dialog.showPopupWindow()
            }
            goIncomeLayout.setOnSafeClickListener {
                onGoIncomeListener?.invoke()
            }
        }
    }

}
