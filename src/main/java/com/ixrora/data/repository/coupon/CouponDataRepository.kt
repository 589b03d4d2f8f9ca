/*
 * Coupon repository that passes each call straight to CouponService through remote.service and
 * returns the service's result unchanged. No mapping, caching or error handling happens here, so
 * any exception raised by a service call reaches the caller. Several method names differ from the
 * service methods and endpoints they call, so the CouponService declarations show what each one
 * actually requests.
 */
package com.ixrora.data.repository.coupon

import com.ixrora.data.repository.coupon.remote.CouponRemote
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.coupon.CouponRepository
import com.ixrora.domain.usecase.coupon.model.request.CancelCouponRequest
import com.ixrora.domain.usecase.coupon.model.request.CouponExternalIdRequest
import com.ixrora.domain.usecase.coupon.model.response.CancelCouponResponse
import com.ixrora.domain.usecase.coupon.model.response.CouponDetailResponse
import com.ixrora.domain.usecase.coupon.model.response.CouponExternalIdResponse
import com.ixrora.domain.usecase.coupon.model.response.MultiCouponInfoResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import javax.inject.Inject

class CouponDataRepository @Inject constructor(val remote: CouponRemote) : CouponRepository {

    /**
     * Uses the sportoto share endpoint, so couponId here fills that endpoint's externalCouponId
     * path segment.
     */
    override fun getSportotoCouponDetail(couponId: String): SelbeToDetailResponseWrapped {
        return remote.service.getSelbeToDetail(couponId)
    }

    override fun getMultiCouponInfo(couponId: String): MultiCouponInfoResponse {
        return remote.service.checkMultiCoupon(couponId)
    }

    override fun cancelCoupon(cancelCouponRequest: CancelCouponRequest): CancelCouponResponse {
        return remote.service.cancelCoupon(cancelCouponRequest)
    }

    override fun deleteSavedCoupon(couponId: String): BaseResponse {
        return remote.service.deleteSavedCoupon(couponId)
    }

    /**
     * Goes through shareCoupon, which is a POST to coupon-share with the request as its body.
     */
    override fun generateCouponExternalId(request: CouponExternalIdRequest): CouponExternalIdResponse {
        return remote.service.shareCoupon(request)
    }

    override fun getCouponDetail(couponId: String): CouponDetailResponse {
        return remote.service.fetchCouponDetail(couponId)
    }

    override fun getPublicCouponDetail(couponId: String): CouponDetailResponse {
        return remote.service.fetchSharedCouponDetail(couponId)
    }
}
