/*
 * Retrofit endpoint declarations for single coupons: lookup by id, cancelling, sharing, shared
 * lookups and deleting saved coupons. Each path here is relative, so it resolves against the
 * Retrofit base URL. Each @Path value replaces its placeholder in the URL.
 */
package com.ixrora.data.repository.coupon.remote

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.coupon.model.request.CancelCouponRequest
import com.ixrora.domain.usecase.coupon.model.request.CouponExternalIdRequest
import com.ixrora.domain.usecase.coupon.model.response.CancelCouponResponse
import com.ixrora.domain.usecase.coupon.model.response.CouponDetailResponse
import com.ixrora.domain.usecase.coupon.model.response.CouponExternalIdResponse
import com.ixrora.domain.usecase.coupon.model.response.MultiCouponInfoResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {

    @GET("iddaa/coupons/{couponId}")
    fun fetchCouponDetail(@Path("couponId") couponId: String): CouponDetailResponse

    @POST("iddaa/cancel")
    fun cancelCoupon(@Body cancelCouponRequest: CancelCouponRequest): CancelCouponResponse

    @POST("coupon-share")
    fun shareCoupon(@Body externalIdRequest: CouponExternalIdRequest): CouponExternalIdResponse

    /**
     * Looks the coupon up by its shared id under coupon-share, not under the iddaa coupons path
     * that fetchCouponDetail uses.
     */
    @GET("coupon-share/coupons/{externalCouponId}")
    fun fetchSharedCouponDetail(@Path("externalCouponId") externalCouponId: String): CouponDetailResponse

    @GET("iddaa/coupons/multi/check/{couponId}")
    fun checkMultiCoupon(@Path("couponId") couponId: String): MultiCouponInfoResponse

    @HTTP(method = "DELETE", path = "iddaa/coupons/saved", hasBody = true)
    fun deleteSavedCoupon(@Query("couponId") couponId: String): BaseResponse

    @GET("coupon-share/sportoto/coupons/{externalCouponId}")
    fun getSelbeToDetail(@Path("externalCouponId") externalCouponId: String): SelbeToDetailResponseWrapped
}
