/*
 * Declares Retrofit suspend endpoints: a GET that reads a string body from a caller-given URL, and
 * two form-encoded POSTs that send an id string plus a type field. Each POST builds its default
 * URL from AppConfig on every call that omits it; in the activity one, the parameter named name
 * fills the type field.
 */
package unnamed

import lvcc.chargepile.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface BuryingPointApi {

    /**
     * 执行其他string 返回接口
     */
    @GET
    suspend fun fetchString(
        @Url url: String?,
    ): BaseResponse<String>?

    @FormUrlEncoded
    @POST
    suspend fun addBuryingPointToDo(
        @Field("todoTaskIds") todoTaskIds: String,
        @Field("type") type: String? = "0",
        @Url url: String? = AppConfig.getApiUrl() + "/todoTask/recordTotal"
    ): BaseResponse<Any>?

    @FormUrlEncoded
    @POST
    suspend fun addBuryingPointActivity(
        @Field("activityIds") activityIds: String,
        @Field("type") name: String? = "0",
        @Url url: String? = AppConfig.getOperateApiUrl() + "/operateapi/addBuryingPoint/activity"
    ): BaseResponse<Any>?
}
