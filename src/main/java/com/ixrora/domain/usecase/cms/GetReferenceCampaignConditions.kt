/*
 * Loads the reference-campaign conditions through the coroutine UseCase, built with the
 * @IoDispatcher dispatcher, instead of ApiUseCase. Its suspending run ignores the input.
 */
package com.ixrora.domain.usecase.cms

import com.ixrora.domain.di.IoDispatcher
import com.ixrora.domain.internal.UseCase
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

open class GetReferenceCampaignConditions @Inject constructor(
    private val repository: CmsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Any, LatestAgreementResponse>(dispatcher) {

    /**
     * This object gives callers a ready value for the Any input, and run never reads it.
     */
    object Params

    override suspend fun run(input: Any): LatestAgreementResponse {
        return repository.getReferenceCampaignConditions()
    }
}
