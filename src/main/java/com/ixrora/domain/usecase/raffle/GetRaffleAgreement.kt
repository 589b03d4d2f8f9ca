/*
 * Fetches the latest agreement from RaffleRepository as an ApiUseCase built with the supplied
 * PostExecutionThread.
 */
package com.ixrora.domain.usecase.raffle

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import javax.inject.Inject

class GetRaffleAgreement @Inject constructor(
    private val repository: RaffleRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LatestAgreementResponse, Void?>(postExecutionThread, true) {

    /**
     * Void? params admit only null, which run ignores.
     */
    override fun run(params: Void?): LatestAgreementResponse = repository.getLatestAgreement()
}
