package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetFeedLike @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<Any, GetFeedLike.Params>(postExecutionThread, executeOnce = true) {

    data class Params(val feedId: String, val like: Boolean) {
        companion object {
        }
    }

    override fun run(params: Params): Any {
        return repository.likeFeed(params.feedId, params.like)
    }
}
