/*
 * Retrofit interface that maps each pools operation to an HTTP endpoint, with relative paths
 * resolved against the base URL of the Retrofit instance that creates it. Models annotated with
 * @Body are serialized as the POST body, and the converter decodes each reply into the declared
 * response model. These methods are not suspend functions and return the models rather than Call.
 * That Retrofit instance therefore needs a call adapter that can return plain types, and each call
 * blocks until the response is decoded.
 */
package com.ixrora.data.repository.pools.remote

import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse
import com.ixrora.domain.usecase.pools.model.DrawListHistoryResponse
import com.ixrora.domain.usecase.pools.model.PoolsActiveDrawInfoResponse
import com.ixrora.domain.usecase.pools.model.PoolsCouponsResponse
import com.ixrora.domain.usecase.pools.model.PoolsEventResponse
import com.ixrora.domain.usecase.pools.model.PoolsPlayRatiosResponse
import com.ixrora.domain.usecase.pools.model.PoolsPlayRequest
import com.ixrora.domain.usecase.pools.model.PoolsPlayResponse
import com.ixrora.domain.usecase.pools.model.PoolsResultResponse
import com.ixrora.domain.usecase.pools.model.PoolsSaveRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.domain.usecase.pools.model.winningdetail.PoolsEarningResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PoolsService {
    @POST("sportoto/coupons/saved")
    fun saveCoupon(@Body poolsSaveRequest: PoolsSaveRequest): PoolsPlayResponse

    @GET("sto/programs/drawinfo/q3/counter")
    fun getActiveDrawInfo(): PoolsActiveDrawInfoResponse

    @POST("sportoto/coupons/play")
    fun playCoupon(@Body poolsPlayRequest: PoolsPlayRequest): PoolsPlayResponse

    @GET("sto/programs/active")
    fun getActiveEvents(): PoolsEventResponse

    @POST("sportoto/coupons/cancel")
    fun cancelCoupon(@Body poolsCancelRequest: PoolsCancelRequest): PoolsCancelResponse

    @GET("sto/playratio")
    fun getPlayRatios(@Query("gcNo") gcNo: Int): PoolsPlayRatiosResponse

    /**
     * The caller's generalId is sent under the query name couponIds.
     */
    @GET("sportoto/coupons")
    fun getCouponData(@Query("couponIds") generalId: String):CouponDataResponse

    /**
     * Query parameters are appended in declaration order, producing
     * sportoto/v3/coupons?status=<status>&offset=<offset>.
     */
    @GET("sportoto/v3/coupons") fun getCouponsByStatus(@Query("status") status: String, @Query("offset") offset: Int): PoolsCouponsResponse

    @GET("sportoto/couponNgDetailsWithCurrentResults")
    fun getCouponDetail(@Query("couponId") couponId: String): SelbeToDetailResponseWrapped

    /**
     * The gameNo is a String query value, and PoolsRemoteImpl always passes the same constant.
     */
    @GET("sto/programs/drawinfo/q4")
    fun getResult(@Query("gameNo") gameNo: String, @Query("gcNo") gcNo: Int): PoolsResultResponse

    @GET("sto/programs/drawinfo/q3/history")
    fun getDrawListHistory(@Query("offset") offset: Int, @Query("pageSize") pageSize: Int): DrawListHistoryResponse

    @GET("sportoto/getCouponEarnings")
    fun getCouponEarnings(@Query("couponId") couponId: String): PoolsEarningResponse
}
