/*
 * Fetches the gambling response through ApiUseCase. The input type is Unit because the repository
 * call takes no arguments, so run ignores its input.
 */
package com.ixrora.domain.usecase.cms

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.cms.model.GamblingResponse
import javax.inject.Inject

class GetGamblingResponseUseCase @Inject constructor(
    private val cmsRepository: CmsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GamblingResponse, Unit>(postExecutionThread, true) {

    override fun run(input: Unit): GamblingResponse {
        return cmsRepository.getGamblingResponse()
    }
}
