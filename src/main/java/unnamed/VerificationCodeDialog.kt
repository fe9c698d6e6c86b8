/*
 * Shows a dialog for entering a six-character image captcha. A hidden EditText receives keystrokes
 * or a paste, and its characters are moved into inputCodes and mirrored in six TextView boxes by
 * updateCodeViews. The caller supplies the image by assigning response, which stops the loading
 * spinner and draws the decoded bitmap, and it handles the refresh and confirm callbacks. Refresh,
 * close and showError all act on the same input list. Confirm reaches its callback only with six
 * characters and a response whose verifyState is 1.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogVerificationCodeBinding

/**
 *校验码弹窗
 */
class VerificationCodeDialog(context: Context) : Dialog(context, R.style.PreviewPicStyle) {
    private val binding: DialogVerificationCodeBinding =
        DialogVerificationCodeBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the entered characters in order, one per entry; the watcher never lets it grow past
     * six.
     */
    private var inputCodes: MutableList<String> = mutableListOf()
    private var codeViews: MutableList<TextView> = mutableListOf()

    /**
     * These callbacks are assigned only through setOnRefreshListener and setOnConfirmListener.
     */
    var refreshCallback: (() -> Unit)? = null
        private set
    var confirmCallback: ((confirm: View) -> Unit)? = null
        private set

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        codeViews.add(binding.tvCodeShow1)
        codeViews.add(binding.tvCodeShow2)
        codeViews.add(binding.tvCodeShow3)
        codeViews.add(binding.tvCodeShow4)
        codeViews.add(binding.tvCodeShow5)
        codeViews.add(binding.tvCodeShow6)
        layoutCodeViews()

        //拦截长按事件
        binding.etCodeInput.setOnLongClickListener { true }

        //添加输入框的文本监听
        binding.etCodeInput.addTextChangedListener(CodeInputWatcher(binding, this))
        //添加删除按键的键盘事件监听
        binding.etCodeInput.setOnKeyListener { view: View?, keyCode: Int, keyEvent: KeyEvent? ->
            //删除按键
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                // Backspace on the always-empty EditText would have no effect, so it removes the
                // last stored character instead; when nothing is stored, the event goes on to
                // default handling.
                if (inputCodes.isNotEmpty()) {
                    //删除最后一个元素
                    inputCodes.removeAt(inputCodes.size - 1)
                    updateCodeViews()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        //关闭
        binding.imgDialogClose.setOnSafeClickListener {
            clearInput()
            dismiss()
        }
        //点击刷新
        binding.llCodeViewRoot.setOnSafeClickListener {
            //显示loading
            setLoading(true)
            // The refresh area stays disabled until a new response is assigned and showImage turns
            // loading off.
            refreshCallback?.invoke()

        }
        //点击确认按钮
        binding.btnDialogConfirm.setOnSafeClickListener {
            val inputCode = joinInputCode()
            // joinInputCode returns null unless the current response has verifyState 1, so this
            // toast also appears when no image is in that state.
            if (inputCode.isNullOrEmpty()||inputCode.length!=6) {
                ToastUtil.show("请输入校验码")
                return@setOnSafeClickListener
            }
            //执行验证方法
            confirmCallback?.invoke(this)
        }
    }

    /**
     * 文本输入框的文本监听
     */
    class CodeInputWatcher(
        private val binding: DialogVerificationCodeBinding,
        private val dialog: VerificationCodeDialog
    ) :
        TextWatcher {
        override
        fun afterTextChanged(s: Editable?) {
            if (s != null && s.isNotEmpty()) {
                // The EditText is emptied on every change, so it never holds more than the latest
                // input; the nested change this causes is empty and is skipped by the check above.
                binding.etCodeInput.setText("")
                //当前输入的字符未满6个，且当前输入的字符串有6个字符，必然是粘贴的动作
                if (dialog.inputCodes.size < 6) {
                    // A six-character paste replaces everything stored and a single character is
                    // appended; input of any other length is dropped, as is any input once six
                    // characters are stored.
                    if (s.toString().length == 6) {
                        dialog.inputCodes.clear()
                        dialog.inputCodes.addAll(s.toList().map { it.toString() }.toList())
                        dialog.updateCodeViews()
                    } else if (s.toString().length == 1) {
                        dialog.inputCodes.add(s.toString())
                        dialog.updateCodeViews()
                    }
                }
            }
        }

        override
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    fun layoutCodeViews() {
        //弹窗的宽度
        val dialogWidth = (AppActivityStack.getScreenWidthPx() * 0.80).toInt()
        val dialogHorizontalPadding = 22.scaleInt

        // Six boxes share the dialog width after removing two paddings and five gaps; if the
        // scaled values come out as 22 and 6, a 1080 px screen gives (864 - 44 - 30) / 6 = 131 px
        // per box.
        val viewWidthHeight = (dialogWidth - dialogHorizontalPadding * 2-6.scaleInt*5) / 6

        //设置验证码展示布局宽高
        val flCodeShowRoot = binding.flCodeShowRoot
        val width = ViewGroup.LayoutParams.MATCH_PARENT;
        flCodeShowRoot.setSize( width ,40.scaleInt)
        //flCodeShow的子控件设置宽高
        for (i in codeViews.indices) {
            val view = codeViews[i]
            view.setSize( viewWidthHeight ,viewWidthHeight)
        }
    }

    /**
     * 清空输入的校验码
     */
    fun clearInput(){
        //清空输入的验证码
        inputCodes.clear()
        updateCodeViews()
    }

    /**
     * 获取输入的校验码
     */
    fun joinInputCode(): String? {
        if (response?.verifyState != 1) {
            return null
        }

        val sb = StringBuilder()
        for (code in inputCodes) {
            sb.append(code)
        }
        return sb.toString()
    }

    /**
     * 获取验证码的校验标识
     */
    fun joinTimeTag(): String? {
        return response?.timeTag
    }

    /**
     * 设置点击刷新
     */
    fun setOnRefreshListener(callback: (() -> Unit)?) {
        this.refreshCallback = callback
    }

    /**
     * 设置点击确认
     */
    fun setOnConfirmListener(callback: ((confirm: View) -> Unit)?) {
        this.confirmCallback = callback
    }

    /**
     * Requests a new image and clears the input before showing the tip, because clearInput runs
     * updateCodeViews, which hides a visible tip.
     */
    fun showError(errMsg: String?) {
        //显示loading
        setLoading(true)
        refreshCallback?.invoke()
        //清空输入的验证码
        clearInput()
        //显示错误提示
        binding.tvInputErrorTip.setVisible()
        binding.tvInputErrorTip.text = errMsg ?: ""
    }

    /**
     * 更新图文验证码视图为当前输入的验证码
     */
    private fun updateCodeViews() {
        for (index in codeViews.indices) {
            if (index < inputCodes.size) {
                codeViews[index].text = inputCodes[index]
            } else {
                codeViews[index].text = ""
            }
        }
        //判断输入的验证码是否达到六位(启用/禁用确认按钮)
        binding.btnDialogConfirm.isEnabled = inputCodes.size == 6
        // Any change to the input hides an error tip that is showing.
        if (binding.tvInputErrorTip.visibility == View.VISIBLE) {
            //错误提示消失
            binding.tvInputErrorTip.setGone()
            binding.tvInputErrorTip.text = ""
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if(isLoading){
            binding.llCodeViewRoot.isEnabled = false;
            val ivLoadingImg = binding.ivLoadingImg; ivLoadingImg.setVisible()

            //开启旋转动画
            ivLoadingImg.startRotation(250)
        }else{
            binding.llCodeViewRoot.isEnabled = true;
            val ivLoadingImg = binding.ivLoadingImg
            ivLoadingImg.clearAnimation()
            ivLoadingImg.setGone()
        }
    }

    private fun showImage() {
        //讲loading隐藏
        setLoading(false)

        // Decodes the Base64 image of the current response into the bitmap shown in the captcha
        // view.
        val raw = Base64.decode(response?.image, Base64.DEFAULT)
        val decodeByteArray = BitmapFactory.decodeByteArray(raw, 0, raw.size)

        val imgVerifyCodeView = binding.imgVerifyCodeView
        imgVerifyCodeView.loadBitmap(context,decodeByteArray)
    }

    /**
     * 释放：结束加载动画，关闭前调用
     */
    fun release() {
        setLoading(false)
    }

    /**
     * Assigning a response ends loading and redraws the image at once; joinInputCode and
     * joinTimeTag read this same value.
     */
    var response: CheckImageCodeResponse? = null
        set(value) {
            field = value
            showImage()
        }
}
