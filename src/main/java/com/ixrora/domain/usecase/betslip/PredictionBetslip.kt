package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionRequest
import javax.inject.Inject

class PredictionBetslip
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase(postExecutionThread, false) {

    override fun run(input: Any?): Any? {
        val params = input as Params
        return repository.fetchPrediction(params.request)
    }

    data class Params(val request: PredictionRequest) {
        companion object
    }
}
