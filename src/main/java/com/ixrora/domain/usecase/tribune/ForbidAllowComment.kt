/*
 * A use case that sends a feed id and a Boolean to TribuneRepository.setCommentsAllowed and
 * returns its TribuneForbidAllowCommentResponse; the companion's create only mirrors the
 * constructor.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneForbidAllowCommentResponse

class ForbidAllowComment @Inject constructor(private val repository: TribuneRepository,
                                             postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneForbidAllowCommentResponse, ForbidAllowComment.Params>(postExecutionThread, true) {

    override fun run(`object`: Params): TribuneForbidAllowCommentResponse =
            with(`object`) {
                // Nothing is inverted here: forbid = true is passed as true to setCommentsAllowed,
                // so the repository decides what true means for comments on that feed.
                repository.setCommentsAllowed(feedId, forbid)
            }

    data class Params(val feedId: String,
                      val forbid: Boolean) {
        companion object {
            fun create(feedId: String,
                       forbid: Boolean): Params {
                return Params(feedId, forbid)
            }
        }
    }
}
