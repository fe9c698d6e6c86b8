/*
 * Lets the user edit up to five phone numbers in a bottom popup, using five fixed input rows from
 * the layout. Only the first phoneCount rows are visible. reset shows the popup in a loading
 * state, and setPhoneNumbers fills the rows and ends that state. If the numbers arrive before the
 * view is created, they wait in pendingPhones until onViewCreated applies them. Add and delete
 * change phoneCount, delete shifts the later entries up, and refreshItemVisibility brings the
 * rows, delete buttons and add button in line with the count. Confirm trims each entry, drops
 * blanks, checks each number against PHONE_PATTERN and hands a comma-joined string to the
 * listener.
 */
package lvcc.chargepile.cloud.main.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.TextView
import java.util.regex.Pattern
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogFragmentPhoneMangerBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.ToastUtil
import unnamed.setOnSafeClickListener
import unnamed.hideView
import unnamed.setVisibleOrGone
import unnamed.showView

class PhoneMangerDialogFragment(context: Context) : BasePopupWindow(context) {

    companion object {
        /**
         * Matches exactly 11 digits where the first is 1 and the second is 3 to 9. For example,
         * "13812345678" matches, while "12812345678" and "1381234567" do not.
         */
        private val PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$")
    }

    private var binding: DialogFragmentPhoneMangerBinding? = null
    /**
     * Rebuilt in layout order in onViewCreated. Position i in this list is the i-th row on screen,
     * and each delete handler captures that position.
     */
    private val phoneItems = mutableListOf<PhoneItem>()
    private var rotateAnimation: Animation? = null
    /**
     * Holds numbers passed to setPhoneNumbers before binding existed. It is consumed and cleared
     * in onViewCreated.
     */
    private var pendingPhones: List<String?>? = null

    /**
     * Stays between 1 and 5, enforced by addPhoneItem, removePhoneItem and fillPhones.
     */
    private var phoneCount: Int = 1  // 默认从1个开始，默认显示第一个
    /**
     * submit only calls this listener and does not dismiss the popup itself.
     */
    private var onConfirm: ((String) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_fragment_phone_manger)
        setPopupGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        setKeyboardGravity(Gravity.BOTTOM)
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFragmentPhoneMangerBinding.bind(contentView)

        // Spins about its own centre for 2000 ms per turn. A repeatCount of 40 gives 41 turns,
        // about 82 seconds, unless showLoading(false) or onDismiss clears it first.
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 2000
            repeatCount = 40
            fillAfter = true
        }

        val dialogBinding = binding ?: return

        // 关闭按钮
        dialogBinding.dialogClose.setOnSafeClickListener {
            dismiss()
        }

        // 初始化手机号输入框列表
        phoneItems.clear()
        phoneItems.addAll(
            listOf(
                PhoneItem(
                    dialogBinding.phoneItemLayout1,
                    dialogBinding.phoneItem1,
                    dialogBinding.deleteItem1
                ),
                PhoneItem(
                    dialogBinding.phoneItemLayout2,
                    dialogBinding.phoneItem2,
                    dialogBinding.deleteItem2
                ),
                PhoneItem(
                    dialogBinding.phoneItemLayout3,
                    dialogBinding.phoneItem3,
                    dialogBinding.deleteItem3
                ),
                PhoneItem(
                    dialogBinding.phoneItemLayout4,
                    dialogBinding.phoneItem4,
                    dialogBinding.deleteItem4
                ),
                PhoneItem(
                    dialogBinding.phoneItemLayout5,
                    dialogBinding.phoneItem5,
                    dialogBinding.deleteItem5
                )
            )
        )

        // 设置删除按钮点击事件
        phoneItems.forEachIndexed { index, item ->
            item.deleteButton.setOnSafeClickListener {
                // The index is fixed per row. Row content shifts on delete, so this always means
                // "the row at this position".
                removePhoneItem(index)
            }
        }

        // 添加按钮
        dialogBinding.addText.setOnSafeClickListener {
            addPhoneItem()
        }

        // 确定按钮
        dialogBinding.confirmText.setOnSafeClickListener(1500) {
            submit()
        }

        // Numbers queued before the view existed are applied once and then dropped. Without a
        // queue, the popup starts with one empty row.
        pendingPhones?.let {
            fillPhones(it)
            pendingPhones = null
        } ?: run {
            phoneCount = 1
            refreshItemVisibility()
        }
    }

    // 刷新项显示状态
    private fun refreshItemVisibility() {
        val dialogBinding = binding ?: return

        phoneItems.forEachIndexed { index, item ->
            if (index < phoneCount) {
                item.container.showView()
                // 更新删除按钮的可见性
                item.deleteButton.setVisibleOrGone(phoneCount > 1)
            } else {
                item.container.hideView()
                item.editText.setText("")
            }
        }

        // 更新添加按钮的可见性
        dialogBinding.addText.setVisibleOrGone(phoneCount < 5)
    }

    // 添加新的手机号输入项
    private fun addPhoneItem() {
        if (phoneCount >= 5) return

        phoneCount++
        refreshItemVisibility()
    }

    // 删除手机号输入项
    private fun removePhoneItem(index: Int) {
        // The last remaining row cannot be deleted, and neither can a hidden row.
        if (phoneCount <= 1 || index >= phoneCount) return

        // 从指定索引开始，将后面的内容都往前移动一位
        // 例如：删除第2个(索引1)，则 item2=item3, item3=item4, ...
        for (i in index until phoneCount - 1) {
            phoneItems[i].editText.setText(phoneItems[i + 1].editText.text.toString())
        }

        // 最后一个位置清空
        phoneItems[phoneCount - 1].editText.setText("")

        // For example, with 4 rows, deleting index 1 copies row 2 into row 1 and row 3 into row 2,
        // then clears row 3. The count drops to 3 and the now-empty last row is hidden.
        phoneCount--
        refreshItemVisibility()
    }

    // 填充手机号数据
    private fun fillPhones(phones: List<String?>) {
        // Nulls and empty strings are dropped, but values are not trimmed or validated here. Any
        // numbers past the fifth are ignored: with 7 numbers, the count becomes 5 and numbers 6
        // and 7 are lost.
        val validPhones = phones.filterNotNull().filter { it.isNotEmpty() }
        if (validPhones.isEmpty()) {
            // 没有数据，显示1个空的输入框
            phoneCount = 1
            phoneItems.forEach { it.editText.setText("") }
        } else {
            // 有数据，最多显示5个
            phoneCount = validPhones.size.coerceAtMost(5)
            phoneItems.forEachIndexed { index, item ->
                if (index < validPhones.size) {
                    item.editText.setText(validPhones[index])
                    // Puts the cursor at the end of each filled number.
                    item.editText.setSelection(validPhones[index].length)
                } else {
                    item.editText.setText("")
                }
            }
        }
        refreshItemVisibility()
    }

    // 提交数据
    private fun submit() {
        // Only visible rows are read, each trimmed. For example, visible rows "13812345678", "  "
        // and "13912345678" yield two numbers.
        val phones = phoneItems.take(phoneCount).map { it.editText.text.toString().trim() }
        val validPhones = phones.filter { it.isNotEmpty() }

        if (validPhones.isEmpty()) {
            ToastUtil.show(R.string.phone_input_at_least_one)
            return
        }

        // 校验手机号格式
        val invalidPhone = validPhones.find { !isValidPhone(it) }
        if (invalidPhone != null) {
            ToastUtil.show(R.string.phone_input_error_format)
            return
        }

        // For example, two numbers become "13812345678,13912345678" with no spaces.
        val result = validPhones.joinToString(",")
        onConfirm?.invoke(result)
    }

    override fun onDismiss() {
        super.onDismiss()

        // Stops the loading spin so it does not keep running after the popup closes.
        binding?.loadingImage?.clearAnimation()
    }

    // 手机号校验
    private fun isValidPhone(phone: String): Boolean {
        return PHONE_PATTERN.matcher(phone).matches()
    }

    fun setOnConfirmListener(listener: ((String) -> Unit)?) {
        this.onConfirm = listener
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun setPhoneNumbers(phones: List<String?>?) {
        // A null binding means the view has not been created yet, so the numbers are queued
        // instead of written to rows that do not exist.
        if (binding == null) {
            pendingPhones = phones
        } else {
            fillPhones(phones ?: emptyList())
        }

        // 隐藏加载状态
        showLoading(false)
    }

    fun reset() {
        // 重置到初始状态：只保留第1个输入框
        phoneCount = 1
        phoneItems.forEach { it.editText.setText("") }
        
        // 隐藏手机列表并显示加载状态
        binding?.phoneList?.hideView()
        
        // The list is hidden and every field cleared before the popup shows, so old numbers don't flash while
        // the loader shows.
        showPopupWindow()
        // showLoading does nothing while binding is null, so the loading state appears only if the
        // view exists by this point.
        showLoading(true)
    }

    private fun showLoading(show: Boolean) {
        // Before onViewCreated there are no views to toggle, and rotateAnimation is still null.
        val dialogBinding = binding ?: return
        if (show) {
            dialogBinding.loadingRoot.showView()
            dialogBinding.bottomMenu.hideView()
            dialogBinding.phoneList.hideView()
            dialogBinding.loadingImage.startAnimation(rotateAnimation)
        } else {
            dialogBinding.loadingRoot.hideView()
            dialogBinding.bottomMenu.showView()
            dialogBinding.phoneList.showView()
            dialogBinding.loadingImage.clearAnimation()
        }
    }

    // 手机号输入项
    private class PhoneItem(
        val container: View,
        val editText: EditText,
        val deleteButton: TextView
    )
}
