package unnamed

import lvcc.chargepile.cloud.common.entity.UserMainStatementEntity
import lvcc.chargepile.cloud.common.entity.UserStatementEntity
import lvcc.chargepile.cloud.common.entity.UserUnionPayBillEntity
import lvcc.chargepile.cloud.network.response.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface StatementApi {


    /**********月结账单**********/

    /**
     * 参数名	类型	说明
     * settlementDate	String	结算日期
     * status	        String	状态
     * profitType	    String	收益类型
     * */
    @FormUrlEncoded
    @POST("/main/account/monthOrYearBill")
    suspend fun fetchMonthOrYearBill(
            @Field("settlementDate") settlementDate: String?,
            @Field("status") status: String?,
            @Field("profitType") profitType: String?
    ): UserMainStatementEntity


    /**
     * Takes no parameters. The body type is a star projection, so callers can only read the shared
     * BaseResponse fields.
     */
    @GET("/main/account/isRechargeRefund")
    suspend fun checkRechargeRefund(): BaseResponse<*>

    /**
     * 参数名	必选	类型	说明
     * statisticDate	true	String	清分年月
     * status	true	String	状态
     */
    @FormUrlEncoded
    @POST("/union/statement/getUnionPaySysUserStatement")
    suspend fun fetchUnionPaySysUserStatement(
            @Field("statisticDate") statisticDate: String,
            @Field("status") status: String,
    ): UserUnionPayBillEntity


    /**
     * 参数名	必选	类型	说明
     * settlementDate	true	String	清分年月
     * status	true	String	状态
     */
    @FormUrlEncoded
    @POST("/sysUserStatement/getList")
    suspend fun fetchSysUserStatement(
            @Field("settlementDate") settlementDate: String,
            @Field("status") status: String,
    ): UserStatementEntity

    /**
     * 参数名	必选	类型	说明
     * settlementDate	true	String	清分年月
     * status	true	String	状态
     */
    @FormUrlEncoded
    @POST("/baorong/sysUserStatement/getList")
    suspend fun fetchBaorongSysUserStatement(
            @Field("settlementDate") settlementDate: String,
            @Field("status") status: String,
    ): UserStatementEntity

}
