/*
 * Fetches the live score coupon list from the repository. Params carries no fields, so every call
 * makes the same request whatever instance is passed.
 */
package com.ixrora.domain.usecase.livescore

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.livescore.model.coupons.LiveScoreCouponsResponse
import javax.inject.Inject

class GetLiveScoreCoupons @Inject constructor(
    private val liveScoreRepository: LiveScoreRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LiveScoreCouponsResponse, GetLiveScoreCoupons.Params>(postExecutionThread, true) {

    /**
     * params is ignored because fetchCoupons takes no arguments.
     */
    override fun run(params: Params): LiveScoreCouponsResponse {
        return liveScoreRepository.fetchCoupons()
    }

    class Params {
        companion object
    }
}
