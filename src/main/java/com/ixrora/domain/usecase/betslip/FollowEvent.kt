package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class FollowEvent
@Inject constructor(

) : ApiUseCase() {
    override fun run(input: Any?): Any? {
        input as Params
        // Not backed by a repository call; always fails.
        throw NullPointerException()
    }

    data class Params(val eventId: Long?, val follow: Boolean) {
        companion object
    }
}
