/*
 * Drives the forgot-password and reset-password screen: initView reads a prompt text and a
 * prefilled phone from the intent, or from a VIEW link's query parameters, then wires two buttons.
 * Tapping get-code asks the view model whether an image captcha is needed, and
 * handlePhoneCodeResponse either opens the captcha dialog or sends the SMS code right away. A
 * successful send dismisses the dialog and starts a 60-tick countdown that keeps the button
 * disabled. Submit turns off clicking until the resetResult observer or the failure callback turns
 * it back on. imageCodeDialog is shared by these steps and is released in onDestroy.
 */
package lvcc.chargepile.cloud.main.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityResetPwdBinding
import lvcc.chargepile.cloud.main.viewmodel.LoginViewModel
import unnamed.CountdownFlows
import unnamed.VerificationCodeDialog
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.setOnSafeClickListener
import unnamed.applyClickSpan
import unnamed.hide
import unnamed.show

class ResetPwdActivity : BaseMvvmActivity<ActivityResetPwdBinding, LoginViewModel>(
    ActivityResetPwdBinding::inflate
) {
    /**
     * An empty value selects forgot-password mode; any other text switches the screen to reset
     * mode and is shown as the hint.
     */
    var param:String = ""
    // 图形验证码
    private var imageCodeDialog: VerificationCodeDialog? = null

    override fun initData() {
        super.initData()
        // A non-null result finishes the screen only after the toast's callback runs; a null
        // result just restores submit.
        mViewModel.resetResult.observe(this){
            if (it!=null){
                ToastUtil.instance.show("修改成功，请使用新密码登录",1000) {
                    mBinding.submitText.isClickable = true
                    finish()
                }
            }else{
                mBinding.submitText.isClickable = true
            }
        }
    }
    /**
     * 初始化View
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.run {
            param = getParamString()

            var data: CharSequence = getDataString()

            val action = intent.action
            if (Intent.ACTION_VIEW == action) {
                val uri = intent.data
                if (uri != null) {
                    // When opened from a link, the query parameters replace the extras; a missing
                    // parameter becomes an empty string.
                    param = uri.getQueryParameter("intent_param_string") ?: ""
                    data = uri.getQueryParameter("intent_param_data") ?: ""
                }
            }

            if(data.isNotEmpty()){
                phoneInput.setText(data)
            }
            // For example, an empty param shows the forgot title and tip and hides pwdHintText,
            // while "abc" shows the reset title with "abc" as the hint.
            if(param.isEmpty()){
                titleBar.setMiddleText(getString(R.string.forgot_pwd))
                forgotText.text = getString(R.string.forgot_pwd)
                forgotHintText.text = getString(R.string.forgot_pwd_tip)
                pwdHintText.hide()
            }else{
                titleBar.setMiddleText(getString(R.string.reset_pwd))
                forgotText.text = getString(R.string.reset_pwd)
                forgotHintText.text = param
                pwdHintText.show()
            }
            // 获取验证码
            getCodeText.setOnSafeClickListener {
                checkNeedImageCode(false)
            }

            // 提交
            submitText.setOnSafeClickListener {
                // This blocks repeat submits while the request runs; the trailing failure lambda
                // or the resetResult observer restores clicking on submitText.
                isClickable = false
                mViewModel.resetPassword(
                    phone = phoneInput.text.toString().trim().toString(),
                    securityCode = verifyInput.text.toString().trim().toString(),
                    newPassword = pwdInput.text.toString().trim().toString(),
                    confirmPassword = pwdAgainInput.text.toString().trim().toString(),
                    { loading(it) }
                ){ submitText.isClickable = true }
            }
        }
    }


    //是否需要验证图形验证码
    private fun checkNeedImageCode(check: Boolean) {//check:true->手动刷新;false->获取验证码
        // While the countdown has the button disabled, fresh requests and dialog refreshes both
        // stop here.
        if (!mBinding.getCodeText.isEnabled) return
        val phone = mBinding.phoneInput.text.toString()
        // true comes from the dialog's refresh and calls checkImageCode; false calls
        // fetchImageCode, which also toggles the loading indicator.
        if (check) {
            mViewModel.checkImageCode(phone) {
                handlePhoneCodeResponse(it)
            }
        } else {
            mViewModel.fetchImageCode(phone,{
                if (it)showLoading() else hidingDialog()
            }, {
                handlePhoneCodeResponse(it)
            })
        }
    }

    // 倒计时60S 可重新获取验证码
    private fun countDownVerifyText() = mBinding.run {
        // Each tick shows the remaining count and colours the text from just after the number to
        // the end; at 45 the span starts at index 3, since "45" has length 2.
        CountdownFlows.countdown(60, lifecycleScope, onTick = {
            getCodeText.isEnabled = false
            getCodeText.text = getString(R.string.login_code_count_time, (it + 0).toString())
            getCodeText.text = getCodeText.text.applyClickSpan(IntRange(((it + 0).toString()).length + 1, getCodeText.text.toString().length), ResourceUtils.getColor(R.color.login_send_code_normal)) {}
            getCodeText.movementMethod = LinkMovementMethod.getInstance()
            getCodeText.highlightColor = Color.TRANSPARENT
        }, onFinish = {
            getCodeText.text = getString(R.string.login_text_reset_code)
            getCodeText.isEnabled = true
        })
    }

    /**
     * 销毁 Dialog
     */
    private fun dismissImageCodeDialog() {
        // The field is cleared so the next showImageCodeDialog builds a new dialog and attaches
        // new listeners.
        imageCodeDialog?.release()
        imageCodeDialog?.dismiss()
        imageCodeDialog = null
    }

    //验证图形验证码响应结果
    private fun handlePhoneCodeResponse(entity: CheckImageCodeResponse?) {
        if (entity != null) {
            val verifyState: Int? = entity?.verifyState
            // Only state 1 opens the dialog; null or any other value sends the SMS code directly.
            if (verifyState != null && verifyState == 1) {
                // 展示图形验证码dialog
                showImageCodeDialog(entity)
            } else {
                dismissImageCodeDialog()
                // 不需要验证图形验证码 直接发送短信验证码
                sendPhoneCode()
            }
        } else {
            // 接口异常 不展示图形验证码
            dismissImageCodeDialog()
            ToastUtil.instance.show("网络繁忙，请稍后再试")
        }
    }

    //发送短信验证码
    private fun sendPhoneCode() {
        val phone = mBinding.phoneInput.text.toString()
        // With no dialog open, both the input code and the time tag are passed as null.
        mViewModel.sendPhoneCode(phone, imageCodeDialog?.joinInputCode(), imageCodeDialog?.joinTimeTag(), {
            if (it) showLoading() else hidingDialog()
        }) { success, reason, msg ->
            if (success) {
                dismissImageCodeDialog()
                countDownVerifyText()
            } else {
                // Codes 1021 to 1023 are shown inside the dialog; if no dialog exists, that safe
                // call shows nothing.
                when (reason) {
                    "1021","1022","1023"-> imageCodeDialog?.showError(msg)
                    else -> ToastUtil.instance.show(msg)
                }
            }
        }
    }

    private fun showImageCodeDialog(entity: CheckImageCodeResponse) {
        // 创建图形验证码输入窗组件
        if (imageCodeDialog == null) {
            imageCodeDialog = VerificationCodeDialog(this)
            //刷新监听
            imageCodeDialog?.setOnRefreshListener {
                checkNeedImageCode(true)
            }
            // 确认监听
            imageCodeDialog?.setOnConfirmListener {
                sendPhoneCode()
            }
        }
        imageCodeDialog?.response = entity
        // An already visible dialog keeps showing and just takes on the new response.
        if (imageCodeDialog?.isShowing != true) {
            imageCodeDialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases and drops any open captcha dialog when the activity is destroyed.
        dismissImageCodeDialog()
    }
}
