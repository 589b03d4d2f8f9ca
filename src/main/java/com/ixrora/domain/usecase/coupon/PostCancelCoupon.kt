/*
 * A use case that cancels a coupon; unlike the others in this package, its parameter is the
 * CancelCouponRequest model itself, which run passes straight to CouponRepository.cancelCoupon.
 */
package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupon.model.request.CancelCouponRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.coupon.model.response.CancelCouponResponse

/**
 * Callers must build the full request themselves, since run copies no fields.
 */
class PostCancelCoupon @Inject constructor(private val repository: CouponRepository, postExecutionThread: PostExecutionThread): ApiUseCase<CancelCouponResponse, CancelCouponRequest>(postExecutionThread, true) {
    override fun run(param: CancelCouponRequest): CancelCouponResponse {
        return repository.cancelCoupon(param)
    }
}
