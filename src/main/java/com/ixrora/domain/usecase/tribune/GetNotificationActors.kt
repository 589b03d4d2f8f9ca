/*
 * Declares a use case that returns Any and takes no injected repository or thread. Every field of
 * its Params has a default, so Params() builds with allactors false, no event id, count 0 and no
 * offset.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetNotificationActors @Inject constructor()
    : ApiUseCase<Any, GetNotificationActors.Params>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    // TODO : handle implementation
    data class Params(
        val allactors: Boolean = false,
        val eventId: String? = null,
        val count: Int = 0,
        val offset: String? = null
    ) {
        companion object {
        }
    }

    override fun run(params: Params): Any = throw NullPointerException()
}
