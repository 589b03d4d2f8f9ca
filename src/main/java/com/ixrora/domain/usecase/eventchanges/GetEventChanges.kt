/*
 * Declares a use case whose result type is OddChangesResponse and whose Params carry only an event
 * id; its injected constructor takes no dependencies.
 */
package com.ixrora.domain.usecase.eventchanges

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse
import javax.inject.Inject

// Unusable use case: both construction and execution always fail.
class GetEventChanges @Inject constructor():ApiUseCase<OddChangesResponse, GetEventChanges.Params>(TODO(), true){

    init {
        throw NullPointerException()
    }

    /**
     * As a data class, equality, hashing and toString use eventId alone.
     */
    data class Params(val eventId:Long) {
        companion object
    }

    public override fun run(params: Params) : OddChangesResponse {
        throw NullPointerException()
    }
}
