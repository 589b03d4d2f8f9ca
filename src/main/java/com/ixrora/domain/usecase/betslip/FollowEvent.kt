/*
 * Follows or unfollows one event by id through BulletinRepository.setFavourite and returns
 * whatever that call yields as Any?, without going through BetSlipRepository.
 */
package com.ixrora.domain.usecase.betslip

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.BulletinRepository
import javax.inject.Inject

class FollowEvent
@Inject constructor(
    private val bulletinRepository: BulletinRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Any?, FollowEvent.Params>(postExecutionThread, true) {
    // eventId is nullable in Params, but the !! throws NullPointerException when it is null, so
    // callers must always pass a non-null id.
    override fun run(input: Params): Any? {
        // follows or unfollows the event as the bulletin does
        return bulletinRepository.setFavourite(input.eventId!!, input.follow)
    }

    // The empty companion object lets other code declare factory extensions on Params.Companion.
    data class Params(val eventId: Long?, val follow: Boolean) {
        companion object
    }
}
