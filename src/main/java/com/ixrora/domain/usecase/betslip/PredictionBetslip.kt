/*
 * Fetches a prediction for a bet slip by forwarding Params.request to
 * BetSlipRepository.fetchPrediction and returning the PredictionResponse unchanged.
 */
package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionResponse

class PredictionBetslip
/**
 * This passes false as the second ApiUseCase argument, as VerifyBetslip does, while the other use
 * cases in this package pass true.
 */
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase<PredictionResponse, PredictionBetslip.Params>(postExecutionThread, false) {

    override fun run(input: Params): PredictionResponse {
        return repository.fetchPrediction(input.request)
    }

    data class Params(val request: PredictionRequest) {
        companion object
    }
}
