/*
 * Fetches the live score header from the repository. The parameter type is Unit because the
 * request needs no input, and run returns the repository's response unchanged.
 */
package com.ixrora.domain.usecase.livescore

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import javax.inject.Inject

class GetLiveScoreHeader @Inject constructor(
    private val liveScoreRepository: LiveScoreRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LiveScoreHeaderResponse, Unit>(postExecutionThread, true) {

    override fun run(params: Unit): LiveScoreHeaderResponse {
        return liveScoreRepository.fetchHeader()
    }
}
