/*
 * Runs a use case that fetches the favourite event ids from the bulletin repository. It goes
 * through `ApiUseCase`, which receives the post-execution thread and a fixed `true` flag.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse

import javax.inject.Inject
import com.ixrora.domain.usecase.bulletin.model.response.EventIdsResponse

class GetSubscriptionEvents @Inject constructor(val bulletinRepository: BulletinRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<EventIdsResponse, Unit>(postExecutionThread, true) {
    /**
     * Ignores its `Unit` params and returns whatever the repository returns.
     */
    public override fun run(params: Unit): EventIdsResponse = bulletinRepository.getFavouriteEventIds()
}
