package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.ApiManager
import unnamed.ThreeArgFunction
import unnamed.UnaryFunction
import unnamed.requestRaw

class LoginViewModel {

    suspend fun loginAction(
        hideDialog: UnaryFunction<Boolean, Unit>?,
        onResult: ThreeArgFunction<Boolean?, String?, String?, Unit>?,
        phone: String, code: String, key: String
    ) {
        val response  = requestRaw<Any?>(
            callback = { errorCode, msg ->
                onResult?.invoke(false, errorCode, msg)
            },
            api =  {
                ApiManager.notTokenApi.oneClickLogin(phone, code, key)
            },
            hideDialog
        ) ?: kotlin.run {
            // A null response reports failure with code "-1" and returns early, so the success
            // path below never runs with a missing body.
            onResult?.invoke(false, "-1", "网络繁忙，请稍后再试")
            return
        }
        // A null success flag becomes false here. The same check is not applied in the other
        // method.
        onResult?.invoke(response.success == true, response.code, response.error)
    }

    suspend fun notTokenLoginAction(
        hideDialog: UnaryFunction<Boolean, Unit>?,
        onResult: ThreeArgFunction<Boolean?, String?, String?, Unit>?,
        vkey: String, vcode: String, phone: String
    ) {
        // Despite the method's name, this request only sends a code to the phone. The three values
        // are passed by name, so their order differs from the parameter list.
        val response  = requestRaw<Any?>(
            callback = { code, msg ->
                onResult?.invoke(false, code, msg)
            },
            api =  {
                // the second parameter keeps its default value
                ApiManager.notTokenApi.sendPhoneCode(vkey, vcode = vcode, phone = phone)
            },
            hideDialog
        ) ?: kotlin.run {
            onResult?.invoke(false, "-1", "网络繁忙，请稍后再试")
            return
        }
        // Success is passed as is, so callers may receive null.
        onResult?.invoke(response.success, response.code, response.error)
    }
}
