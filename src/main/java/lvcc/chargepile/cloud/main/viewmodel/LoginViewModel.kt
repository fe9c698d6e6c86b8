/*
 * Validates login, registration and password input on the screen side, then runs the matching
 * network calls in viewModelScope and reports results through caller callbacks. Most public
 * actions check the phone number and other fields first; a failed check shows a toast and returns
 * before any coroutine starts. Requests go through requestRaw, which is given an error callback,
 * the request lambda and an optional loading callback, and a non-null result is taken as success.
 * Auto login chains into the demand-key fetch, and several flows hand their work to job objects
 * built with this view model.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse
import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.LoginResponse
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.network.response.BaseResponse
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AccountRepository
import unnamed.ApiManager
import unnamed.isValidPassword
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.requestRaw

/**
 * Every coroutine here runs in viewModelScope, so pending requests are cancelled with the view
 * model and their callbacks then never fire.
 */
class LoginViewModel : BaseViewModel() {

    val textLiveData = MutableLiveData<String>()
    val baseResultLiveData = MutableLiveData<BaseResponse<String>>()
    val loginLiveData = MutableLiveData<LoginResponse<Any>>()
    val boolLiveData = MutableLiveData<Boolean>()
    // Set by the login screen: true when it was opened for a task
    var flag: Boolean = false
    val _loginResult = MutableLiveData<LoginResponse<LoginAutoEntity>?>()
    /**
     * Read-only view of _loginResult, so observers cannot post to it.
     */
    val loginResult: LiveData<LoginResponse<LoginAutoEntity>?> get() = _loginResult
    val resetResult = MutableLiveData<String?>()
    val registerResult = MutableLiveData<BaseResponse<String>?>()
    /**
     * Built lazily on first use, so flows that only go through ApiManager never create an
     * AccountRepository.
     */
    val repository by lazy {
        AccountRepository()
    }

    /**
     * Chains two requests: the demand-key fetch starts only after fetchLoginAuto returns a
     * non-null response. A failed first step reports false, and the taskType argument is not read.
     */
    fun autoLogin(taskType: String?, showLoading: (Boolean) -> Unit, resultBlock: (Boolean) -> Unit) {
        viewModelScope.launch {
            val response = requestRaw({ _, _ ->
                resultBlock(false)
            }, { repository.fetchLoginAuto() }, showLoading)
            if (response != null) {
                fetchDemandKey(showLoading, resultBlock)
            }
        }
    }

    /**
     * Validates the phone number and then calls oneClickLogin, with null taskType and recommend
     * sent as empty strings; loginResult receives true with null code and message on success, or
     * false with the server code and message.
     */
    fun loginAction(
        phone: String?,
        taskType: String?,
        recommend: String?,
        loadingChange: ((Boolean) -> Unit)?,
        loginResult: ((Boolean, String?, String?) -> Unit)?
    ) {
        if (phone == null || phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            return
        }
        // Only the length is checked, with no digit or upper-bound check: "1380013800" (10
        // characters) is rejected, and any string of 11 or more characters passes.
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            return
        }
        viewModelScope.launch {
            val response = requestRaw({ code, msg ->
                loginResult?.invoke(false, code, msg)
            }, { ApiManager.loginApi.oneClickLogin(phone, taskType.orEmpty(), recommend.orEmpty()) }, loadingChange)
            if (response != null) {
                loginResult?.invoke(true, null, null)
            }
        }
    }

    /**
     * Follows the same validation and reporting as loginAction but calls
     * sendLoginAndRegisterPhoneCode, passing taskType and recommend to the named parameters
     * verifyCode and time.
     */
    fun notTokenLogin(
        phone: String?,
        taskType: String?,
        recommend: String?,
        loadingChange: ((Boolean) -> Unit)?,
        loginResult: ((Boolean, String?, String?) -> Unit)?
    ) {
        if (phone == null || phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            return
        }
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            return
        }
        viewModelScope.launch {
            val response = requestRaw({ code, msg ->
                loginResult?.invoke(false, code, msg)
            }, { ApiManager.loginApi.sendLoginAndRegisterPhoneCode(phone, verifyCode = taskType, time = recommend) }, loadingChange)
            if (response != null) {
                loginResult?.invoke(true, null, null)
            }
        }
    }

    /**
     * Every failed local check calls failBlock after its toast, so the caller can reset its UI. A
     * server error reaches the caller through loginResult, which it sets to null.
     */
    fun loginByPhoneCode(phone: String, code: String, loadingChange: ((Boolean) -> Unit)?, failBlock: (() -> Unit)?) {
        if (phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            failBlock?.invoke()
            return
        }
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            failBlock?.invoke()
            return
        }
        if (code.isEmpty()) {
            ToastUtil.showToastRes(R.string.input_verify_hint)
            failBlock?.invoke()
            return
        }
        viewModelScope.launch {
            // The job is built with this view model and invoked at once with the launched
            // coroutine's scope, so its work is bound to viewModelScope.
            LoginJob(loadingChange ?: {}, this@LoginViewModel, phone, code)(this)
        }
    }

    /**
     * Checks run in order: user name, password, then verifyCode. The first failure wins, and time
     * and dxCode are forwarded without any check.
     */
    fun loginByPassword(userName: String, password: String, verifyCode: String, time: String, dxCode: String, loadingChange: ((Boolean) -> Unit)?, failBlock: (() -> Unit)?) {
        if (userName.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            failBlock?.invoke()
            return
        }
        if (userName.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            failBlock?.invoke()
            return
        }

        if (password.isEmpty()) {
            ToastUtil.showToastRes(R.string.input_pwd)
            failBlock?.invoke()
            return
        }

        // A minimum of 8 characters: "abc1234" (7) is rejected and "abc12345" passes. No other
        // rule on content is applied here.
        if (password.length < 8) {
            ToastUtil.showToastRes(R.string.input_pwd_error)
            failBlock?.invoke()
            return
        }

        if (verifyCode.isEmpty()) {
            ToastUtil.showToastRes(R.string.input_verify_hint)
            failBlock?.invoke()
            return
        }

        viewModelScope.launch {
            // Unlike the code login, a failed key fetch here also calls failBlock.
            LoginCoroutine(failBlock, userName, password, verifyCode, loadingChange, this@LoginViewModel, time, dxCode)()
        }
    }


    /**
     * Unlike changePassword, the new password must pass isValidPassword instead of a bare length
     * check, and the confirmation must equal it exactly.
     */
    fun resetPassword(
        phone: String,
        securityCode: String,
        newPassword: String,
        confirmPassword: String,
        loadingChange: ((Boolean) -> Unit)?,
        failBlock: (() -> Unit)?
    ) {
        if (phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            failBlock?.invoke()
            return
        }
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            failBlock?.invoke()
            return
        }
        if (securityCode.isEmpty()) {
            ToastUtil.showToastRes(R.string.input_verify_hint)
            failBlock?.invoke()
            return
        }
        if (newPassword.isEmpty()) {
            ToastUtil.showToastRes(R.string.new_pwd_hint)
            failBlock?.invoke()
            return
        }
        if (!isValidPassword(newPassword)) {
            ToastUtil.showToastRes(R.string.input_pwd_new_error)
            failBlock?.invoke()
            return
        }

        if (confirmPassword.isEmpty()) {
            ToastUtil.showToastRes(R.string.input_pwd_again_hint)
            failBlock?.invoke()
            return
        }
        // Equality is case-sensitive and exact, so "Abc12345" and "abc12345 " both fail to match
        // "abc12345".
        if (newPassword != confirmPassword) {
            ToastUtil.showToastRes(R.string.input_pwd_new_hint)
            failBlock?.invoke()
            return
        }
        viewModelScope.launch {
            LoginJob2(loadingChange, this@LoginViewModel, phone, securityCode, newPassword, confirmPassword)()
        }
    }

    /**
     * Every emptiness check runs before any length check, so an empty old password shows
     * old_pwd_hint and never reaches the short-password message.
     */
    fun changePassword(
        phone: String,
        securityCode: String,
        oldPassword: String,
        newPassword: String,
        pwdAgain: String,
        loadingChange: ((Boolean) -> Unit)? = null,
        failBlock: (() -> Unit)? = null
    ) {
        if (phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            failBlock?.invoke()
            return
        }
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            failBlock?.invoke()
            return
        }
        if (securityCode.isEmpty()) {
            ToastUtil.showToastRes(R.string.input_verify_hint)
            failBlock?.invoke()
            return
        }
        if (oldPassword.isEmpty()) {
            ToastUtil.showToastRes(R.string.old_pwd_hint)
            failBlock?.invoke()
            return
        }
        if (newPassword.isEmpty()) {
            ToastUtil.showToastRes(R.string.new_pwd_hint)
            failBlock?.invoke()
            return
        }
        if (pwdAgain.isEmpty()) {
            ToastUtil.showToastRes(R.string.input_pwd_again_hint)
            failBlock?.invoke()
            return
        }

        // Length checks come after the empty checks: an old password "1234567" (7 characters)
        // reaches this point and gets input_pwd_old_short_hint.
        if (oldPassword.length < 8) {
            ToastUtil.showToastRes(R.string.input_pwd_old_short_hint)
            failBlock?.invoke()
            return
        }

        if (newPassword.length < 8) {
            ToastUtil.showToastRes(R.string.input_pwd_new_short_hint)
            failBlock?.invoke()
            return
        }
        if (newPassword != pwdAgain) {
            ToastUtil.showToastRes(R.string.input_pwd_new_hint)
            failBlock?.invoke()
            return
        }
        viewModelScope.launch {
            RegisterJob(loadingChange, this@LoginViewModel, phone, securityCode, oldPassword, newPassword)()
        }
    }

    /**
     * The timestamp sent with getImageCode is not attached to the result here, unlike
     * fetchImageCode.
     */
    fun checkImageCode(phone: String, resultBlock: ((CheckImageCodeResponse?) -> Unit)?) {
        if (phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            return
        }
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            return
        }
        val ts = System.currentTimeMillis().toString()
        viewModelScope.launch {
            val response = requestRaw({ _, _ ->
                resultBlock?.invoke(null)
            }, { ApiManager.loginApi.getImageCode(ts) }, null)
            resultBlock?.invoke(response?.data)
        }
    }

    /**
     * Requests a new image code stamped with the current time in milliseconds; isrefresh is used
     * as the loading callback, so callers can show a refresh state.
     */
    fun fetchImageCode(phone: String, isrefresh: ((Boolean) -> Unit)?, resultBlock: ((CheckImageCodeResponse?) -> Unit)?) {
        if (phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            return
        }
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            return
        }
        val ts = System.currentTimeMillis().toString()

        viewModelScope.launch {
            val imageCodeResponse = requestRaw({ _, _ ->
                resultBlock?.invoke(null)
            }, requestCall = suspend { ApiManager.loginApi.getImageCode(ts) }, isrefresh)
            // Stores the same ts string that was sent with the request on the returned data, so
            // the caller can send back the value that produced the image; nothing is set when data
            // is null.
            imageCodeResponse?.data?.timeTag = ts
            resultBlock?.invoke(imageCodeResponse?.data)
        }
    }

    // 获取需求key
    private fun fetchDemandKey(loadingChange: (Boolean) -> Unit, resultBlock: (Boolean) -> Unit) {
        // Both the error path and a non-null response report true, so the result autoLogin passes
        // on is false only when the earlier fetchLoginAuto request fails.
        viewModelScope.launch {
            val response = requestRaw({ _, _ ->
                resultBlock(true)
            }, { repository.fetchDemandKey() }, loadingChange)
            if (response != null) {
                resultBlock(true)
            }
        }
    }

    /**
     * Only stores the value in flag; no other method here reads it.
     */
    fun setLoginForTask(isLoginForTask: Boolean) {
        flag = isLoginForTask
    }

    /**
     * 自动登录：拉取用户信息并保存，成功后拉取需求key
     */
    fun loginAuto(phone: String, onFinished: (Boolean) -> Unit, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The job is constructed with both callbacks and the phone number and invoked with the
            // launched scope.
            AutoLoginJob(onFinished, onResult, this@LoginViewModel, phone)(this)
        }
    }

    /**
     * Starts only the demand-key step, for flows that have already logged in by other means.
     */
    fun handleLoginSuccess(onFinished: (Boolean) -> Unit, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            DemandKeyFetchJob(onFinished, onResult, this@LoginViewModel)(this)
        }
    }

    /**
     * 发送短信验证码；code 和 token 为图形验证码及其时间标识，无图形验证码时为 null
     */
    fun sendPhoneCode(
        phone: String,
        code: String?,
        token: String?,
        loadingChange: ((Boolean) -> Unit)?,
        result: (Boolean, String?, String?) -> Unit
    ) {
        // Only emptiness is checked here; a phone number shorter than 11 characters still goes to
        // sendPhoneCode.
        if (phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            return
        }
        viewModelScope.launch {
            val response = requestRaw({ errCode, msg ->
                result(false, errCode, msg)
            }, { ApiManager.loginApi.sendPhoneCode(phone, code, token) }, loadingChange)
            if (response != null) {
                // A body whose success is false or null still reaches result, as false together
                // with the server code and error text.
                result(response.success == true, response.code, response.error)
            }
        }
    }

    /**
     * Suspending overload of loginAction: it takes no validation step and uses notTokenApi, so the
     * caller supplies the coroutine and has already checked phone, code and key.
     */
    suspend fun loginAction(
        hideDialog: ((Boolean) -> Unit)?,
        onResult: ((Boolean?, String?, String?) -> Unit)?,
        phone: String, code: String, key: String
    ) {
        // Set by errorBlock so the null-response branch below does not report the same failure a
        // second time.
        var reported = false
        val response  = requestRaw<LoginResponse<*>>(
            errorBlock = { errorCode, msg ->
                reported = true
                onResult?.invoke(false, errorCode, msg)
            },
            requestCall =  {
                ApiManager.notTokenApi.oneClickLogin(phone, code, key)
            },
            hideDialog
        ) ?: kotlin.run {
            // A null response not already reported by errorBlock reports failure with code "-1".
            // Either way it returns early, so the success path below never runs with a missing body.
            if (!reported) onResult?.invoke(false, "-1", "网络繁忙，请稍后再试")
            return
        }
        // success == true turns a missing success flag into false, so onResult never receives null
        // from this path.
        onResult?.invoke(response.success == true, response.code, response.error)
    }

    /**
     * Shares its shape with the suspending loginAction, sending vkey as time and vcode as
     * verifyCode to the no-token send-code endpoint.
     */
    suspend fun notTokenLoginAction(
        hideDialog: ((Boolean) -> Unit)?,
        onResult: ((Boolean?, String?, String?) -> Unit)?,
        vkey: String, vcode: String, phone: String
    ) {
        // Serves the same purpose as in loginAction: it keeps onResult to a single failure report
        // when errorBlock has already run.
        var reported = false
        val response  = requestRaw<BaseResponse<*>>(
            errorBlock = { code, msg ->
                reported = true
                onResult?.invoke(false, code, msg)
            },
            requestCall =  {
                // the second parameter keeps its default value
                ApiManager.notTokenApi.sendLoginAndRegisterPhoneCode(time = vkey, verifyCode = vcode, phone = phone)
            },
            hideDialog
        ) ?: kotlin.run {
            if (!reported) onResult?.invoke(false, "-1", "网络繁忙，请稍后再试")
            return
        }
        // success is passed through unchanged, so onResult may receive null here, unlike the login
        // overload, which turns a missing flag into false.
        onResult?.invoke(response.success, response.code, response.error)
    }
}
