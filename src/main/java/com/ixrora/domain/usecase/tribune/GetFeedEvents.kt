package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject

class GetFeedEvents @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<Any, TribuneFeedsRequest?>(postExecutionThread, executeOnce = true) {

    override fun run(params: TribuneFeedsRequest?): Any = repository.getTopFeeds(params ?: TribuneFeedsRequest.createDefault())
}
