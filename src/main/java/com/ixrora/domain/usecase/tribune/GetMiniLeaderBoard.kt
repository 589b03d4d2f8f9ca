package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneMiniLeaderBoardRequest
import javax.inject.Inject

class GetMiniLeaderBoard @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<Any, TribuneMiniLeaderBoardRequest>(postExecutionThread, executeOnce = true) {

    override fun run(params: TribuneMiniLeaderBoardRequest): Any {
        return repository.getLeaderBoardByPeriod(params.size, params.scoreType)
    }
}
