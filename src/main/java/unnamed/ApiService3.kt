/*
 * A Retrofit interface whose suspend functions each map to one backend endpoint and return the
 * common BaseResponse wrapper. The GET calls take query parameters, and the form-encoded POSTs
 * send single fields. markNoticeRead posts its map as the request body through the configured
 * converter. Every call must run inside a coroutine.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.UserAgreementUpdateConfig
import lvcc.chargepile.cloud.common.entity.CompanyQualificationEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * ApiManager.orderApi / apiService3: the car-wash home strings and counts, notice read marks and
 * the yesterday-view version. Paths follow ApiService's conventions (host-root paths, form fields
 * for saves).
 */
interface ApiService3 {

    @GET("/homePage/welcomeText")
    suspend fun getWelcomeText(): BaseResponse<String>

    /**
     * A null businessId makes Retrofit leave the query parameter out of the URL.
     */
    @GET("/homePage/carWashCount")
    suspend fun getCarWashCount(@Query("businessId") businessId: Int?): BaseResponse<String>

    @POST("/sysNotice/read")
    suspend fun markNoticeRead(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    /** Same endpoint as ApiService.getUserAgreementPopup; callers here need a non-null body. */
    @POST("/sysUser/pop")
    suspend fun getUserAgreement(): BaseResponse<UserAgreementUpdateConfig>

    @GET("/homePage/washHomeString/u")
    suspend fun getHomeStringU(): BaseResponse<String>

    @GET("/homePage/washHomeString/v")
    suspend fun getHomeStringV(): BaseResponse<String>

    /** Saves the yesterday-view version the user has seen (see ApiService.queryFinanceBillVersion). */
    @FormUrlEncoded
    @POST("/homePage/saveFinanceBillVersion")
    suspend fun saveVersion(@Field("version") version: Int?): BaseResponse<*>?

    @POST("/operatorUserInfo/deviceInfoReport")
    suspend fun getDeviceInfoReport(): BaseResponse<*>?

    /**
     * 企业资质
     */
    @GET("/companyqualification/getInfo")
    suspend fun getCompanyQualification(): BaseResponse<CompanyQualificationEntity>

    /**
     * 监管平台配置
     */
    @FormUrlEncoded
    @POST("/supervisePlatform/getConfigByUserId")
    suspend fun getConfigByUserId(@Field("userId") userId: String): BaseResponse<Any>
}
