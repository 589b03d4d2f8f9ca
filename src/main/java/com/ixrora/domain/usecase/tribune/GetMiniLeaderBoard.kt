/*
 * Fetches a smaller leaderboard. run reads size and scoreType from a TribuneMiniLeaderBoardRequest
 * and calls the repository's getLeaderBoardByPeriod, returning the same response type as
 * GetLeaderBoard.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneMiniLeaderBoardRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneLeaderBoardResponse

class GetMiniLeaderBoard @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneLeaderBoardResponse, TribuneMiniLeaderBoardRequest>(postExecutionThread, true) {

    override fun run(params: TribuneMiniLeaderBoardRequest): TribuneLeaderBoardResponse {
        // Only size and scoreType reach the repository; no other value from the request is passed
        // on.
        return repository.getLeaderBoardByPeriod(params.size, params.scoreType)
    }
}
