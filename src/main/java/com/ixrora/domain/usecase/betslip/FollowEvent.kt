package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class FollowEvent
@Inject constructor(
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Any?, FollowEvent.Params>(postExecutionThread, true) {
    override fun run(input: Params): Any? {
        input as Params
        // Not backed by a repository call; always fails.
        throw NullPointerException()
    }

    data class Params(val eventId: Long?, val follow: Boolean) {
        companion object
    }
}
