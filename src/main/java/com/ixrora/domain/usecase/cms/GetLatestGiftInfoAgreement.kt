/*
 * Runs getLatestGiftInfoAgreement inside an ApiUseCase and returns the result unchanged. In
 * Kotlin, Void has no instances, so callers can only pass null, and run ignores it.
 */
package com.ixrora.domain.usecase.cms

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import javax.inject.Inject

class GetLatestGiftInfoAgreement @Inject constructor(
    private val cmsRepository: CmsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<LatestAgreementResponse, Void?>(postExecutionThread, true) {

    override fun run(input: Void?): LatestAgreementResponse {
        return cmsRepository.getLatestGiftInfoAgreement()
    }
}
