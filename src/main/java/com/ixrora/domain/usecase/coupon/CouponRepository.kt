/*
 * Declares the coupon operations that every use case in this package delegates to: fetching
 * details, fetching multi-coupon info, cancelling, deleting saved coupons and generating external
 * ids. Each function returns its response value directly instead of through a callback or stream,
 * so a caller gets the result only when the implementation returns.
 */
package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.coupon.model.request.CancelCouponRequest
import com.ixrora.domain.usecase.coupon.model.request.CouponExternalIdRequest
import com.ixrora.domain.usecase.coupon.model.response.CancelCouponResponse
import com.ixrora.domain.usecase.coupon.model.response.CouponDetailResponse
import com.ixrora.domain.usecase.coupon.model.response.CouponExternalIdResponse
import com.ixrora.domain.usecase.coupon.model.response.MultiCouponInfoResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped

interface CouponRepository {
    /**
     * Unlike getCouponDetail and getPublicCouponDetail, this lookup returns a wrapper type from
     * the pools package, not CouponDetailResponse.
     */
    fun getSportotoCouponDetail(couponId: String): SelbeToDetailResponseWrapped
    fun getMultiCouponInfo(couponId:String): MultiCouponInfoResponse
    fun cancelCoupon(cancelCouponRequest: CancelCouponRequest): CancelCouponResponse
    fun deleteSavedCoupon(betId: String): BaseResponse
    fun generateCouponExternalId(request: CouponExternalIdRequest): CouponExternalIdResponse
    fun getCouponDetail(couponId: String): CouponDetailResponse
    fun getPublicCouponDetail(couponId: String): CouponDetailResponse
}
