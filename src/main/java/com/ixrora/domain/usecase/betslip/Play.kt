/*
 * Places a bet by forwarding Params.playRequest to BetSlipRepository.play and returning its
 * PlayResponse directly.
 */
package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.betslip.model.play.PlayRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.betslip.model.play.PlayResponse

class Play
@Inject constructor(private val repository: BetSlipRepository,
                    postExecutionThread: PostExecutionThread) :
    ApiUseCase<PlayResponse, Play.Params>(postExecutionThread, true) {

    override fun run(input: Params): PlayResponse {
        return repository.play(input.playRequest)
    }

    // Carries the same PlayRequest type that SaveCoupon sends to saveCoupon, so one built request
    // can be either played or saved.
    data class Params(val playRequest: PlayRequest) {
        companion object
    }
}
