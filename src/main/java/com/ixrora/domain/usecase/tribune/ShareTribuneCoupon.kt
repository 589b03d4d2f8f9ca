package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class ShareTribuneCoupon @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<ShareTribuneCoupon.Params, TribuneResponse<*>>(postExecutionThread, true) {
    override fun interact(params: Params): Observable<TribuneResponse<*>> {
        return tribuneRepository.updateSetting(params.couponId, params.message)
    }

    data class Params(val couponId: String, val message: String) {
        companion object {
            fun create(couponId: String, message: String): Params = Params(couponId, message)
        }
    }
}
