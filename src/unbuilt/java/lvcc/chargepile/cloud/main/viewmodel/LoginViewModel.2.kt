package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse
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

class LoginViewModel : BaseViewModel() {

    val textLiveData = MutableLiveData<String>()
    val baseResultLiveData = MutableLiveData<BaseResponse<String>>()
    val loginLiveData = MutableLiveData<LoginResponse<Any>>()
    val boolLiveData = MutableLiveData<Boolean>()
    var flag: Boolean = false
    /**
     * Lazy, so the repository is created on first use and reused for the life of this ViewModel.
     */
    private val repository by lazy {
        AccountRepository()
    }

    /**
     * On failure resultBlock receives false here. On success the demand key is fetched next, and
     * that step reports the final result.
     */
    fun autoLogin(taskType: String?, showLoading: (Boolean) -> Unit, resultBlock: (Boolean) -> Unit) {
        viewModelScope.launch {
            // A null response is treated as failure. The error lambda has already reported it, so
            // only the success path continues.
            val response = requestRaw({ _, _ ->
                resultBlock(false)
            }, { repository.autoLogin(taskType) }, showLoading)
            if (response != null) {
                fetchDemandKey(showLoading, resultBlock)
            }
        }
    }

    fun loginAction(
        phone: String?,
        taskType: String?,
        recommend: String?,
        loadingChange: ((Boolean) -> Unit)?,
        loginResult: ((Boolean, String?, String?) -> Unit)?
    ) {
        // Checks run in order and stop at the first failure with a toast. Eleven is only a minimum
        // length; longer input passes.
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
            }, { ApiManager.loginApi.login(phone, taskType, recommend) }, loadingChange)
            if (response != null) {
                loginResult?.invoke(true, null, null)
            }
        }
    }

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
            }, { ApiManager.loginApi.notTokenLogin(phone, taskType, recommend) }, loadingChange)
            if (response != null) {
                loginResult?.invoke(true, null, null)
            }
        }
    }

    /**
     * Every failed local check calls failBlock after its toast, so the caller can reset its UI. A
     * server error reaches the caller only through loadingChange, since the error lambda is empty.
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
            val response = requestRaw({ _, _ -> }, { repository.loginByCode(phone, code) }, loadingChange)
            // Only a response that carries data posts to loginLiveData. A success with null data
            // produces no update.
            response?.data?.let { loginLiveData.postValue(it) }
        }
    }

    /**
     * Rules in order: the user name is non-empty and at least 11 characters, the password is at
     * least 8 characters, and the verify code is non-empty.
     */
    fun loginByPassword(userName: String, password: String, verifyCode: String, time: String, taskType: String?, loadingChange: ((Boolean) -> Unit)?, failBlock: (() -> Unit)?) {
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
            // Unlike the code login, a server error here also calls failBlock.
            val response = requestRaw({ _, _ ->
                failBlock?.invoke()
            }, { repository.loginByPassword(userName, password, verifyCode, time, taskType) }, loadingChange)
            response?.data?.let { loginLiveData.postValue(it) }
        }
    }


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
        // The new password must pass PasswordChecker rather than the plain length-of-8 rule used
        // in the other password flows.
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
        // Comparison is exact and case-sensitive. The confirmation is still sent to the server
        // with the new password.
        if (newPassword != confirmPassword) {
            ToastUtil.showToastRes(R.string.input_pwd_new_hint)
            failBlock?.invoke()
            return
        }
        viewModelScope.launch {
            val response = requestRaw({ _, _ -> }, {
                repository.resetPassword(phone, securityCode, newPassword, confirmPassword)
            }, loadingChange)
            // Any non-null response is posted, including one whose data is null, so observers must
            // check the body themselves.
            response?.let { baseResultLiveData.postValue(it) }
        }
    }

    /**
     * Both loadingChange and failBlock default to null, so callers may omit them.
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

        // Emptiness of every field is checked before any length rule, so a blank field always
        // shows its "missing" hint first.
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
        // pwdAgain is only compared here and is never sent to the repository.
        if (newPassword != pwdAgain) {
            ToastUtil.showToastRes(R.string.input_pwd_new_hint)
            failBlock?.invoke()
            return
        }
        viewModelScope.launch {
            val response = requestRaw({ _, _ -> }, {
                repository.changePassword(phone, securityCode, oldPassword, newPassword)
            }, loadingChange)
            response?.let { baseResultLiveData.postValue(it) }
        }
    }

    fun checkImageCode(phone: String, resultBlock: ((CheckImageCodeResponse?) -> Unit)?) {
        if (phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            return
        }
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            return
        }
        // Unlike fetchImageCode, the request timestamp is not stored on the returned data here.
        val ts = System.currentTimeMillis().toString()
        viewModelScope.launch {
            val response = requestRaw({ _, _ ->
                resultBlock?.invoke(null)
            }, { ApiManager.loginApi.getImageCode(ts) }, null)
            resultBlock?.invoke(response?.data)
        }
    }

    fun fetchImageCode(phone: String, isrefresh: ((Boolean) -> Unit)?, resultBlock: ((CheckImageCodeResponse?) -> Unit)?) {
        if (phone.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_hint))
            return
        }
        if (phone.length < 11) {
            ToastUtil.showToast(ResourceUtils.getStringById(R.string.login_phone_error_hint))
            return
        }
        // The timestamp is taken once, before launching, so the value sent to getImageCode is the
        // same one later stored on the result.
        val ts = System.currentTimeMillis().toString()

        viewModelScope.launch {
            val imageCodeResponse = requestRaw({ _, _ ->
                resultBlock?.invoke(null)
            }, responseBlock = suspend { ApiManager.loginApi.getImageCode(ts) }, isrefresh)
            // Stamps the returned image code with the timestamp it was requested under. A later
            // password login can then pass that same value as its time argument.
            imageCodeResponse?.data?.timeTag = ts
            resultBlock?.invoke(imageCodeResponse?.data)
        }
    }

    // 获取需求key
    private fun fetchDemandKey(loadingChange: (Boolean) -> Unit, resultBlock: (Boolean) -> Unit) {
        // Reports true whether the key request succeeds or fails, because the auto login has
        // already succeeded. Only one branch runs, so resultBlock fires once.
        viewModelScope.launch {
            val response = requestRaw({ _, _ ->
                resultBlock(true)
            }, { repository.fetchDemandKey() }, loadingChange)
            if (response != null) {
                resultBlock(true)
            }
        }
    }
}
