/*
 * Resolves a list of Odd values to their events as an ApiUseCase. run passes the list from Params
 * to BulletinRepository.getSelectionEvents and returns the SelectionEventResponse unchanged.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import javax.inject.Inject

class GetSelectionEvents @Inject constructor(
        repository: BulletinRepository,
        postExecutionThread: PostExecutionThread
) : ApiUseCase<SelectionEventResponse, GetSelectionEvents.Params>(postExecutionThread, true) {

    private val bulletinRepository = repository

    /**
     * The list is passed through as is; any handling of an empty list is left to the repository.
     */
    override fun run(params: Params): SelectionEventResponse =
            bulletinRepository.getSelectionEvents(params.odds)

    data class Params(val odds: List<Odd>)
}
