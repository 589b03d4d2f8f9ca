package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.betslip.model.play.PlayRequest
import javax.inject.Inject

class Play
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase(postExecutionThread, true) {

    override fun run(input: Any?): Any? {
        val params = input as Params
        return repository.play(params.playRequest)
    }

    data class Params(val playRequest: PlayRequest) {
        companion object
    }
}
