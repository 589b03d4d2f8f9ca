/*
 * Fetches race results for a coupon. run forwards cardId and lastRaceNumber from Params, in that
 * order, to SelvoVexRepository.getCouponRaceResult and returns the CouponRaceResultResponse
 * unchanged.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.CouponRaceResultResponse

class GetCouponRaceResults @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CouponRaceResultResponse, GetCouponRaceResults.Params>(postExecutionThread, true) {
    public override fun run(params: Params): CouponRaceResultResponse {
        return repository.getCouponRaceResult(params.cardId, params.lastRaceNumber)
    }

    data class Params(
        val cardId: Long,
        val lastRaceNumber: Int
    ) {
        /**
         * The empty companion lets extension functions be declared on Params.Companion.
         */
        companion object
    }
}
