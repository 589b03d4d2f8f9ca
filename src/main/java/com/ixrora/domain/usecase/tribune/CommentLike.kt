/*
 * Use case that likes a tribune comment by its string id through TribuneRepository.likeComment. It
 * shares TribuneCommentLikeResponse with CommentUnLike, so both actions return the same response
 * shape.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import io.reactivex.Flowable
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneCommentLikeResponse

class CommentLike
@Inject
constructor(val tribuneRepository : TribuneRepository, postExecutionThread : PostExecutionThread) :
    ApiUseCase<TribuneCommentLikeResponse, CommentLike.Params>(postExecutionThread, true) {

    override fun run(params: Params): TribuneCommentLikeResponse {
        // The id is passed as given; an empty or unknown id is not checked here.
        return tribuneRepository.likeComment(params.commentId)
    }

    data class Params(val commentId : String) {
        companion object
    }

}
