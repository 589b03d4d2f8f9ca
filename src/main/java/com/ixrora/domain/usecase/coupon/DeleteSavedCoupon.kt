package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class DeleteSavedCoupon @Inject constructor(private val repository: CouponRepository, postExecutionThread: PostExecutionThread): ApiUseCase(postExecutionThread, true) {
    override fun run(param: Any?): Any {
        param as String
        return repository.deleteSavedCoupon(param)
    }
}
