package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetFeedComments @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<Any, GetFeedComments.Params>(postExecutionThread, executeOnce = true) {

    data class Params(val feedId: String, val count : Int, val offset: String?) {
        companion object {
            fun create(count : Int, feedId: String, offset: String?): Params {
                return Params(feedId, count, offset)
            }
        }
    }

    override fun run(params: Params): Any {
        return repository.getComments(params.count, params.feedId, params.offset)
    }
}
