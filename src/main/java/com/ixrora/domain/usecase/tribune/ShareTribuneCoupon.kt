/*
 * Passes a coupon id and a message to TribuneRepository.updateSetting and returns the
 * BaseResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class ShareTribuneCoupon @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, ShareTribuneCoupon.Params>(postExecutionThread, true) {
    override fun run(params: Params): BaseResponse {
        return tribuneRepository.updateSetting(params.couponId, params.message)
    }

    data class Params(val couponId: String, val message: String) {
        companion object {
            /**
             * create gives the same result as calling the constructor with the same two arguments
             * in the same order.
             */
            fun create(couponId: String, message: String): Params = Params(couponId, message)
        }
    }
}
