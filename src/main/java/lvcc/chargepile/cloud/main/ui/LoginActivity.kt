/*
 * Runs the login screen, which has two modes: an SMS code login and a password login that needs an
 * image captcha. A policy checkbox gates logging in, requesting a code and refreshing the captcha.
 * When it is unchecked, an agreement dialog can run the blocked action after the user agrees.
 * Requesting an SMS code first asks the view model whether an image code is needed, may show the
 * captcha dialog, then sends the code and starts a 60-second countdown. Login results arrive
 * through the observed loginResult: success stores a token and fetches user info, while each
 * failure code leads to a toast, a password screen or a secondary verify dialog.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import java.util.Date
import lvcc.chargepile.cloud.common.R as CommonR
import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse
import lvcc.chargepile.cloud.common.entity.ErrorEntity
import lvcc.chargepile.cloud.common.entity.LoginResponse
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.ActivityLoginBinding
import lvcc.chargepile.cloud.main.viewmodel.LoginViewModel
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import unnamed.ActivityStack
import unnamed.AgreementUrls
import unnamed.AppConfig
import unnamed.AppMenuConfig
import unnamed.DimensionUtils
import unnamed.EventTracker
import unnamed.HomeModule
import unnamed.loadRoundedCorners
import unnamed.LoginManager
import unnamed.Logger2
import unnamed.ResourceUtils
import unnamed.StatusBarStyler
import unnamed.VerificationCodeDialog
import unnamed.StringUtils
import unnamed.ToastUtil
import unnamed.UserAgreementDialog
import unnamed.InputVerifyDialogBuilder
import unnamed.CountdownFlows
import unnamed.getGson
import unnamed.hide
import unnamed.isValidJson
import unnamed.setOnSafeClickListener
import unnamed.setBackgroundWithShadow
import unnamed.applyClickSpan
import unnamed.show
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Routed screen whose three injected fields are refreshed by ARouter in both initView and
 * onNewIntent.
 */
@Route(path = "/login/service/login")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>(ActivityLoginBinding::inflate) {

  /**
   * 登录方式 0 表示短信登录 1 表示密码登录
   */
  private var loginType: Int? = 0
  /**
   * Changed only through checkPolicy, which keeps the checkbox image in step with this flag.
   */
  private var isCheckedPolicy: Boolean = false

  @JvmField
  @Autowired(name = "intent_param_int")
  var param: Int? = 0

  /**
   * When this is non-blank after a successful login, it is opened as an H5 page instead of the
   * main screen.
   */
  @JvmField
  @Autowired(name = "intent_param_string")
  var smsLink: String? = null

  /**
   * In task mode the title bar is shown, the flag is passed to the view model, and back closes
   * only this screen rather than the whole activity stack.
   */
  @JvmField
  @Autowired(name = "intent_param_boolean")
  var isLoginForTask: Boolean = false

  private var userAgreementDialog: UserAgreementDialog? = null
  /**
   * Created lazily and reused across captcha refreshes; its typed code and time tag feed
   * sendPhoneCode, and it is set back to null by dismissImageCodeDialog.
   */
  private var imageCodeDialog: VerificationCodeDialog? = null

  /**
   * 图片验证码时间
   */
  private var loginTime: String? = ""

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    if (!isLoginForTask) {
      clearWebViewCache()
    }

    // Injected here and again in onNewIntent, so a reused instance takes the new intent's values.
    ARouter.getInstance().inject(this)

    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // cancelAll removes every notification this app is currently showing.
    notificationManager.cancelAll()

    Logger2.info("登录页面 smsLinkUrl=" + smsLink)

    StatusBarStyler.setLight(this, Color.TRANSPARENT)
    StatusBarStyler.apply(this)

    val mBinding = mBinding

    mViewModel.setLoginForTask(isLoginForTask)

    if (isLoginForTask) {
      mBinding.titleBar.show()
    }

    mBinding.loginPhoneTitleTx.setOnSafeClickListener {
      chargeLoginType(0)
    }

    mBinding.loginPwdTitleTx.setOnSafeClickListener {
      chargeLoginType(1)
    }

    // Both the agreement text and the checkbox image flip the flag through checkPolicy.
    mBinding.loginAgreeTx.setOnClickListener {
      checkPolicy(isCheckedPolicy.not())
    }

    mBinding.forgotPwdTx.setOnSafeClickListener {
      goActivity(Intent(this@LoginActivity, ResetPwdActivity::class.java).apply {
        putExtra("intent_param_string", "")
        // The phone number is prefilled only when the trimmed input is exactly 11 characters long;
        // otherwise an empty string is passed.
        putExtra("intent_param_data", (mBinding.phoneEx.text.toString().trim().length == 11).let { if (it) mBinding.phoneEx.text.toString().trim() else "" })
      })
    }

    mBinding.loginTx.setOnSafeClickListener {
      if (isCheckedPolicy) {
        login()
      } else {
        // No continuation is passed here, so after agreeing the user must tap login again; the
        // code button below passes its action to run automatically.
        showPolicyDialog()
      }
    }

    mBinding.getCodeTx.setOnSafeClickListener {
      if (isCheckedPolicy) {
        // false takes the fetchImageCode path with a loading indicator; the captcha dialog's
        // refresh uses the true path.
        checkNeedImageCode(false)
      } else {
        showPolicyDialog { checkNeedImageCode(false) }
      }
    }

    // 密码登录页 验证码
    mBinding.pwdVerifyImageView.setOnSafeClickListener {
      if (isCheckedPolicy) {
        loadPwdVerifyImageView()
      } else {
        showPolicyDialog(::loadPwdVerifyImageView)
      }
    }

    mBinding.checkImageView.setOnSafeClickListener {
      checkPolicy(!isCheckedPolicy)
    }

    setBackgroundWithShadow(mBinding.loginInputFrame,
      ResourceUtils.getColor(CommonR.color.white),
      20,
      ResourceUtils.getColor(R.color.login_bg_shadow_color)
    )
    // loginType starts at 0, so the screen opens in SMS mode.
    chargeLoginType(loginType)

    setPolicyText()

    // On every initView the policy starts unchecked, whatever it was before.
    checkPolicy(false)

  }

  private fun clearWebViewCache() {
    try {
      WebViewCacheInterceptorInst.getInstance().clearCache()
    } catch (e: Exception) {
      Logger2.error("TAG clearWebViewCache error")
    }
  }

  /**
   * 改变登录方式
   */
  private fun chargeLoginType(type: Int?) {
    loginType = type
    val mBinding = mBinding
    mBinding.loginTx.isClickable = true
    // Any value other than 0, including null, selects password mode.
    if (type == 0) {
      mBinding.loginPhoneTitleTx.setTextColor(ResourceUtils.getColor(R.color.login_title_press))
      mBinding.loginPhoneTitleTx.setBackgroundResource(0)
      mBinding.loginPwdTitleTx.setTextColor(ResourceUtils.getColor(R.color.login_title_normal))
      mBinding.loginPwdTitleTx.setBackgroundResource(R.mipmap.login_pwd_bg)
      mBinding.loginPhoneCursorTx.show()
      mBinding.loginPwdCursorTx.hide()

      mBinding.phoneLoginVerifyLayout.show()
      mBinding.pwdLayout.hide()
      mBinding.pwdVerifyLayout.hide()
      //忘记密码
      mBinding.forgotPwdTx.hide()
      mBinding.loginTx.text = getString(R.string.one_key_login)
    } else {
      mBinding.loginPhoneTitleTx.setTextColor(ResourceUtils.getColor(R.color.login_title_normal))
      mBinding.loginPhoneTitleTx.setBackgroundResource(R.mipmap.login_phone_bg)
      mBinding.loginPwdTitleTx.setTextColor(ResourceUtils.getColor(R.color.login_title_press))
      mBinding.loginPwdTitleTx.setBackgroundResource(0)
      mBinding.loginPhoneCursorTx.hide()
      mBinding.loginPwdCursorTx.show()

      //手机登录的验证码layout
      mBinding.phoneLoginVerifyLayout.hide()
      mBinding.pwdLayout.show()
      mBinding.pwdVerifyLayout.show()
      //忘记密码
      mBinding.forgotPwdTx.show()

      mBinding.loginTx.text = getString(R.string.login)

      // 密码登录页验证码
      loadPwdVerifyImageView()
    }
    // Clear all pwd and verification code
    mBinding.phoneVerifyEx.setText("")
    mBinding.pwdEx.setText("")
    mBinding.pwdVerifyEx.setText("")
  }

  private fun login(dxVerifyCode: String? = "") {

    // Blocks repeat taps while a request is in flight; the failure callbacks, the toasts in
    // initData and loginAuto turn it back on.
    mBinding.loginTx.isClickable = false
    if (loginType == 0) {
      mViewModel.loginByPhoneCode(mBinding.phoneEx.text.toString().trim(),
        mBinding.phoneVerifyEx.text.toString().trim(),
        ::loading, {
          loginClickEnable()
        })
    } else {
      // Sends loginTime, the timestamp used to fetch the current captcha image. An empty or null
      // dxVerifyCode is replaced by the fixed string "000000".
      mViewModel.loginByPassword(mBinding.phoneEx.text.toString().trim(),
        mBinding.pwdEx.text.toString().trim(),
        mBinding.pwdVerifyEx.text.toString().trim(),
        loginTime.toString(),
        dxVerifyCode.takeIf { it.isNullOrEmpty().not() } ?: "000000",
        ::loading) {
        loginClickEnable()
      }
    }
  }

  fun loginClickEnable() {
    mBinding.loginTx.isClickable = true
  }

  @SuppressLint("SetTextI18n")
  private fun countDownVerifyText() {
    val mBinding = mBinding
    // Counts down from 60. Each tick disables the button and rewrites its text; onFinish restores
    // the reset text and enables it again.
    CountdownFlows.countdown(60,
      lifecycleScope, { second ->
        mBinding.getCodeTx.isEnabled = false
        mBinding.getCodeTx.text = getString(R.string.login_code_count_time, second.toString())
        // The colored span starts one character after the digits and runs to the end of the text,
        // so it starts at index 2 for second 9 and at index 3 for second 59. Its click handler is
        // empty.
        mBinding.getCodeTx.setText(mBinding.getCodeTx.text.applyClickSpan(
          IntRange(second.toString().length + 1, mBinding.getCodeTx.text.toString().length),
          ResourceUtils.getColor(R.color.login_send_code_normal)) {})
        // Without LinkMovementMethod the spans would not react to touches; the transparent
        // highlight hides the press color.
        mBinding.getCodeTx.movementMethod = LinkMovementMethod.getInstance()
        mBinding.getCodeTx.highlightColor = Color.TRANSPARENT
      },
      onFinish = {
        mBinding.getCodeTx.text = getString(R.string.login_text_reset_code)
        mBinding.getCodeTx.isEnabled = true
      })
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // 接收新数据，刷新页面
    this.intent = intent

    ARouter.getInstance().inject(this)
    Logger2.info("LoginActivity  onNewIntent smsLinkUrl=" + this.smsLink)
    AppMenuConfig.handleSmsLinkIntent(this, "LoginActivity")
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases and dismisses the captcha dialog so it does not outlive the activity.
    dismissImageCodeDialog()
  }
  override fun onBackPressed() {
    if (isLoginForTask) {
      finish()
    } else {
      // Outside task mode, back closes every activity in the stack instead of returning to a
      // previous screen.
      ActivityStack.finishAll()
    }
  }

  override fun initData() {
    super.initData()

    mViewModel.loginResult.observe(this) { loginResponse: LoginResponse<*>? ->
      run {
        // A null result re-enables the button only once the toast has finished, and hides the
        // loading indicator.
        if (loginResponse == null) {
          ToastUtil.show("登录失败！！") { loginClickEnable() }
          hidingDialog()
          return@observe
        }

        if (loginResponse.success == true) {
          // On success the response's code is stored as the refresh token. The loading indicator
          // stays up here; loginAuto's loading callback hides it.
          LoginManager.saveRefreshToken(loginResponse.code)
          loginAuto(mBinding.phoneEx.text.toString().trim())
        } else {
          hidingDialog()
          val code = loginResponse.code
          // Without a code, the raw error text is shown.
          if (code.isNullOrEmpty()) {
            ToastUtil.show(loginResponse.error) { loginClickEnable() }
          } else {
            when (loginResponse.code) {
              "-1" -> {
                // In password mode a new captcha image and timestamp are fetched so that the next
                // attempt uses a new one.
                if (loginType == 1) {
                  loadPwdVerifyImageView()
                }

                ToastUtil.show(loginResponse.error) { loginClickEnable() }
              }

              "weakError" -> { // 由于您当前登录密码为弱密码，为了您的账户安全请您修改密码后登录
                // errorTips shows the message for 1000 ms, and the block then opens the password
                // change screen with the phone prefilled.
                errorTips(loginResponse) {
                  val intent = Intent(this, ModifyPwdActivity::class.java).apply {
                    putExtra("intent_param_string", "由于您当前登录密码为弱密码，为了您的账户安全请您修改密码后登录")
                    putExtra("intent_param_data", mBinding.phoneEx.text.toString().trim())
                  }
                  loginClickEnable()
                  goActivity(intent)

                }
              }

              "overError" -> {// 由于您超过半年未修改密码，为了您的账户安全请您修改密码后登录
                errorTips(loginResponse) {
                  val intent = Intent(this, ModifyPwdActivity::class.java).apply {
                    putExtra("intent_param_string", "由于您超过半年未修改密码，为了您的账户安全请您修改密码后登录")
                    putExtra("intent_param_data", mBinding.phoneEx.text.toString().trim())
                  }
                  loginClickEnable()
                  goActivity(intent)

                }
              }

              "dxCodeError" -> {
                // Opens an input dialog whose confirmed value is sent back through login as
                // dxVerifyCode.
                errorTips(loginResponse) {
                  dxCodeErrorDialog()
                  loginClickEnable()

                }
              }

              "initError" -> {
                errorTips(loginResponse) {
                  // Uses the same 11-character prefill rule as the forgot-password link.
                  val intent = Intent(this, ResetPwdActivity::class.java).apply {
                    putExtra("intent_param_string", getString(R.string.reset_pwd_tip))
                    putExtra("intent_param_data", (mBinding.phoneEx.text.toString().trim().length == 11).let { if (it) mBinding.phoneEx.text.toString().trim() else "" })
                  }
                  loginClickEnable()
                  goActivity(intent)

                }
              }

              else -> {

                if (loginType == 1) {
                  loadPwdVerifyImageView()
                }

                ToastUtil.show(loginResponse.error) { loginClickEnable() }
              }
            }
          }
        }
      }
    }
  }

  fun dxCodeErrorDialog() {
    val builder = InputVerifyDialogBuilder(this).apply {
      setInputHint(getString(R.string.input_verify_dialog_msg))
      setTitle(getString(R.string.phone_verify))
      setConfirmText(getString(R.string.verify_check))
    }.also {
      // An empty input shows a toast and leaves the dialog open. Otherwise the dialog closes and
      // login runs again; only the password branch of login sends that value.
      it.confirmListener = { content ->
        if (content.isEmpty()) {
          ToastUtil.show(getString(R.string.input_verify_hint))
        } else {
          it.dismissDialog()

          // 以短信验证码登录方式去登录
          login(content)
        }
      }
    }

    builder.show()
  }

  private fun errorTips(loginResponse: LoginResponse<*>, block: (() -> Unit)? = null) {
    // A null error is treated as an empty string. Text that is valid JSON is parsed as an
    // ErrorEntity and its msg is shown; anything else is shown as it is.
    if ((loginResponse.error ?: "").isValidJson()) {
      val errorEntity: ErrorEntity = getGson(true).fromJson(loginResponse.error ?: "", object : TypeToken<ErrorEntity>() {}.type)
      ToastUtil.show(errorEntity.msg, 1000, block)
    } else {
      ToastUtil.show(loginResponse.error, 1000, block)
    }
  }

  private fun loginAuto(phone: String) {
    // The first lambda toggles the loading indicator. The result lambda re-enables the button,
    // then on success opens smsLink or the main screen, and on failure shows a toast.
    mViewModel.loginAuto(phone,
      { if (it) showLoading() else hidingDialog() }) { result: Boolean ->
      run {
        mBinding.loginTx.isClickable = true
        if (result) {
          ToastUtil.show(R.string.login_success)
          if (StringUtils.isNotBlank(this.smsLink)) {
            WebServiceProvider.openH5Url(url = this.smsLink, isSmsLink = true)
          } else {
            goMainActivity()
          }
        } else {
          ToastUtil.show("获取用户信息失败，请稍后再试~")
        }
      }
    }
  }

  fun goMainActivity() {
    val role = EventTracker.loadDefaultBusiness()
    // The target screen is chosen from the stored default business through HomeModule.
    val clazz = HomeModule.fromBusiness(role).activityClass

    if (!ActivityStack.hasActivity(clazz)) {
      goActivity(clazz, null, true)
    } else {
      // When the home screen already exists, NEW_TASK together with CLEAR_TASK clears the existing
      // stack before starting it again, and this screen then finishes.
      startActivity(Intent(this, clazz).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      })
      finish()
    }
  }

  private fun loadPwdVerifyImageView() {
    // 毫秒数
    loginTime = Date().time.toString()
    val url = AppConfig.getApiUrl() + "/webAppCodeVerifyImage?time=" + loginTime

    mBinding.pwdVerifyImageView.loadRoundedCorners(
      url,
      cornersWidth = DimensionUtils.dpToPx(14F))
  }

  fun showPolicyDialog(block: (() -> Unit)? = null) {
    // Any earlier agreement dialog is closed first, so only one is open at a time.
    userAgreementDialog?.close()

    val dialog = UserAgreementDialog(this)
    userAgreementDialog = dialog.also {
      it.setupViews()
      // Agreeing checks the policy before running the deferred action, so that action sees the
      // policy as accepted.
      it.agreeClickListener = {
        checkPolicy(true)
        block?.invoke()
      }
    }
    userAgreementDialog!!.show()
  }

  fun checkPolicy(isChecked: Boolean) {
    if (isChecked) {
      mBinding.checkImageView.setImageResource(R.mipmap.login_checked)
    } else {
      mBinding.checkImageView.setImageResource(R.mipmap.login_uncheck)
    }
    isCheckedPolicy = isChecked
  }

  fun checkNeedImageCode(isForAgain: Boolean) {
    // The button stays disabled for the whole countdown, so no new code can be requested until
    // onFinish runs.
    if (mBinding.getCodeTx.isEnabled.not()) {
      return
    }

    val phone = mBinding.phoneEx.text.toString()
    if (isForAgain) {
      mViewModel.checkImageCode(phone) {
        handlePhoneCodeResponse(it)
      }
    } else {
      mViewModel.fetchImageCode(phone,
        { if (it) showLoading() else hidingDialog() }) {
        handlePhoneCodeResponse(it)
      }
    }
  }

  fun dismissImageCodeDialog() {
    imageCodeDialog?.release()
    imageCodeDialog?.dismiss()
    imageCodeDialog = null
  }

  fun handlePhoneCodeResponse(response: CheckImageCodeResponse?) {
    // A null response closes any captcha dialog and shows a busy message.
    if (response == null) {
      dismissImageCodeDialog()
      ToastUtil.show("网络繁忙，请稍后再试")
      return
    }

    // Only verifyState 1 asks for an image code; any other value sends the SMS directly.
    val isNeedImageCode = response.verifyState == 1

    if (isNeedImageCode) {
      showImageCodeDialog(response)
    } else {
      dismissImageCodeDialog()
      sendPhoneCode()
    }
  }

  private fun setPolicyText() {
    val mBinding = mBinding
    val serviceAgreement = getString(R.string.service_Agreement)
    val privacyPolicy = getString(R.string.privacy_policy)

    var source = getString(R.string.login_agree_text)
    // The format fills the two document names into the template. Each click span then covers one
    // name, from indexOf to indexOf plus its length: a name at index 7 with length 4 gets the
    // range 7..11.
    source = String.format(source, serviceAgreement, privacyPolicy)
    mBinding.loginAgreeTx.text = source
    val temp = mBinding.loginAgreeTx.text

    val temp2 = temp.applyClickSpan(IntRange(temp.indexOf(serviceAgreement), temp.indexOf(serviceAgreement) + serviceAgreement.length), ResourceUtils.getColor(CommonR.color.color_30bf62)) {
      WebServiceProvider.openWeb("", AgreementUrls.userPolicyUrl, 2, true, true)
    }

    // The indices come from temp, not temp2; adding spans does not change the characters, so the
    // positions still match.
    mBinding.loginAgreeTx.text = temp2.applyClickSpan(IntRange(temp.indexOf(privacyPolicy), temp.indexOf(privacyPolicy) + privacyPolicy.length), ResourceUtils.getColor(CommonR.color.color_30bf62)) {
      WebServiceProvider.openWeb("", AgreementUrls.privacyPolicyUrl, 3, true, true)
    }
    mBinding.loginAgreeTx.movementMethod = LinkMovementMethod.getInstance()
    mBinding.loginAgreeTx.highlightColor = Color.TRANSPARENT
  }

  private fun showImageCodeDialog(response: CheckImageCodeResponse) {
    // A single dialog is kept: on a refresh only its response is replaced, and it is shown only if
    // it is not already visible.
    if (imageCodeDialog == null) {
      val dialog = VerificationCodeDialog(this)
      dialog.setOnRefreshListener { checkNeedImageCode(true) }
      dialog.setOnConfirmListener { sendPhoneCode() }
      imageCodeDialog = dialog
    }
    imageCodeDialog!!.response = response
    if (!imageCodeDialog!!.isShowing) {
      imageCodeDialog!!.show()
    }
  }

  //发短信验证码
  fun sendPhoneCode() {
    // code and token are null when no captcha dialog exists. On success the dialog closes and the
    // countdown starts. Prompt codes 1021, 1022 and 1023 show warnMsg inside the dialog so the
    // user can retry; other codes show a toast.
    mViewModel.sendPhoneCode(
      mBinding.phoneEx.text.toString(),
      code = imageCodeDialog?.joinInputCode(),
      token = imageCodeDialog?.joinTimeTag(),
      { if (it) showLoading() else hidingDialog() },
      { success, promptcode, warnMsg ->
        if (success == true) {
          dismissImageCodeDialog()
          countDownVerifyText()
        } else {
          if (promptcode == "1021" || promptcode == "1022" || promptcode == "1023") {
            imageCodeDialog?.showError(warnMsg)
          } else {
            ToastUtil.show(warnMsg)
          }
        }

      })
  }
}
