/*
 * Fetches the raffle contact permissions from RaffleRepository as an ApiUseCase built with the
 * supplied PostExecutionThread.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.raffle.model.RaffleContactPermissionsResponse
import javax.inject.Inject

class GetRaffleContactPermission @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<RaffleContactPermissionsResponse, Void?>(postExecutionThread, true) {

    /**
     * params can only be null and is ignored; the response is returned unchanged.
     */
    override fun run(params: Void?): RaffleContactPermissionsResponse = repository.getContactPermissions()
}
