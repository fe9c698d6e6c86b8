/*
 * Runs a password-change screen in which an SMS code is requested, sometimes after an image-code
 * dialog, and then submitted together with the old and new passwords. Tapping the get-code text
 * goes through checkNeedImageCode and handlePhoneCodeResponse, which either opens the dialog or
 * calls sendPhoneCode directly. A successful send closes the dialog and starts a 60-tick countdown
 * that keeps the get-code text disabled. The dialog field is the shared state: it is created
 * lazily, read by sendPhoneCode, and cleared by dismissImageCodeDialog.
 */
package lvcc.chargepile.cloud.main.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityModifyPwdBinding
import lvcc.chargepile.cloud.main.viewmodel.LoginViewModel
import unnamed.VerificationCodeDialog
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.CountdownFlows
import unnamed.applyClickSpan
import unnamed.setOnSafeClickListener

class ModifyPwdActivity : BaseMvvmActivity<ActivityModifyPwdBinding, LoginViewModel>(ActivityModifyPwdBinding::inflate) {

    /**
     * This is non-null only between showImageCodeDialog and dismissImageCodeDialog; when it is
     * null, sendPhoneCode passes null input code and time tag.
     */
    private var imageCodeDialog: VerificationCodeDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val phone = getParamString()
        mBinding.titleBar.setMiddleText(getString(R.string.modify_pwd))

        val phoneStr = getDataString()
        if (phoneStr.isNotEmpty()) mBinding.phoneEdit.setText(phoneStr)

        mBinding.modifyTipsText.text = String.format(getString(R.string.modify_pwd_tip), phone)

        mBinding.getCodeText.setOnSafeClickListener {
            checkNeedImageCode(false)
        }

        mBinding.submitText.setOnSafeClickListener {
            // The button is disabled to block repeated submissions, and it is re-enabled by the
            // changePassword callback or by the registerResult observer.
            mBinding.submitText.isClickable = false
            mViewModel.changePassword(
                mBinding.phoneEdit.text.toString().trim(),
                mBinding.verifyEdit.text.toString().trim(),
                mBinding.oldPwdEdit.text.toString().trim(),
                mBinding.pwdEdit.text.toString().trim(),
                mBinding.pwdAgainEdit.text.toString().trim()
            ){
                mBinding.submitText.isClickable = true
            }
        }
    }

    override fun initData() {
        super.initData()

        // A null result only re-enables submit; on success the data string is toasted and the
        // activity finishes when the toast callback runs.
        mViewModel.registerResult.observe(this) {
            if (it == null) {
                mBinding.submitText.isClickable = true
                return@observe
            }

            if (it.success == true) {
                ToastUtil.instance.show(it.data as String?, 1000) {
                    mBinding.submitText.isClickable = true
                    finish()
                }

            } else {
                ToastUtil.instance.show(it.error) { mBinding.submitText.isClickable = true }
            }
        }
    }

    private fun checkNeedImageCode(isCloseDialog: Boolean) {
        // The get-code text is disabled during the countdown, so every request path is ignored
        // until onFinish runs.
        if (!mBinding.getCodeText.isEnabled) return
        val phone = mBinding.phoneEdit.text.toString()
        // True comes only from the dialog's refresh listener and calls checkImageCode without the
        // loading toggle; the button path uses fetchImageCode and shows or hides loading.
        if (isCloseDialog) {
            mViewModel.checkImageCode(phone = phone) {
                handlePhoneCodeResponse(it)
            }
        } else {
            mViewModel.fetchImageCode(phone, { isShowLoading ->
                if (isShowLoading) showLoading() else hidingDialog()
            }, {
                handlePhoneCodeResponse(it)
            })
        }
    }

    private fun handlePhoneCodeResponse(response: CheckImageCodeResponse?) {
        if (null == response) {
            dismissImageCodeDialog()
            ToastUtil.instance.show("网络繁忙，请稍后再试")
        } else {
            // Only verifyState 1 shows the dialog; any other value closes any open dialog and
            // sends the SMS code straight away.
            when (response.verifyState) {
                1 -> {
                    showImageCodeDialog(response)
                }

                else -> {
                    dismissImageCodeDialog()
                    sendPhoneCode()
                }
            }
        }
    }


    private fun showImageCodeDialog(data: CheckImageCodeResponse) {
        // The dialog is built once per show cycle and its listeners are bound at creation, so
        // refreshing reuses the same instance.
        if (imageCodeDialog == null) {
            imageCodeDialog = VerificationCodeDialog(this).apply {
                setOnRefreshListener {
                    checkNeedImageCode(isCloseDialog = true)
                }

                setOnConfirmListener {
                    sendPhoneCode()
                }
            }
        }

        // The response is assigned even when the dialog is already showing, so a refresh updates
        // the open dialog instead of opening another.
        imageCodeDialog?.response = data

        if (imageCodeDialog?.isShowing == true) return
        imageCodeDialog?.show()
    }

    private fun sendPhoneCode() {
        val phone = mBinding.phoneEdit.text.toString()
        mViewModel.sendPhoneCode(
            phone, imageCodeDialog?.joinInputCode(), imageCodeDialog?.joinTimeTag()
            , { isShowLoading ->
                if (isShowLoading) showLoading() else hidingDialog()
            }, { isSucceed, errorCode, errorMsg ->
                if (isSucceed) {
                    dismissImageCodeDialog()
                    countDownVerifyText()
                } else {
                    // Codes 1021 to 1023 show the message inside the dialog so the user can retry
                    // there; any other code, or a missing dialog, falls to a toast or nothing.
                    when (errorCode) {
                        "1021", "1022", "1023" -> imageCodeDialog?.showError(errorMsg)

                        else -> ToastUtil.instance.show(errorMsg)
                    }
                }
            })
    }

    /**
     * The field is set to null after release and dismiss so the next showImageCodeDialog builds a
     * fresh dialog.
     */
    private fun dismissImageCodeDialog() {
        imageCodeDialog?.release()
        imageCodeDialog?.dismiss()
        imageCodeDialog = null
    }

    /**
     * The span range starts after the tick digits plus one character; with tick 9 and a
     * 10-character text, IntRange(2, 10) is passed. LinkMovementMethod lets the span receive
     * clicks, and the transparent highlight hides the press color.
     */
    private fun countDownVerifyText() {
        CountdownFlows.countdown(60, lifecycleScope, onTick = {
            //倒计时过程显示
            mBinding.getCodeText.isEnabled = false
            mBinding.getCodeText.text = getString(R.string.login_code_count_time, it.toString())
            mBinding.getCodeText.text = mBinding.getCodeText.text.applyClickSpan(
                IntRange(it.toString().length + 1, mBinding.getCodeText.text.toString().length),
                ResourceUtils.getColor(R.color.login_send_code_normal)
            ) {}

            mBinding.getCodeText.movementMethod = LinkMovementMethod.getInstance()
            mBinding.getCodeText.highlightColor = Color.TRANSPARENT
        }, onFinish = {
            //倒计时结束显示
            mBinding.getCodeText.text = getString(R.string.login_text_reset_code)
            mBinding.getCodeText.isEnabled = true
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is released and dismissed here so it does not stay attached once the activity
        // is destroyed.
        dismissImageCodeDialog()
    }
}
