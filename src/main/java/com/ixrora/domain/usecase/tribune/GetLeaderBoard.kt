package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneLeaderBoardRequest
import javax.inject.Inject

class GetLeaderBoard @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<Any, TribuneLeaderBoardRequest>(postExecutionThread, executeOnce = true) {

    override fun run(params: TribuneLeaderBoardRequest): Any {
        return repository.getLeaderBoard(params)
    }
}
