/*
 * Fetches odd changes for one event and a set of market outcome strings. Params carries both
 * values, and run passes them unchanged to EventChangesRepository.getOddChanges and returns the
 * result. Params has hand-written value equality.
 */
package com.ixrora.domain.usecase.eventchanges

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse
import java.util.ArrayList
import javax.inject.Inject

class GetOddChanges @Inject constructor(private val eventChangesRepository: EventChangesRepository, postExecutionThread: PostExecutionThread) :
    ApiUseCase<OddChangesResponse, GetOddChanges.Params>(postExecutionThread, true) {

    /**
     * The outcome list is kept by reference under a read-only type, so mutating the passed
     * ArrayList later changes this Params.
     */
    class Params(val eventId: Long, marketOutcome:ArrayList<String> ) {

        val marketOutcomes: List<String> = marketOutcome
        override fun toString(): String {
            return "Params(eventId=$eventId, marketOutcome=$marketOutcomes)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (eventId != other.eventId) return false
            // Outcome lists must match element by element and in order.
            if (marketOutcomes != other.marketOutcomes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = eventId.hashCode()
            // For eventId 2 and ["x"]: list hash 31 + 120 = 151, so 31 * 2 + 151 = 213.
            result = 31 * result + marketOutcomes.hashCode()
            return result
        }

        companion object
    }

    public override fun run(params: Params): OddChangesResponse  = eventChangesRepository.getOddChanges(params.eventId, params.marketOutcomes)


}
