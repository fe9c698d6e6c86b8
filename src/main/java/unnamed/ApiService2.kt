/*
 * Declares two suspending Retrofit POST endpoints, one recording an advertisement display and one
 * sending a tracking entity, each returning a BaseResponse with an untyped payload.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.BaseBurialPointEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService2 {

    /**
     * The fields are sent form-encoded, and displayMedia defaults to "2" when omitted.
     */
    @FormUrlEncoded
    @POST("/bappAdvertisement/insertAdvertisementTotal")
    suspend fun insertAdvertisementTotal(
        @Field("advertisementId") advertisementId: String,
        @Field("displayMedia") displayMedia: String? = "2"
    ): BaseResponse<Any>

    /**
     * The entity becomes the JSON or other body chosen by the Retrofit converter.
     */
    @POST("/buryingPoint/addBuryingPoint")
    suspend fun addBuryingPoint(@Body burialPointEntity: BaseBurialPointEntity): BaseResponse<Any>
}
