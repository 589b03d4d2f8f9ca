package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedMentionUser
import javax.inject.Inject

class DoTribuneComment @Inject constructor(
        private val repository: TribuneRepository,
        postExecutionThread: PostExecutionThread)
    : ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?) =
            with(`object` as Params) {
                repository.addComment(feedId, comment, mentions)
            }

    data class Params(val feedId: String,
                      val comment: String,
                      val mentions: ArrayList<TribuneFeedMentionUser>) {
        companion object
    }
}
