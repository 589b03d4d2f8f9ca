package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetCouponRaceResults @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetCouponRaceResults.Params, SelvoVexCouponRaceResultGPL>(
    threadExecutor = postExecutionThread, isApiCall = true
) {
    public override fun run(params: Params): ApiResult<SelvoVexCouponRaceResultGPL> {
        return repository.getCouponRaceResult(params.cardId, params.lastRaceNumber)
    }

    data class Params(
        val cardId: CardId,
        val lastRaceNumber: Int
    ) {
        companion object
    }
}
