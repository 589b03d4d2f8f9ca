/*
 * Fetches the comments of one feed item. The caller builds Params, and run passes its count, feed
 * id and offset straight to the repository's getComments, returning that response unchanged.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentResponse

class GetFeedComments @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneCommentResponse, GetFeedComments.Params>(postExecutionThread, true) {

    data class Params(val feedId: String, val count : Int, val offset: String?) {
        companion object {
            /**
             * Takes count before feedId, the reverse of the constructor's order, so create(20,
             * "f1", null) yields Params(feedId = "f1", count = 20, offset = null).
             */
            fun create(count : Int, feedId: String, offset: String?): Params {
                return Params(feedId, count, offset)
            }
        }
    }

    override fun run(params: Params): TribuneCommentResponse {
        return repository.getComments(params.count, params.feedId, params.offset)
    }
}
