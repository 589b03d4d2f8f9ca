package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetRecommendedCoupon
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase(postExecutionThread, true) {

    override fun run(input: Any?): Any? {
        val params = input as Params
        return repository.getRecommendedCoupon(params.couponId)
    }

    data class Params(val couponId: String)
}
