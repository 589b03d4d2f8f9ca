/*
 * A use case that posts a comment: run takes the feed id, the comment text and the list of
 * mentioned users from Params and hands them, in that order, to TribuneRepository.addComment,
 * returning its TribuneDoCommentResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedMentionUser
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneDoCommentResponse

class DoTribuneComment @Inject constructor(
        private val repository: TribuneRepository,
        postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneDoCommentResponse, DoTribuneComment.Params>(postExecutionThread, true) {

    override fun run(`object`: Params): TribuneDoCommentResponse =
            with(`object`) {
                repository.addComment(feedId, comment, mentions)
            }

    /**
     * The same ArrayList object given here is passed to addComment, because this class makes no
     * copy of it.
     */
    data class Params(val feedId: String,
                      val comment: String,
                      val mentions: ArrayList<TribuneFeedMentionUser>) {
        companion object
    }
}
