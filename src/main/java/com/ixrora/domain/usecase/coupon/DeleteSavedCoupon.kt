/*
 * A use case that deletes a saved coupon: run passes its String parameter, a bet id, straight to
 * CouponRepository.deleteSavedCoupon and returns the BaseResponse unchanged.
 */
package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

/**
 * The parameter is a bare String rather than a Params class, so callers pass the bet id itself.
 */
class DeleteSavedCoupon @Inject constructor(private val repository: CouponRepository, postExecutionThread: PostExecutionThread): ApiUseCase<BaseResponse, String>(postExecutionThread, true) {
    override fun run(param: String): BaseResponse {
        return repository.deleteSavedCoupon(param)
    }
}
