/*
 * Lets a logged-in user edit their display name. initView checks the login, fills the field with
 * the stored name and strips characters above U+FFFF as the user types. On submit it sends the
 * trimmed text through the view model. initData opens the keyboard after a short delay and
 * observes the view model's result; on success it stores the new name in LoginManager, posts the
 * parsed result on EventBus and closes after the toast. The submit button stays unclickable from
 * the tap until a toast callback, or the lambda given to updateUserName, re-enables it.
 */
package lvcc.chargepile.cloud.main.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import lvcc.chargepile.cloud.common.entity.UserNameEditResult
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.databinding.ActivityModifyUserNameBinding
import lvcc.chargepile.cloud.main.viewmodel.ModifyUserNameViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.KeyboardUtil
import unnamed.LoginManager
import unnamed.ToastUtil
import unnamed.CountdownFlows
import unnamed.getGson
import unnamed.setOnSafeClickListener
import unnamed.toJsonString

class ModifyUserNameActivity :
    BaseMvvmActivity<ActivityModifyUserNameBinding, ModifyUserNameViewModel>(ActivityModifyUserNameBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val appConfig = LoginManager
        // Without a login the screen hands off to the expired-login handling, finishes and
        // returns, so none of the view setup below runs.
        if (!appConfig.isLoggedIn()) {
            MainServiceProvider.handleLoginExpired(this)
            finish()
            return
        }
        mBinding.userNameEdit.setText(appConfig.getUserName())
        // The field is bold only when it holds non-blank text; a name of only spaces counts as
        // empty and shows in normal weight.
        if (mBinding.userNameEdit.getText().toString().trim().isEmpty()) {
            mBinding.userNameEdit.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
        } else {
            mBinding.userNameEdit.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
        }

        //修改
        mBinding.submitText.setOnSafeClickListener {
            // The button is disabled before the request so repeated taps cannot send another one;
            // every branch of the result observer turns it back on.
            mBinding.submitText.isClickable = false
            mViewModel.updateUserName(mBinding.userNameEdit.getText().toString().trim(), ::loading, {
                mBinding.submitText.isClickable = true
            })
        }
        mBinding.userNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val inputText = s.toString()
                val filteredText = removeEmojis(inputText)
                // Calling setText here fires afterTextChanged again. The second pass has nothing
                // to remove, so the two strings match and the recursion stops. The cursor then
                // jumps to the end, even if the removed character was in the middle.
                if (inputText != filteredText) {
                    mBinding.userNameEdit.setText(filteredText)
                    mBinding.userNameEdit.setSelection(filteredText.length) // 保持光标在末尾
                }
                if (mBinding.userNameEdit.getText().toString().trim().isEmpty()) {
                    mBinding.userNameEdit.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
                } else {
                    mBinding.userNameEdit.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    override fun initData() {
        super.initData()
        // A single tick at a 300 ms interval gives the view time to lay out before onFinish shows
        // the keyboard and puts the cursor after the pre-filled name.
        CountdownFlows.countdownWithInterval(
            1,
            300L,
            lifecycleScope,
            onStart = {},
            onFinish = {
                KeyboardUtil.showSoftInput(this, editText = mBinding.userNameEdit)
                mBinding.userNameEdit.setSelection(mBinding.userNameEdit.getText().toString().length)
            })


        mViewModel.result.observe(this) {
            if (it != null) {
                if (it.success == true) {
                    // The response data is serialized back to JSON and parsed as
                    // UserNameEditResult; if the data is null or the parse yields null, the "修改失败"
                    // branch runs instead.
                    val jsonObject: UserNameEditResult? = it.data?.toJsonString()?.let { json ->
                        getGson(true).fromJson(json, object : TypeToken<UserNameEditResult>() {}.type)
                    }
                    if (jsonObject != null) {
                        //更新本地---修改成功
                        LoginManager.updateUserName(jsonObject.name)
                        ToastUtil.showToast(jsonObject.msg, 1000) {
                            //回到前一个界面，并且更新
                            EventBus.getDefault().post(jsonObject)
                            mBinding.submitText.isClickable = true
                            finish()
                        }
                    } else {
                        ToastUtil.showToast("修改失败") {
                            mBinding.submitText.isClickable = true
                        }
                    }

                } else {
                    // On a non-success result the response data's text becomes the toast, and the
                    // screen closes after it as well.
                    ToastUtil.showToast(it.data?.toString(), 1000) {
                        mBinding.submitText.isClickable = true
                        finish()
                    }
                }
            } else {
                ToastUtil.showToast("修改失败") {
                    mBinding.submitText.isClickable = true
                }
            }
        }
    }

    /**
     * The character class matches any code point outside the Basic Multilingual Plane, which
     * covers most emoji, while BMP symbols stay; for example "Tom😀" becomes "Tom".
     */
    fun removeEmojis(text: String): String {
        return text.replace(Regex("[^\\u0000-\\uFFFF]"), "")
    }
}
