/*
 * Declares the Retrofit endpoints for the login area: SMS code sending, password and SMS login,
 * automatic login and token refresh, image codes, password change and reset, version lookup and a
 * login-status check. Every method is a suspend call that returns the server's wrapped response.
 * Form-encoded POSTs send each parameter as a field, and the fixed client values go along as
 * Kotlin default arguments.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.CheckImageCodeResponse
import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.LoginResponse
import lvcc.chargepile.cloud.common.entity.SysUserDemandKeyEntity
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {
    @FormUrlEncoded
    @POST("/sysUser/bClientCodeVerifyLoginSendMessage")
    suspend fun sendLoginAndRegisterPhoneCode(
        @Field("phone") phone: String,
        @Field("clientType") clientType: String = "3",
        @Field("verifyCode") verifyCode: String?,
        @Field("time") time: String?
    ): BaseResponse<*>


    @FormUrlEncoded
    @POST("/sysUser/bClientCodeSendUpMessage")
    suspend fun sendPhoneCode(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String?,
        @Field("time") time: String?
    ): BaseResponse<*>

    /**
     * Most fields have fixed defaults, so callers normally pass only the five leading values; the
     * Boolean defaults are sent as the text "true" or "false".
     */
    @POST("/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("userName") userName: String,
        @Field("password") password: String,
        @Field("verifyCode") verifyCode: String,
        @Field("time") time: String,
        @Field("pushCid") pushCid: String,
        @Field("rememberMe") rememberMe: Boolean = false,
        @Field("dxCode") dxCode: String? = "000000",
        @Field("phoneLogin") phoneLogin: Boolean = true,
        @Field("clientType") clientType: String = "3",
        @Field("phoneClientType") phoneClientType: String = "2",
        @Field("whetherAgreeProtocol") whetherAgreeProtocol: Int = 1,
        @Field("encrypt") encrypt: Boolean = true
    ): LoginResponse<LoginAutoEntity>

    /**
     * A POST with no parameters, so it needs no form encoding.
     */
    @POST("/sysUserDemand/getSysUserDemandKey")
    suspend fun getDemandKey(): BaseResponse<SysUserDemandKeyEntity>

    /**
     * The default is evaluated on every call, so the refresh token LoginManager holds at that
     * moment is sent as a form field named Authorization rather than as a header; a null token
     * leaves the field out.
     */
    @FormUrlEncoded
    @POST("/login/auto")
    suspend fun loginAuto(
        @Field("Authorization") refreshToken: String? = LoginManager.getRefreshToken()
    ): BaseResponse<LoginAutoEntity>

    /**
     * Uses the same token default as loginAuto, posted to the refresh path.
     */
    @FormUrlEncoded
    @POST("/login/auto/refresh")
    suspend fun loginAutoRefresh(
        @Field("Authorization") refreshToken: String? = LoginManager.getRefreshToken()
    ): BaseResponse<LoginAutoEntity>

    /**
     * A GET with time as a query parameter, so no form encoding is involved.
     */
    @GET("/BClient/smsCodeVerifyImage")
    suspend fun getImageCode(
        @Query("time") time: String
    ): BaseResponse<CheckImageCodeResponse>

    /**
     * Unlike login, the flag values here are declared as strings, so the text is sent exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("/sysUser/oneClickLogin")
    suspend fun oneClickLogin(
        @Field("phone") phone: String,
        @Field("verificationCode") verificationCode: String,
        @Field("pushCid") pushCid: String,
        @Field("phoneLogin") phoneLogin: String = "true",
        @Field("clientType") clientType: String = "3",
        @Field("phoneClientType") phoneClientType: String = "2",
        @Field("whetherAgreeProtocol") whetherAgreeProtocol: String = "1",
    ): LoginResponse<LoginAutoEntity>

    /**
     * Requires the old password together with a security code, whereas resetPassword takes only
     * the code and the new password twice.
     */
    @POST("/sysUser/retrieveUpSysUserPassword")
    @FormUrlEncoded
    suspend fun changePassword(
        @Field("phone") phone: String,
        @Field("securityCode") securityCode: String,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): BaseResponse<String>

    @POST("/sysUser/retrievePassword")
    @FormUrlEncoded
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("securityCode") securityCode: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmPassword") confirmPassword: String
    ): BaseResponse<String>

    /**
     * Every parameter has a default, so getVersion() with no arguments posts the fixed set of
     * values.
     */
    @POST("/webapp/version/config/findByLatest")
    @FormUrlEncoded
    suspend fun getVersion(
        @Field("nativeFlag") nativeFlag: String = "1",
        @Field("appVersionType") appVersionType: String = "1",
        @Field("versionType") versionType: String = "1",
        @Field("versionFlag") versionFlag: String = "1",
        @Field("platType") platType: String = "2",
        @Field("ownerId") ownerId: String = "0"
    ): BaseResponse<UpdateVersionInfo>


    /**
     * The header marks the GET as an XMLHttpRequest, and the body is read as an untyped
     * BaseResponse.
     */
    @GET("/login")
    @Headers("x-requested-with:XMLHttpRequest")
    suspend fun checkLoginStatus(): BaseResponse<*>

}
