/*
 * Fetches the missing-player report for one event. run passes the event id from Params to the
 * injected EventCardRepository and returns its MatchMissings unchanged, while threading and the
 * extra flag are left to the ApiUseCase base class.
 */
package com.ixrora.domain.usecase.eventcard.missingplayers

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.EventCardRepository
import com.ixrora.domain.usecase.eventcard.missingplayers.model.MatchMissings
import io.reactivex.Observable

import javax.inject.Inject

class GetMissings @Inject
constructor(private val repository: EventCardRepository, postExecutionThread: PostExecutionThread) :
    ApiUseCase<MatchMissings, GetMissings.Params>(postExecutionThread, true) {
    public override fun run(params: Params): MatchMissings {
        return repository.getMatchMissings(params.eventId)
    }

    data class Params(val eventId: Long) {
        companion object
    }
}
