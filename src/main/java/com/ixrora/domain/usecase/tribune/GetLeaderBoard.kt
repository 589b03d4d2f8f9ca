/*
 * Fetches a leaderboard by handing the whole TribuneLeaderBoardRequest to the repository's
 * getLeaderBoard. GetMiniLeaderBoard, by contrast, unpacks its request into two arguments.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneLeaderBoardRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneLeaderBoardResponse

class GetLeaderBoard @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneLeaderBoardResponse, TribuneLeaderBoardRequest>(postExecutionThread, true) {

    /**
     * params is non-null by type, and unlike GetFeedEvents and GetFeedMe, this method substitutes
     * no default request.
     */
    override fun run(params: TribuneLeaderBoardRequest): TribuneLeaderBoardResponse {
        return repository.getLeaderBoard(params)
    }
}
