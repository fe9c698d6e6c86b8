/*
 * Retrofit declarations for the community tab: device totals, port counts, the area tree and the
 * paged estate list. Each one is a suspend function that suspends the caller while the request
 * runs and throws when the HTTP call or the network fails. A nullable @Query argument that is null
 * is left out of the URL, so passing null drops that filter. getEstateList returns its entity
 * directly instead of inside BaseResponse.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.CityAreaResponse
import lvcc.chargepile.cloud.common.entity.CommunityInfoEntity
import lvcc.chargepile.cloud.common.entity.DevicePortEntity
import lvcc.chargepile.cloud.common.entity.QueryDeviceTotalEntity
import lvcc.chargepile.cloud.network.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Device counts for the community (estate) tab: ApiManager.communityApi. Paths follow
 * ApiService's /api/webapp/m2/queryDeviceTotal.
 */
interface DeviceStatsService {

    /** Same endpoint as ApiService.getQueryDeviceTotal; callers here need a non-null body. */
    @GET("/api/webapp/m2/queryDeviceTotal")
    suspend fun getDeviceTotal(): BaseResponse<QueryDeviceTotalEntity>

    /**
     * Port counts, wrapped in BaseResponse like the totals.
     */
    @GET("/api/webapp/m2/queryDevicePort")
    suspend fun getDevicePort(): BaseResponse<DevicePortEntity>

    /** Areas one level below parentId (areaType 0 province, 1 city, 2 district). */
    @GET("/api/webapp/m2/queryAreas")
    suspend fun queryAreas(
        @Query("areaType") areaType: Int?,
        @Query("parentId") parentId: Int?,
    ): BaseResponse<List<CityAreaResponse>>

    /** One page of estates filtered by name, type (-1 all) and area (null all). */
    @GET("/api/webapp/m2/queryEstateList")
    suspend fun getEstateList(
        @Query("name") name: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("estateType") estateType: Int?,
        @Query("areaId") areaId: Int?,
    ): CommunityInfoEntity
}
