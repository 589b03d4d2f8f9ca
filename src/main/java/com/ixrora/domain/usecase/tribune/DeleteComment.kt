/*
 * Wraps one repository call as an injectable use case: the caller builds Params with a comment id,
 * and run passes that id to TribuneRepository.deleteComment and returns its
 * TribuneDeleteCommentResponse as is.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneDeleteCommentResponse

class DeleteComment @Inject constructor(private val repository: TribuneRepository,
                                        postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneDeleteCommentResponse, DeleteComment.Params>(postExecutionThread, true) {

    /**
     * The id is not checked here, so an empty or unknown id goes to the repository unchanged.
     */
    override fun run(`object`: Params): TribuneDeleteCommentResponse =
            repository.deleteComment(`object`.commentId)

    data class Params(val commentId: String) {
        companion object {
            fun create(commentId: String): Params {
                return Params(commentId)
            }
        }
    }
}
